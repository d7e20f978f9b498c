// Stand-in for a QQ open SDK util (com.tencent.open.utils, not served), under the name app/helpers uses: a
// string's UTF-8 bytes.
package com.tencent.open.utils

object m_2 {
    @JvmStatic fun j(text: String?): ByteArray? = text?.toByteArray(Charsets.UTF_8)
}
