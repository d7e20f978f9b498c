/*
 * Derives two display strings from the user LiveData oUser, which is inherited from
 * AhzyMineViewModel; each string is recomputed whenever the user changes.
 */
package com.bradelio.liveling.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.helpers.VipExpireFormatter
import app.helpers.VipTypeFormatter
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    // 名称
    val typeLabel: LiveData<String> = Transformations.map(oUser, VipTypeFormatter())

    /**
     * Typed as nullable, so the layout must accept a null expiry label from VipExpireFormatter.
     */
    val statusLabel: LiveData<String?> = Transformations.map(oUser, VipExpireFormatter())
}
