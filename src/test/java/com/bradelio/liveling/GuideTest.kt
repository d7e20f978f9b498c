/*
 * Checks the first-run guide shown over the VIP page. It has three pages, each next tap advances
 * one page, the last page's button has its own label, and only the last tap finishes the host
 * screen.
 */
package com.bradelio.liveling

import com.bradelio.liveling.databinding.ActivityGuideBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.splash.GuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @After
    fun tearDown() = StartApp.reset()

    @Test
    fun nextAdvancesThePagesAndTheLastFinishesTheHost() {
        // the first run shows the guide on top of the VIP page
        val host = StartApp.run(null)[2] as FragmentAttachActivity
        // The guide runs as the host's fragment, and its binding is read from that fragment.
        val guide = host.getFragment() as GuideActivity
        val binding = guide.requireBinding<ActivityGuideBinding>()
        for (page in 0..2) {
            assertEquals(page, binding.pager.currentItem)
            assertEquals(if (page == 2) "立即体验" else "下一步", binding.next.text)
            assertFalse(host.isFinishing)
            binding.next.performClick()
            StartApp.settle()
        }
        assertTrue(host.isFinishing)
    }
}
