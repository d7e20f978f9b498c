package cropdata

import android.content.Context

/**
 * Actions the host app registers for the VIP-only grid modes: what to open when a signed-out user
 * or a non-VIP user picks one. Unset, the tap does nothing.
 */
object CropCallbacks {
    var onLoginRequiredAction: ((Context) -> Unit)? = null
    var onVipRequiredAction: ((Context) -> Unit)? = null
}
