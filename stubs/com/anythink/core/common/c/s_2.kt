// Stand-in for an AnyThink/TopOn SDK internal (com.anythink, closed), under the name app/helpers uses: the SDK's
// context holder.
package com.anythink.core.common.c

class s_2 private constructor() {
    /** The SDK's app id: none is set here. */
    fun f(): String? = null

    companion object {
        private val instance = s_2()

        @JvmStatic fun a(): s_2 = instance
    }
}
