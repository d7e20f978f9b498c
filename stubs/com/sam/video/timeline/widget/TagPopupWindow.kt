// Stand-in for the timeline library's tag popup (com.sam.video.timeline.widget, not served): lists a group of
// overlapping tags; tapping one reports it through onItemClick and closes the popup.
package com.sam.video.timeline.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clip.TagItem
import java.util.Locale

class TagPopupWindow(context: Context) : PopupWindow(context) {
    val recyclerView = RecyclerView(context)
    val items = ArrayList<TagItem>()
    var host: Fragment? = null
    var onItemClick: ((TagItem) -> Unit)? = null
    private var activeItem: TagItem? = null
    private val padding = (12 * context.resources.displayMetrics.density).toInt()

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                setPadding(padding, padding / 2, padding, padding / 2)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).apply {
                    text = String.format(Locale.US, "%s %.1fs - %.1fs", item.text, item.startTime / 1000f, item.endTime / 1000f).trim()
                    typeface = if (item === activeItem) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    setOnClickListener {
                        onItemClick?.invoke(item)
                        dismiss()
                    }
                }
            }
        }
        contentView = recyclerView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.argb(230, 40, 40, 40)))
    }

    fun setData(data: List<TagItem>, active: TagItem?) {
        items.clear()
        items.addAll(data)
        activeItem = active
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Shows the list centred on x, y pixels below the anchor's bottom (negative: above). */
    fun show(anchor: View, x: Int, y: Int) {
        recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, x - recyclerView.measuredWidth / 2, y)
    }
}
