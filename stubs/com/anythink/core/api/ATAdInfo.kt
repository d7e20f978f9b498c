// Stand-in for the AnyThink/TopOn ads SDK (com.anythink, closed): what the SDK tells about a shown ad. No ad ever
// fills here, so the app never gets one with content.
package com.anythink.core.api

open class ATAdInfo(val placementId: String? = null) {
    override fun toString() = "ATAdInfo(placementId=$placementId)"
}
