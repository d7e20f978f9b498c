/*
 * An ActivityResult callback that calls onSuccess only for RESULT_OK. A successful result with no
 * data still calls it with an empty Intent, so the lambda never receives null. Cancelled and other
 * result codes are dropped.
 */
package callback

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of a started screen: hands its result Intent on only when the screen reports RESULT_OK.
 */
class SuccessCallback(private val onSuccess: (Intent) -> Unit) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onSuccess(result.data ?: Intent())
        }
    }
}
