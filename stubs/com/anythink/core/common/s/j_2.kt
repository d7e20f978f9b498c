// Stand-in for an AnyThink/TopOn SDK internal (com.anythink, closed), under the name app/helpers uses: its
// resource-id lookup by name and type in the app's package.
package com.anythink.core.common.s

import android.content.Context

object j_2 {
    @JvmStatic
    fun a(context: Context, name: String?, defType: String?): Int =
        context.resources.getIdentifier(name, defType, context.packageName)
}
