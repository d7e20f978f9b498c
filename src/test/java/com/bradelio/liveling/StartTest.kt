/*
 * Checks the cold start through StartApp.run and the Koin view-model helpers. The first test
 * expects exactly four screens: the splash, which finishes with no ad filled, then the main screen
 * with its binding and menu fragment wired, then the guide and VIP pages hosted by
 * FragmentAttachActivity. The second builds a standalone Koin application and checks that
 * ModelExtViewModel2 and ModelExtViewModel3 fill constructor arguments by type.
 */
package com.bradelio.liveling

import androidx.lifecycle.ViewModel
import com.bradelio.liveling.adapter.ImageAdapter
import com.bradelio.liveling.databinding.ActivityMainBinding
import com.bradelio.liveling.databinding.FragmentHomeMenuBinding
import com.bradelio.liveling.di.ModelExtViewModel2
import com.bradelio.liveling.di.ModelExtViewModel3
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.module.main.MineFragment
import com.bradelio.liveling.module.splash.GuideActivity
import com.bradelio.liveling.module.splash.SplashActivity
import com.bradelio.liveling.module.vip.VipBuyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = StartApp.reset()

    @Test
    fun launcherGoesOnToTheMainScreenWithItsViewsBound() {
        val screens = StartApp.run(null)
        assertTrue(screens[0] is SplashActivity)
        assertTrue(screens[0].isFinishing)
        // no splash ad filled: the splash went on by itself
        assertTrue(ShadowLog.getLogsForTag("TopOn").any { it.msg.startsWith("no SPLASH ad") })
        val main = screens[1] as MainActivity
        val binding = main.binding as ActivityMainBinding
        // The activity and its binding hold the same view model instance, and the menu fragment is
        // bound as its own binding's page.
        assertSame(main.getViewModel(), binding.viewModel)
        assertTrue(binding.imgList.adapter is ImageAdapter)
        val menu = main.supportFragmentManager.findFragmentById(R.id.fragment_mine) as MineFragment
        assertSame(menu, (menu.mViewBinding as FragmentHomeMenuBinding).page)
        // the first run opens the VIP page once, and the guide on top of it
        assertEquals(GuideActivity::class.java.name, screens[2].intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        val vip = screens[3] as FragmentAttachActivity
        assertEquals(VipBuyActivity::class.java.name, vip.intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        // Exactly four, so a second VIP or guide screen would fail here.
        assertEquals(4, screens.size)
    }

    /**
     * Minimal view models whose constructors take one and two arguments.
     */
    class OneArgument(val text: String) : ViewModel()
    class TwoArguments(val text: String, val number: Int) : ViewModel()

    @Test
    fun viewModelDefinitionsTakeEachArgumentUnderItsOwnType() {
        /**
         * koinApplication builds a Koin instance without starting the global one, so these
         * definitions stay out of other tests.
         */
        val koin = koinApplication {
            modules(module {
                single { "text" }
                single { 7 }
                // Each argument is resolved by the KClass given for its position: the String
                // single gives "text" and the Int single gives 7.
                viewModel(definition = ModelExtViewModel2(::OneArgument, String::class))
                viewModel(definition = ModelExtViewModel3(::TwoArguments, String::class, Int::class))
            })
        }.koin
        assertEquals("text", koin.get<OneArgument>().text)
        assertEquals("text" to 7, koin.get<TwoArguments>().let { it.text to it.number })
    }
}
