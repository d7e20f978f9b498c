package holder

import android.util.SparseArray
import android.view.View

/** Holds a dialog's root view and caches its child views by id. */
class DialogViewHolder(@JvmField val itemView: View) {
    @JvmField
    val views = SparseArray<View>()
}
