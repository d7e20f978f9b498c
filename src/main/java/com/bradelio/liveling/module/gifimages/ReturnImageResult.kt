/*
 * Hands a chosen image URL back to whoever started MyGifImageActivity as an OK result, echoing the
 * incoming imageTag extra, then closes the activity.
 */
package com.bradelio.liveling.module.gifimages

import android.app.Activity.RESULT_OK
import android.content.Intent

class ReturnImageResult(private val activity: MyGifImageActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        val mIntent = Intent()
        mIntent.putExtra("imageTag", activity.intent.getStringExtra("imageTag"))
        mIntent.putExtra("imageUrl", it)
        activity.setResult(RESULT_OK, mIntent)
        activity.finish()
    }
}
