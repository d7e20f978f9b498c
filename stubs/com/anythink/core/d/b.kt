// Stand-in for an AnyThink/TopOn SDK internal (com.anythink.core.d.b, closed): the settings of an app id. It
// holds nothing here; app/helpers/VipServiceQaBinder only asks for it.
package com.anythink.core.d

class b private constructor(@JvmField val appId: String?) {
    companion object {
        @JvmStatic fun a(appId: String?) = b(appId)
    }
}
