// Stand-in for the timeline library's tag line (com.sam.video.timeline.widget, not served): tags drawn as bars on the
// timeline; a tap on one tag reports it, a tap where several overlap reports the group. The active tag is highlighted
// and can show a delete mark (tapping it removes the tag).
package com.sam.video.timeline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import clip.TagItem

class TagLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), TimeLineChild {
    interface OnItemClickListener {
        fun onItemClick(item: TagItem)
        fun onGroupClick(groupData: List<TagItem>, centerX: Float)
    }

    private val items = ArrayList<TagItem>()
    private var value: TimeLineValue? = null
    private var listener: OnItemClickListener? = null
    private var activeItem: TagItem? = null
    private var deleteItem: TagItem? = null
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnItemClickListener(l: OnItemClickListener?) { listener = l }

    fun getActiveItem(): TagItem? = activeItem

    fun setActiveItem(item: TagItem?) {
        if (item != null && items.none { it === item }) items.add(item)
        activeItem = item
        if (deleteItem !== item) deleteItem = null
        invalidate()
    }

    fun showDeleteView(item: TagItem) {
        deleteItem = item
        invalidate()
    }

    /** Redraws after the active tag's times changed. */
    override fun onTimeLineChanged(value: TimeLineValue?, scroll: Boolean) {
        this.value = value
        invalidate()
    }

    private fun x(time: Long, v: TimeLineValue) = width / 2f + v.time2px(time - v.time)

    override fun onDraw(canvas: Canvas) {
        val v = value ?: return
        val h = height.toFloat()
        for (item in items) {
            paint.color = if (item === activeItem) Color.YELLOW else Color.argb(160, 255, 255, 255)
            canvas.drawRoundRect(x(item.startTime, v), h * 0.2f, maxOf(x(item.endTime, v), x(item.startTime, v) + 2 * density), h * 0.8f, 3 * density, 3 * density, paint)
        }
        deleteItem?.let {
            paint.color = Color.RED
            canvas.drawCircle(x(it.endTime, v), h / 2, h * 0.3f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val v = value ?: return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return items.isNotEmpty()
        if (event.actionMasked != MotionEvent.ACTION_UP) return true
        val touchX = event.x
        deleteItem?.let {
            if (kotlin.math.abs(touchX - x(it.endTime, v)) < height * 0.4f) {
                items.remove(it)
                if (activeItem === it) activeItem = null
                deleteItem = null
                invalidate()
                return true
            }
        }
        val group = items.filter { touchX >= x(it.startTime, v) && touchX <= x(it.endTime, v) }
        when {
            group.size == 1 -> listener?.onItemClick(group[0])
            group.size > 1 -> listener?.onGroupClick(group, touchX)
        }
        return true
    }
}
