// Stand-in for the maker's closed common library (com.welsalia.common): the remote switches. There is no switch
// server, so the answers keep every gate in force: ads on for every placement and switch, VIP sales on, no free
// access, no ad unlock, no audit/review mode.
package com.welsalia.common.util

object AdUtil {
    @JvmStatic fun forceUpdateData() {}
    @JvmStatic fun isAuditMode() = false
    @JvmStatic fun canSkipVipCheck() = false
    @JvmStatic fun hasFreeAccess() = false
    @JvmStatic fun isAdUnlocked() = false
    @JvmStatic fun isAdDisabled() = false
    @JvmStatic fun isVipEnabled() = true
    @JvmStatic fun isMenuVisible() = !isAuditMode()
    /** Screen-capture protection switch: off. */
    @JvmStatic fun d() = false
    @JvmStatic fun isShowAD() = true
    @JvmStatic fun isShowAds() = true
    @JvmStatic fun isAdEnabled(adId: String?) = true
    @JvmStatic fun isEnabled(switchKey: String?) = true
    @JvmStatic fun isSwitchOn(switchKey: String?) = true
    @JvmStatic fun getShowAdState(switchKey: String?) = true
    @JvmStatic fun isShowInterstitial(switchKey: String?) = true
    @JvmStatic fun needShowAd(switchKey: String?) = true
    @JvmStatic fun isPlacementEnabled(placement: String?): Boolean? = true
    /** 1 = show the placement's ad. */
    @JvmStatic fun getPlacementValue(placement: String?) = 1
}
