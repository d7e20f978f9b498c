// Stand-in for the AnyThink/TopOn ads SDK (com.anythink, closed): a failed ad load.
package com.anythink.core.api

class AdError(val code: String, val desc: String) {
    val fullErrorInfo: String get() = "code:[ $code ]desc:[ $desc ]"
    override fun toString() = fullErrorInfo
}
