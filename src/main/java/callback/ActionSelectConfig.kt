/*
 * Adapts PictureSelector's result callback to two lambdas. onResult maps each picked LocalMedia to
 * its availablePath and passes the list on. onCancel calls the optional cancel lambda and does
 * nothing when that lambda is null.
 */
package callback

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picker result listener that hands on the picked items as path strings (each item's available
 * path: a content URI on Android Q and later); [onCancel], when given, runs when the picker is
 * closed without a choice.
 */
class ActionSelectConfig(
    private val onCancel: (() -> Unit)?,
    private val onSelect: (List<String>) -> Unit,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        onSelect(result.map { it.availablePath })
    }

    override fun onCancel() {
        onCancel?.invoke()
    }
}
