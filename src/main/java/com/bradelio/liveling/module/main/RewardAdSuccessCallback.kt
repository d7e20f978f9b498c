/*
 * When invoked, opens the GIF image screen from the main activity through ActivityLauncher,
 * passing null as the second argument.
 */
package com.bradelio.liveling.module.main

import com.welsalia.base.util.ActivityLauncher
import com.bradelio.liveling.module.gifimages.GifImageActivity

class RewardAdSuccessCallback(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        ActivityLauncher(activity).startActivity(GifImageActivity::class.java, null)
    }
}
