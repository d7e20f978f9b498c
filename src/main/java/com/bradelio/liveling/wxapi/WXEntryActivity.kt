package com.bradelio.liveling.wxapi

import android.app.Activity
import android.os.Bundle

/**
 * Activity for this package's wx entry point; onCreate only runs the base setup and shows nothing.
 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
