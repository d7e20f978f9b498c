/*
 * Holds one brush preset's name, size, alpha, colour and selection flag; equality and hashing use
 * only the name.
 */
package com.oblalio.painting.widget.draw

import androidx.annotation.Keep

/**
 * 画笔配置。
 */
@Keep
data class DrawPaintConfig(
    var name: String,
    var size: Int,
    var alpha: Int,
    var color: Int,
    var select: Boolean
) {
    // 仅按名称判断相等
    override fun equals(other: Any?): Boolean {
        return (other as? DrawPaintConfig)?.name == name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
