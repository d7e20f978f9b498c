/*
 * Both views are passed so that a handler can compare them and tell which child of the row was
 * tapped.
 */
package app.listener

import android.view.View

/** A click on a list item: the item's root view, the view clicked, the item and its position. */
interface ItemClickListener {
    fun onItemClick(itemView: View, view: View, item: Any, position: Int)
}
