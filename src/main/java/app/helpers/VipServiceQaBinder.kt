/*
 * Opens the detail fragment for a clicked VIP service question, and rebuilds an
 * ExoPlaybackException from a Bundle through ExoPlaybackException.c. invoke only checks the
 * listener's type. The static helpers build strings, add Base64 text to a buffer and read a
 * boolean flag.
 */
package app.helpers

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.anythink.core.common.c.s_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.tencent.open.utils.m_2
import events.EventSource
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import app.listener.ItemClickListener

class VipServiceQaBinder() : EventSource.EventListener, ItemClickListener, Bundleable.Creator<Bundleable> {
    constructor(details: RequestContext.Details, text: String?, first: Long, second: Long) : this()

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // The item must be an AhzyVipServiceQa, or the cast throws; view and position are not
        // used.
        val qa = item as AhzyVipServiceQa
        val context: Context = itemView.context
        val launcher = ActivityLauncher(context)
        // The question is stored under this key before the fragment starts, so the fragment can
        // read it from the same key.
        launcher.put("ahzy_vip_service_qa", qa)
        ActivityLauncher.startFragment(launcher, AhzyVipServiceQaFragment::class.java)
    }

    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    override fun fromBundle(bundle: Bundle): Bundleable =
        ExoPlaybackException.c(bundle)

    companion object {
        @JvmStatic
        fun anyThinkState(): com.anythink.core.d.b {
            // Passes the result of s_2.a().f() to com.anythink.core.d.b.a and returns what it
            // gives.
            return com.anythink.core.d.b.a(s_2.a().f())
        }

        @JvmStatic
        fun concatWithFile(prefix: String, file: File?, suffix: String?): String {
            // A File appends as its path through toString, and a null file or suffix appends as
            // "null".
            return StringBuilder(prefix).append(file).append(suffix).toString()
        }

        @JvmStatic
        fun newBuilder(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun appendBase64(text: String?, flags: Int, builder: StringBuilder, buffer: StringBuffer) {
            // The text goes through m_2.j and is then Base64-encoded with the given flags. The
            // buffer then receives the builder's whole contents, including anything that was in
            // the builder before.
            builder.append(Base64.encodeToString(m_2.j(text), flags))
            buffer.append(builder.toString())
        }

        @JvmStatic
        fun readFlag(field: Flags.BooleanFlagField, flags: Int, message: String?): Boolean {
            // The boolean from the flag field is null-checked with message before it is returned.
            val value = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }
    }
}
