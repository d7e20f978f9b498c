package com.bradelio.liveling

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** What the GIF tests share: the device set up with media and permissions, ffmpeg, and finding and touching views. */
object GifTestKit {
    val dcim: File get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).apply { mkdirs() }

    /**
     * Media store, storage permissions granted; view animations run only as the clock moves.
     */
    fun device() {
        ShadowChoreographer.setPaused(true)
        TestMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    }

    fun ffmpeg(vararg args: String): String {
        val p = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { out }
        return out
    }

    /** "width,height,frames" of an image or GIF. */
    fun probe(f: File): String = run("-count_frames", "-show_entries", "stream=width,height,nb_read_frames", f.path)

    fun durationMs(f: File): Long = (run("-show_entries", "format=duration", f.path).toDouble() * 1000).toLong()

    private fun run(vararg args: String): String {
        val p = ProcessBuilder(listOf("ffprobe", "-v", "error", "-of", "csv=p=0") + args).start()
        return p.inputStream.bufferedReader().readText().trim().also { p.waitFor() }
    }

    /** The RGB pixels of frame 0 of [f], scaled to [w] x [h]. */
    fun frame(f: File, w: Int, h: Int): ByteArray {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", f.path, "-frames:v", "1", "-s", "${w}x$h", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        return p.inputStream.readBytes().also { p.waitFor() }
    }

    /** Lets the main looper and the background work (pickers, ffmpeg, loopback) go on until [cond] holds. */
    fun waitFor(seconds: Int = 30, cond: () -> Boolean) {
        repeat(seconds * 10) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        error("timed out")
    }

    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    inline fun <reified T : View> Activity.findAll(): List<T> = window.decorView.all().filterIsInstance<T>()

    fun Activity.findText(text: String): View = window.decorView.all().first { it is TextView && it.text.toString() == text }

    /** In the picture selector: ticks the items at [positions] of the grid (0 is the camera) and completes. */
    fun pick(picker: Activity, items: Int, vararg positions: Int) {
        waitFor { picker.findAll<RecyclerView>().firstOrNull()?.adapter?.itemCount == items + 1 }
        StartApp.settle()
        val grid = picker.findAll<RecyclerView>().first()
        positions.forEach { grid.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick() }
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        StartApp.settle()
    }

    /** One finger: down at the first point, moves through the others, up at the last. */
    fun touch(view: View, vararg points: Pair<Float, Float>) {
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, action, x, y, 0))
        }
    }
}
