package com.bradelio.liveling

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.liveling.module.main.MainActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Steps of the image tools as a user takes them: pictures on the device, the hub, the picker, "开始制作". */
object ToolFlow {
    val app get() = RuntimeEnvironment.getApplication()

    fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )

    /** A w x h picture (a colour ramp, so that it compresses like a photo) in the shared Pictures folder. */
    fun putPicture(name: String, w: Int, h: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) bitmap.setPixel(x, y, Color.rgb(x * 255 / w, y * 255 / h, (x * y) % 256))
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        return File(dir, name).apply {
            outputStream().use { bitmap.compress(format, 100, it) }
            TestMediaStore.install()
            TestMediaStore.add(this, if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg", w, h)
        }
    }

    /** The main screen, reached from the launcher (splash, main, first-run VIP page). */
    fun main(): MainActivity = StartApp.run(null)[1] as MainActivity

    /** Clicks a tool button of the hub on the main screen and opens the tool's screen. */
    fun openTool(main: Activity, buttonId: Int): FragmentActivity {
        main.findViewById<View>(buttonId).performClick()
        return StartApp.openNext() as FragmentActivity
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.screen(): F = supportFragmentManager.fragments.first() as F

    /** 上传 (or another picker button): the picker opens; the first picture (or the one at [position]) is checked and the choice completed. */
    fun pickFirstPicture(tool: Activity, button: Int = R.id.tv_upload, position: Int = 1) {
        // the picker drops a click within 600 ms of its last one (a second pick in one test)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        tool.findViewById<View>(button).performClick()
        StartApp.settle()
        val picker = StartApp.openNext()
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        waitFor { grid.childCount > position }
        grid.getChildAt(position).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        StartApp.settle()
    }

    /** 开始制作: waits for the work and opens the preview it starts; returns the preview and the output file. */
    fun make(tool: Activity): Pair<FragmentActivity, File> {
        tool.findViewById<View>(R.id.tv_do).performClick()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        val preview = StartApp.open(intent) as FragmentActivity
        return preview to File(intent.getStringExtra("imagePath")!!)
    }

    fun bounds(file: File): BitmapFactory.Options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        file.inputStream().use { BitmapFactory.decodeStream(it, null, this) }
    }

    /** Lets the main looper and the app's worker threads run until [value] gives something (10 s at most). */
    fun <T : Any> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        error("gave up waiting")
    }

    fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } }.orEmpty())

    fun View.editTexts() = views().filterIsInstance<EditText>()

    inline fun <reified T : View> View.first(): T = views().filterIsInstance<T>().first()
}
