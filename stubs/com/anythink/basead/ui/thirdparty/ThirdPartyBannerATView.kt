// Stand-in for the AnyThink/TopOn SDK's banner view (com.anythink, closed): a plain frame that shows no ad.
package com.anythink.basead.ui.thirdparty

import android.content.Context
import android.widget.FrameLayout

class ThirdPartyBannerATView(context: Context) : FrameLayout(context)
