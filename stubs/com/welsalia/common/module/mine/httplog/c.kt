// Stand-in for the maker's closed common library (com.welsalia.common), under the short name the code uses: the
// "pay now" click of the VIP offer dialog; kind 1 buys the given good through the VIP page.
package com.welsalia.common.module.mine.httplog

import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class c(private val kind: Int, private val vip: AhzyVipFragment<*, *>, private val good: GoodInfoWrap?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) vip.pay(good)
    }
}
