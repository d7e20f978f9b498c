/*
 * Boots the app in Robolectric and lets it move from its launcher through the screens it starts by
 * its own code, optionally saving a PNG of each one. The companion holds helpers that the other
 * tests share. run takes the launch intent, and open builds and sets up each activity and then
 * settles the main looper. nextStartedIntent polls the application's queue of started activities
 * while advancing the looper clock. reset must follow every test, since Koin, the user LiveData,
 * the picker's click time and FileProvider's root cache are all static and outlive the test.
 */
package com.bradelio.liveling

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import org.koin.core.context.stopKoin
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program with Robolectric as the Android host: boots the real Application, starts the
 * launcher activity named in the manifest, lets the app go on by its own code (splash, then main),
 * and writes a PNG of each screen it reaches to the folder given by -Dscreens.dir
 * (default target/screens).
 *
 *   mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @After
    fun tearDown() = reset()

    @Test
    fun start() {
        // The folder comes from the screens.dir system property and is created if missing.
        val out = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val screens = run(out)
        println("screens: ${screens.joinToString { it.javaClass.simpleName }} in ${out.absolutePath}")
    }

    companion object {
        /** Runs the app from its launcher until no new activity starts; returns the screens reached. */
        fun run(out: File?, maxScreens: Int = 5): List<Activity> {
            val app = RuntimeEnvironment.getApplication()
            // The double bang fails at once if the manifest names no launcher activity.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val reached = mutableListOf<Activity>()
            // maxScreens caps the walk, so screens that keep starting one another cannot loop
            // forever.
            while (intent != null && reached.size < maxScreens) {
                val activity = open(intent)
                reached += activity
                // Files are numbered in the order reached, such as 1-SplashActivity.png, and no
                // screenshots are taken when out is null.
                out?.let { shoot(activity, File(it, "${reached.size}-${activity.javaClass.simpleName}.png")) }
                // the screen goes on by its own code: wait for it to start the next one
                intent = nextStartedIntent()
            }
            return reached
        }

        /** Starts the activity that [intent] names, as the system would, and lets it settle. */
        fun open(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() runs create, start and resume and makes the activity visible, as a system
            // launch would; settle then runs the work it posted.
            return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
        }

        /** The next activity the app starts, waiting up to [seconds] of its own time for it. */
        fun nextStartedIntent(seconds: Int = 20): Intent? {
            val app = RuntimeEnvironment.getApplication()
            // Twenty seconds gives 40 rounds of 500 ms; the queue is checked before each idle, so
            // an intent already started returns without advancing the clock.
            repeat(seconds * 2) {
                // The return leaves nextStartedIntent itself from inside the inline repeat.
                shadowOf(app).nextStartedActivity?.let { return it }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            // A null here ends run's loop and makes openNext fail.
            return null
        }

        /** Opens the next activity the app starts; fails when it starts none. */
        fun openNext(): Activity = open(nextStartedIntent() ?: error("no activity was started"))

        /**
         * After each test: what outlives a Robolectric test in the JVM goes back to a new install's state
         * (Koin, the signed-in user, the picker's double-click clock, FileProvider's cached roots).
         */
        fun reset() {
            // Koin refuses to start twice, so it is stopped before the next test's Application
            // starts it again.
            stopKoin()
            AhzyGlobalLiveData.AhzyUserLiveData.value = null
            // The click time is set far in the past, so the next test's first click is not taken
            // as a repeat of this one.
            ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1_000_000L)
            // The cached roots point at this test's folders, which the next test does not share.
            ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        }

        fun settle() {
            // Idles 10 steps of 100 ms, 1 s of looper time, so that work posted by earlier tasks
            // also gets its turn.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }

        fun shoot(activity: Activity, file: File) {
            val root = activity.window.decorView
            // Needs a laid-out decor view, because createBitmap throws on a width or height of 0.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality value 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
