/*
 * Robolectric tests of sign-in and VIP purchase, driven through the app's own screens. Each test
 * starts the app with StartApp.run, whose list has the main screen at index 1 and the first-run
 * VIP page at index 3. The tests then click through the menu, pay channels and order buttons and
 * check LoginChecker and the latest toast. Clicking never pays an order: only
 * AhzyVipViewModel.markOrderPaidForTest marks one paid, after which the recheck button makes the
 * user VIP.
 */
package com.bradelio.liveling

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.liveling.ToolFlow.clickText
import com.bradelio.liveling.ToolFlow.laidOut
import com.bradelio.liveling.ToolFlow.withText
import com.bradelio.liveling.databinding.ActivityBuyVipBinding
import com.bradelio.liveling.databinding.ActivityMainBinding
import com.bradelio.liveling.databinding.ActivityVipBuyBinding
import com.bradelio.liveling.databinding.DialogPayVipBinding
import com.bradelio.liveling.databinding.DialogVipBuyBinding
import com.bradelio.liveling.databinding.FragmentHomeMenuBinding
import com.bradelio.liveling.module.base.FragmentAttachActivity
import com.bradelio.liveling.module.base.VipBuyDialogFactory.createVipBuyDialog
import com.bradelio.liveling.module.gifimages.GifImageActivity
import com.bradelio.liveling.module.main.MainActivity
import com.bradelio.liveling.module.main.MineFragment
import com.bradelio.liveling.module.mine.BuyVipActivity
import com.bradelio.liveling.module.vip.VipBuyActivity
import com.rainy.dialog.CommonBindDialog
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.common.LoginChecker
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in and the VIP purchase: a local user who is not VIP, orders that stay unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @After
    fun tearDown() = StartApp.reset()

    /**
     * A getter, so every read returns this test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The drawer menu is the binding of MineFragment in fragment_mine; the casts fail if that
     * layout changes.
     */
    private fun menuOf(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragment_mine) as MineFragment).mViewBinding as FragmentHomeMenuBinding

    /**
     * Lays the list out in the 720 x 1200 box so its holders exist, then settles; !! fails for a
     * position outside that box.
     */
    private fun RecyclerView.item(position: Int) =
        laidOut().findViewHolderForAdapterPosition(position)!!.itemView.also { StartApp.settle() }

    @Test
    fun signInGivesALocalUserWhoIsNotVip() {
        val main = StartApp.run(null)[1] as MainActivity
        val menu = menuOf(main)
        // Before sign-in the drawer button reads 立即登录.
        assertEquals("立即登录", menu.btnLogin.text)

        (menu.imgUserLogo.parent as View).performClick() // the drawer's user row
        StartApp.settle()
        // Sign-in is local: the user is logged in but not VIP.
        assertTrue(LoginChecker.isLoggedIn(app))
        assertFalse(LoginChecker.isVip(app))
        // The non-VIP drawer shows its open-VIP entries and hides the expiry.
        assertEquals("本地用户", menu.btnLogin.text)
        assertEquals(View.VISIBLE, menu.tvOpenVip.visibility) // 普通用户
        assertEquals(View.VISIBLE, menu.btnOpenVip.visibility)
        assertEquals(View.GONE, menu.tvOverTime.visibility)
    }

    @Test
    fun weChatsAuthorisedAnswerSignsInTheLocalUser() {
        // WeChat answers a login request by starting the app's wxapi.WXEntryActivity with its message
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            // Aimed at the app's own entry activity by class name, so sending the message starts
            // that activity.
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXEntryActivity"
            bundle = Bundle().also {
                // An auth response with ERR_OK and the code "code", written into the bundle.
                SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code" }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // The entry activity handles the answer and finishes itself.
        assertTrue(StartApp.openNext().isFinishing)
        assertTrue(LoginChecker.isLoggedIn(app))
        assertFalse(LoginChecker.isVip(app))
    }

    @Test
    fun theVipPageShowsGoodsAndChannelsAndAnOrderStaysUnpaid() {
        val page = StartApp.run(null)[3] as FragmentAttachActivity // the first-run VIP page
        val vip = page.getFragment() as VipBuyActivity
        val binding = vip.mViewBinding as ActivityVipBuyBinding
        // Three goods are listed, and the first is the monthly one at ¥30.0.
        assertEquals(3, binding.priceRecyclerView.laidOut().adapter!!.itemCount)
        val month = binding.priceRecyclerView.item(0)
        assertTrue(month.withText("月度会员").isNotEmpty() && month.withText("¥30.0").isNotEmpty())

        // clickText climbs to the clickable row, and each channel picked replaces oPayChannel.
        binding.root.clickText("支付宝")
        assertEquals(PayChannel.TALVATIA_ALIPAY, vip.getViewModel().oPayChannel.value)
        binding.root.clickText("微信支付") // the pay plugin's channel
        assertEquals(PayChannel.TALVATIA_WEPAY, vip.getViewModel().oPayChannel.value)

        // With the order unpaid, the page shows 支付未完成 and closes, and the user stays signed in
        // without VIP.
        binding.tvPayMoney.performClick() // 立即开通
        StartApp.settle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        assertTrue(LoginChecker.isLoggedIn(app))
        assertFalse(LoginChecker.isVip(app))
    }

    @Test
    fun closingOnADiscountedGoodShowsTheOfferCountingDown() {
        val page = StartApp.run(null)[3] as FragmentAttachActivity
        val vip = page.getFragment() as VipBuyActivity
        val binding = vip.mViewBinding as ActivityVipBuyBinding
        binding.priceRecyclerView.item(2).performClick() // 永久会员, 限时特惠 for 600 s
        (binding.root as android.view.ViewGroup).getChildAt(1).performClick() // the back arrow
        StartApp.settle()
        // The offer is a dialog fragment on the VIP page, and single() requires exactly one.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val offer = dialog.binding as DialogPayVipBinding
        // Reads the countdown as mm:ss, so 600 s shows as 10:00.
        fun shown() = "${offer.tvMinute.text}:${offer.tvSecond.text}"
        // the countdown ticks on a worker each (real) second
        repeat(100) { if (shown() != "10:00") Thread.sleep(50).also { StartApp.settle() } }
        assertEquals("10:00", shown())
        // Then waits for the first tick, which must show 09:59.
        repeat(100) { if (shown() == "10:00") Thread.sleep(50).also { StartApp.settle() } }
        assertEquals("09:59", shown())

        offer.llPayBtn.performClick() // 立即支付
        StartApp.settle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginChecker.isVip(app))
        offer.ivClose.performClick() // stops the countdown
    }

    @Test
    fun theGifMakerTakesThreeRewardAdsThenTheVipPageUntilATestMarksAnOrderPaid() {
        val main = StartApp.run(null)[1] as MainActivity
        val home = main.binding as ActivityMainBinding
        // With no ad filling, these three clicks start nothing.
        repeat(3) {
            home.tvPj.performClick() // GIF拼图: a reward ad would unlock it, but none fills
            StartApp.settle()
            assertNull(shadowOf(app).nextStartedActivity)
        }
        home.tvPj.performClick()
        // The fourth click starts the host activity with the VIP fragment's class name in
        // INTENT_FRAGMENT_NAME.
        assertEquals(VipBuyActivity::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))

        // the old VIP page, from the VIP offer dialog's "buy now"
        val offer = createVipBuyDialog {}.show(main)
        StartApp.settle()
        (offer.binding as DialogVipBuyBinding).buyNow.performClick()
        // buyNow opens the older VIP page in the same host activity.
        val page = StartApp.openNext() as FragmentAttachActivity
        val old = page.getFragment() as BuyVipActivity
        val binding = old.mViewBinding as ActivityBuyVipBinding
        // Picks the first good and pays, and the order still comes back unpaid.
        binding.recyclerView.item(0).performClick()
        binding.payNow.performClick()
        StartApp.settle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginChecker.isVip(app))

        // only the billing service's word (here the test's) makes the order paid
        AhzyVipViewModel.markOrderPaidForTest((old.getViewModel() as AhzyVipViewModel).lastOrder!!.orderId)
        // recheck asks again about the last order, which is now marked paid.
        binding.recheck.performClick()
        StartApp.settle()
        assertTrue(LoginChecker.isVip(app))
        // back on the main screen: the drawer shows the expiry, the GIF maker opens at once
        val again = StartApp.open(android.content.Intent(app, MainActivity::class.java)) as MainActivity
        val menu = menuOf(again)
        assertEquals(View.VISIBLE, menu.tvOverTime.visibility)
        // Expiry in the form (yyyy/mm/d)到期, with the day one or two digits.
        assertTrue(menu.tvOverTime.text.matches(Regex("\\(\\d{4}/\\d{2}/\\d{1,2}\\)到期")))
        assertEquals(View.GONE, menu.tvOpenVip.visibility)
        (again.binding as ActivityMainBinding).tvPj.performClick()
        // Now the GIF maker opens on the first click, with no ad and no VIP page.
        assertEquals(GifImageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
