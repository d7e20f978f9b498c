// Stand-in for the timeline library's frame strip (com.sam.video.timeline.widget, not served): a horizontal list of video
// frames (read with MediaMetadataRetriever) for the clips, one frame per frame width; scrolling it moves the playhead.
package com.sam.video.timeline.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.LruCache
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clip.VideoClip
import java.util.concurrent.Executors

class VideoFrameRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr), TimeLineChild {
    private class Frame(val clip: VideoClip, val timeMs: Long, val width: Int)

    private val frameWidth = (40 * resources.displayMetrics.density).toInt()
    private val frames = ArrayList<Frame>()
    private var clips: List<VideoClip> = emptyList()
    private var value: TimeLineValue? = null
    private var hasBorder = false
    private var scrolledPx = 0
    private var syncing = false
    private var builtScale = 0f
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2 * resources.displayMetrics.density
    }

    /** Reads and caches the frames, off the main thread. */
    val avFrameHelper = FrameLoader(context)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        clipToPadding = false
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = frames.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.DKGRAY)
            }) {}
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val frame = frames[position]
                val image = holder.itemView as ImageView
                image.layoutParams = LayoutParams(frame.width, LayoutParams.MATCH_PARENT)
                avFrameHelper.load(frame.clip.url, frame.timeMs, image)
            }
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolledPx += dx
                val v = value ?: return
                if (syncing) return
                v.moveTo(v.px2time(scrolledPx.toFloat()))
                zoomLayout()?.updateTimeLineValue(false)
            }
        })
    }

    fun setVideoData(data: List<VideoClip>) {
        clips = data
        updateData()
    }

    /** Rebuilds the frames from the clips and the current scale. */
    fun updateData() {
        frames.clear()
        val v = value
        if (v != null) {
            builtScale = v.pxInSecond
            for (clip in clips) {
                val px = v.time2px(clip.durationMs).toInt()
                var x = 0
                while (x < px) {
                    val w = minOf(frameWidth, px - x)
                    frames.add(Frame(clip, clip.startAtMs + v.px2time(x.toFloat()), w))
                    x += w
                }
            }
        }
        adapter?.notifyDataSetChanged()
        scrollToTime()
    }

    /** The clip under the view x, or null. */
    fun findVideoClip(x: Float): VideoClip? {
        val v = value ?: return null
        val contentX = x - paddingLeft + scrolledPx
        if (contentX < 0) return null
        var time = v.px2time(contentX)
        for (clip in clips) {
            if (time < clip.durationMs) return clip
            time -= clip.durationMs
        }
        return null
    }

    /** Half the gap drawn between two clips (the clips here are drawn edge to edge). */
    fun getHalfDurationSpace() = 0

    fun setHasBorder(border: Boolean) {
        hasBorder = border
        invalidate()
    }

    override fun onTimeLineChanged(value: TimeLineValue?, scroll: Boolean) {
        this.value = value
        if (value != null && value.pxInSecond != builtScale) updateData() else if (scroll) scrollToTime()
    }

    private fun scrollToTime() {
        val v = value ?: return
        syncing = true
        scrollBy(v.time2px(v.time).toInt() - scrolledPx, 0)
        syncing = false
    }

    private fun zoomLayout(): ZoomFrameLayout? {
        var p = parent
        while (p != null && p !is ZoomFrameLayout) p = p.parent
        return p as? ZoomFrameLayout
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!syncing) scrollToTime()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val v = value ?: return
        if (!hasBorder || clips.isEmpty()) return
        val left = paddingLeft - scrolledPx.toFloat()
        val width = v.time2px(clips.sumOf { it.durationMs })
        canvas.drawRect(left, 0f, left + width, height.toFloat(), borderPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        avFrameHelper.release()
    }

    class FrameLoader(context: Context) {
        private val appContext = context.applicationContext ?: context
        private val executor = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
        private val cache = LruCache<String, Bitmap>(60)
        private val retrievers = HashMap<String, MediaMetadataRetriever>()
        private val thumbSize = (48 * context.resources.displayMetrics.density).toInt()

        fun load(url: String, timeMs: Long, into: ImageView) {
            val key = "$url@$timeMs"
            into.tag = key
            val cached = cache.get(key)
            if (cached != null) return into.setImageBitmap(cached)
            into.setImageDrawable(null)
            executor.execute {
                val bitmap = try {
                    val retriever = retrievers.getOrPut(url) {
                        MediaMetadataRetriever().apply { setDataSource(appContext, Uri.parse(url)) }
                    }
                    retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let {
                        val scale = thumbSize.toFloat() / maxOf(it.width, it.height)
                        if (scale < 1f) Bitmap.createScaledBitmap(it, (it.width * scale).toInt().coerceAtLeast(1), (it.height * scale).toInt().coerceAtLeast(1), true) else it
                    }
                } catch (e: Exception) {
                    null
                } ?: return@execute
                cache.put(key, bitmap)
                main.post { if (into.tag == key) into.setImageBitmap(bitmap) }
            }
        }

        fun release() {
            executor.execute {
                retrievers.values.forEach { runCatching { it.release() } }
                retrievers.clear()
            }
        }
    }
}
