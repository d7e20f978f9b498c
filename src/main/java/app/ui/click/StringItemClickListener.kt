/*
 * Forwards a clicked list item, which must be a String, to the ReturnImageResult callback; any
 * other item type makes the cast throw.
 */
package app.ui.click

import android.view.View
import com.bradelio.liveling.module.gifimages.ReturnImageResult
import app.listener.ItemClickListener

class StringItemClickListener(
    returnImageResult: ReturnImageResult,
) : ItemClickListener {
    @JvmField
    val callback: Function1<String, Unit> = returnImageResult

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val text = item as String
        callback.invoke(text)
    }
}
