// Stand-in for the maker's closed common library (com.welsalia.common), under the short name the code uses:
// c() is the audit/review-mode switch (off, see AdUtil).
package com.welsalia.common.util

object a_2 {
    @JvmStatic
    fun c() = AdUtil.isAuditMode()
}
