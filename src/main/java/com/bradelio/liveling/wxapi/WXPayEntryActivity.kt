package com.bradelio.liveling.wxapi

import android.app.Activity
import android.os.Bundle

/**
 * Payment entry activity; onCreate only calls the base setup and handles no intent.
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
