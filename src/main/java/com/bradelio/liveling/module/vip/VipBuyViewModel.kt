/*
 * Adds nothing to AhzyVipViewModel; it only fixes the view model type used by the purchase screen.
 */
package com.bradelio.liveling.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipBuyViewModel(app: Application) : AhzyVipViewModel(app)
