// Stand-in for the maker's closed common library (com.welsalia.common), under the short name the code uses:
// J(context) is the VIP check.
package com.welsalia.common

import android.content.Context

object l_2 {
    @JvmStatic
    fun J(context: Context?) = LoginChecker.isVip(context)
}
