/*
 * Shared helpers the Robolectric tests use to set up the device, drive the app's screens and check
 * what it writes. device() comes first in a test: it pauses the choreographer, installs
 * TestMediaStore and grants storage permissions, and then putPicture() places media where the
 * picker lists it. Navigation goes through StartApp, where openTool, pickFirstPicture, pick and
 * make each click, settle and take the next started activity, so each expects the activity the
 * step before opened. Output files are checked by running ffmpeg and ffprobe as external
 * processes, found by name on the machine's PATH.
 */
package com.bradelio.liveling

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.liveling.module.main.MainActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** What the tests share: the device (permissions, pictures, media), ffmpeg, the app's screens and pickers, finding and touching views. */
object ToolFlow {
    /**
     * A getter, so every read returns the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Creates the DCIM folder on every read, so callers can write into it at once.
     */
    val dcim: File get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).apply { mkdirs() }

    /**
     * Grants the storage permissions of every API level together, so whichever one the app checks
     * passes.
     */
    fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )

    /** Media store, storage permissions granted; view animations run only as the clock moves. */
    fun device() {
        // While paused, animation frames advance only when the looper clock moves, which waitFor's
        // idleFor does.
        ShadowChoreographer.setPaused(true)
        TestMediaStore.install()
        grantStorage()
    }

    /** Answers the activity's last permission request with a refusal of all it asked. */
    fun deny(activity: Activity) {
        // Expects a pending request on this activity.
        val request = shadowOf(activity).lastRequestedPermission
        // Calls the activity's callback as the system would, with one DENIED entry per permission
        // asked; CAMERA plus RECORD_AUDIO gives two.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        StartApp.settle()
    }

    /**
     * A w x h picture in the shared Pictures folder, in the media store; [color] defaults to a ramp that compresses
     * like a photo. [olderMs] dates it back (the picker lists the newest first).
     */
    fun putPicture(
        name: String, w: Int, h: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, olderMs: Long = 0,
        color: (Int, Int) -> Int = { x, y -> Color.rgb(x * 255 / w, y * 255 / h, (x * y) % 256) }
    ): File {
        // Default ramp: on a 256 x 128 picture, pixel (128, 64) gets red 128*255/256 = 127, green
        // 64*255/128 = 127 and blue 8192 % 256 = 0.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) bitmap.setPixel(x, y, color(x, y))
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        return File(dir, name).apply {
            // Quality 100; PNG compression ignores the quality value.
            outputStream().use { bitmap.compress(format, 100, it) }
            // Moves the file time back, which add() then stores as date_added and date_modified; 0
            // leaves the time as it is.
            if (olderMs != 0L) setLastModified(lastModified() - olderMs)
            // Installs again so the picture lands in this test's store even when device() was not
            // called.
            TestMediaStore.install()
            // Any format other than PNG is recorded as image/jpeg.
            TestMediaStore.add(this, if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg", w, h)
        }
    }

    /**
     * Decodes only the header: outWidth, outHeight and outMimeType are filled in, and no pixels
     * are allocated.
     */
    fun bounds(file: File): BitmapFactory.Options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        file.inputStream().use { BitmapFactory.decodeStream(it, null, this) }
    }

    fun ffmpeg(vararg args: String): String {
        // -y overwrites the output without asking, and -v error keeps only errors. stderr is
        // merged into the output, so a nonzero exit fails check() with ffmpeg's own message.
        val p = ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so a process that writes a lot cannot
        // stall on a full pipe.
        val out = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { out }
        return out
    }

    /** "width,height,frames" of an image or GIF. */
    fun probe(f: File): String = ffprobe("-count_frames", "-show_entries", "stream=width,height,nb_read_frames", f.path)

    fun durationMs(f: File): Long = (ffprobe("-show_entries", "format=duration", f.path).toDouble() * 1000).toLong()

    /**
     * csv=p=0 drops the section name, so one stream prints its values comma-separated, for example
     * 320,240,30. The exit status is not checked here.
     */
    private fun ffprobe(vararg args: String): String {
        val p = ProcessBuilder(listOf("ffprobe", "-v", "error", "-of", "csv=p=0") + args).start()
        return p.inputStream.bufferedReader().readText().trim().also { p.waitFor() }
    }

    /** The RGB pixels of frame 0 of [f], scaled to [w] x [h]. */
    fun frame(f: File, w: Int, h: Int): ByteArray {
        // rawvideo in rgb24 written to stdout gives w*h*3 bytes, row by row. Pixel (x, y) starts
        // at (y*w + x)*3, so a 320 x 240 frame is 230400 bytes.
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", f.path, "-frames:v", "1", "-s", "${w}x$h", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        return p.inputStream.readBytes().also { p.waitFor() }
    }

    /** Lets the main looper and the background work go on until [value] gives something (not null, not false). */
    fun <T : Any> waitFor(seconds: Int = 50, value: () -> T?): T {
        // Each round moves the looper clock 100 ms and sleeps 20 ms of real time, so background
        // threads progress too. The default of 50 gives 500 rounds.
        repeat(seconds * 10) {
            // A Boolean false counts as not ready, so a predicate can be passed, and true is then
            // the result.
            value()?.takeIf { it != false }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Reached only when every round gave null or false.
        error("timed out")
    }

    /** The main screen, reached from the launcher (splash, main, first-run VIP page). */
    fun main(): MainActivity = StartApp.run(null)[1] as MainActivity

    /** Clicks a tool button of the hub on the main screen and opens the tool's screen. */
    fun openTool(main: Activity, buttonId: Int): FragmentActivity {
        // The tool's screen must be the next activity StartApp opens after this click.
        main.findViewById<View>(buttonId).performClick()
        return StartApp.openNext() as FragmentActivity
    }

    /**
     * Returns the first fragment. The cast is unchecked, so a wrong F fails only where the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.screen(): F = supportFragmentManager.fragments.first() as F

    /** 上传 (or another picker button): the picker opens; the first picture (or the one at [position]) is picked. */
    fun pickFirstPicture(tool: Activity, button: Int = R.id.tv_upload, position: Int = 1) {
        // the picker drops a click within 600 ms of its last one (a second pick in one test)
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", Long.MIN_VALUE / 2)
        // The picker must open straight from this click, and settle lets its start be recorded
        // before openNext.
        tool.findViewById<View>(button).performClick()
        StartApp.settle()
        // Position 1 is the first media item, because 0 is the camera tile.
        pick(StartApp.openNext(), position)
    }

    /** In the picture selector: ticks the items at [positions] of the grid (0 is the camera) and completes; [items] awaited when given. */
    fun pick(picker: Activity, vararg positions: Int, items: Int? = null) {
        // Waits for the grid to exist and then for either of two things: a child past the highest
        // position asked, or, when items is given, items + 1 adapter entries, the extra one being
        // the camera tile. With no positions and no items, positions.max() throws.
        val grid = waitFor {
            picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
                ?.takeIf { if (items == null) it.childCount > positions.max() else it.adapter?.itemCount == items + 1 }
        }
        StartApp.settle()
        // getChildAt indexes the laid-out children, which match adapter positions only while the
        // grid sits at its top.
        positions.forEach { grid.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick() }
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        StartApp.settle()
    }

    /** 开始制作: waits for the work and opens the preview it starts; returns the preview and the output file. */
    fun make(tool: Activity): Pair<FragmentActivity, File> {
        // Polls nextStartedActivity, which also removes that intent from the shadow's list, and
        // then opens it.
        tool.findViewById<View>(R.id.tv_do).performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        val preview = StartApp.open(intent) as FragmentActivity
        // !! fails if the preview was started without an imagePath extra.
        return preview to File(intent.getStringExtra("imagePath")!!)
    }

    /** This view and all under it, parents first. */
    fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } }.orEmpty())

    /**
     * Pre-order, so the first EditText is the one highest in the tree.
     */
    fun View.editTexts() = views().filterIsInstance<EditText>()

    /**
     * Throws NoSuchElementException when no view of type T is found.
     */
    inline fun <reified T : View> View.first(): T = views().filterIsInstance<T>().first()

    /** The text views under this one that show exactly [text]. */
    fun View.withText(text: String): List<View> = views().filter { it is TextView && it.text.toString() == text }

    /**
     * Takes the first match in pre-order, so a parent's match comes before its children's; throws
     * when no view shows text.
     */
    fun View.findText(text: String): View = withText(text).first()

    /**
     * Searches the whole window, including views outside the content area.
     */
    fun Activity.findText(text: String): View = window.decorView.findText(text)

    /** Clicks the view that shows [text] (or its nearest clickable parent), as a finger would, and lets the app go on. */
    fun View.clickText(text: String) {
        var view = findText(text)
        // Climbs to the nearest ancestor with a click listener; a view with no clickable ancestor
        // ends in a failed cast.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        StartApp.settle()
    }

    /** Measures and lays the view out in a 720 x 1200 box. */
    fun <V : View> V.laidOut(): V = apply { measure(0, 0); layout(0, 0, 720, 1200) }

    /** One finger: down at the first point, moves through the others, up at the last ([down]/[up] false leave that end out). */
    fun touch(view: View, vararg points: Pair<Float, Float>, down: Boolean = true, up: Boolean = points.size > 1) {
        // All events share one down time, and event times step by 20 ms, so a four-point drag
        // spans 60 ms.
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when {
                // With down set to false, the first point is a move that continues an earlier
                // gesture.
                i == 0 && down -> MotionEvent.ACTION_DOWN
                // up defaults to true only for two or more points, so one point is a press left
                // down for a later call to lift.
                i == points.size - 1 && up -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // Dispatched synchronously with no settle afterwards; callers settle themselves.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y, 0))
        }
    }
}
