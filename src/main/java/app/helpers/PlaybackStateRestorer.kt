/*
 * Rebuilds a MediaItem.LiveConfiguration from a Bundle and offers two static helpers. invoke only
 * checks the listener's type, and the secondary constructor ignores its arguments.
 */
package app.helpers

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import events.EventSource
import kotlin.jvm.internal.Intrinsics

class PlaybackStateRestorer() : EventSource.EventListener, Bundleable.Creator<Bundleable> {
    constructor(details: RequestContext.Details, flag: Boolean) : this()

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Reads fields 0 to 4 through keyForField, in the order the constructor takes them. Any
        // key missing from the bundle gets the literal default shown: the long default for the
        // first three and the float default for the last two.
        return MediaItem.LiveConfiguration(
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
            bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
            bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f),
            bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f),
        )
    }

    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    companion object {
        @JvmStatic
        fun checkedLength(
            sequence: CharSequence?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // Throws before reading the length if either argument is null; an empty sequence gives
            // 0.
            return sequence!!.length
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // Appends a space and then the view, adapter, layout manager and context; a missing
            // adapter or layout manager prints as "null". The whole builder is returned.
            builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
            return builder.toString()
        }
    }
}
