// Stand-in for the maker's closed search-ad library (com.welsalia.searchad): the layer that would hold a search-ad
// web page. No ad ever fills, so it stays empty and gone.
package com.welsalia.searchad.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SearchAdWebViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        visibility = GONE
    }
}
