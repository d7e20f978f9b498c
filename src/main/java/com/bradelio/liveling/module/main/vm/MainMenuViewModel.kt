/*
 * A view model that adds nothing to AhzyMineViewModel; it only passes the Application to it.
 */
package com.bradelio.liveling.module.main.vm

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MainMenuViewModel(app: Application): AhzyMineViewModel(app)
