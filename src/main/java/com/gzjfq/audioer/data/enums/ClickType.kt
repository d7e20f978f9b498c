package com.gzjfq.audioer.data.enums

/** What the main screen's buttons open the media picker for, passed on as [index]. */
enum class ClickType(val index: Int) {
    IMAGE_TO_GIF(0),
    LIVE_GIF(1),
    MEDIA_MORE(2)
}
