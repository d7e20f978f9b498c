package com.bradelio.liveling.module.main

import android.os.Handler
import android.os.Message
import androidx.viewpager2.widget.ViewPager2

class AutoScrollCallback(private val viewPager: ViewPager2) : Handler.Callback {

    // Advances the pager by one page when the auto-scroll message arrives
    override fun handleMessage(msg: Message): Boolean {
        // Only this message id is consumed; other ids return false, so the Handler's own
        // handleMessage still runs.
        if (msg.what == 14354) {
            viewPager.currentItem += 1
            return true
        }
        return false
    }
}
