// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): whether the page that asks for an ad is
// in front.
package com.welsalia.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
