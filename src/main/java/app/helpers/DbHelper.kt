/*
 * Adapts SQLite and event interfaces and offers static string, map and null-check helpers. apply
 * reads a database's page size. invoke only checks the listener's type. The secondary constructor
 * discards its arguments and delegates to the empty one, so every instance behaves the same.
 */
package app.helpers

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.exoplayer2.m0_2
import config.ConfigData
import events.EventSource
import kotlin.jvm.internal.Intrinsics

class DbHelper() : EventSource.EventListener, Function<SupportSQLiteDatabase, Long> {
    /**
     * None of these arguments is stored or read.
     */
    constructor(details: RequestContext.Details, data: m0_2, config: ConfigData) : this()

    /**
     * Gives the page size that SupportSQLiteDatabase reports, in bytes, so the database must be
     * open.
     */
    override fun apply(database: SupportSQLiteDatabase): Long =
        database.pageSize

    /**
     * A null listener, or one that is not a RequestContext, makes the cast throw
     * ClassCastException; no other effect follows.
     */
    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    companion object {
        @JvmStatic
        fun concatNumbers(prefix: String, first: Int, separator: String?, second: Int): String {
            // For example, ("v", 1, ".", 2) gives "v1.2"; a null separator is appended as the text
            // "null".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
            // The caller's builder is changed in place, and the returned string holds all of its
            // contents, not only the two appended parts.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun checkedIterator(
            iterable: Iterable<*>?,
            iterableName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            // Both null checks run before the iterator is taken; function is only checked for null
            // and never called.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun putFour(
            first: Int,
            map: HashMap<Any?, Any?>,
            firstKey: String?,
            second: Int,
            secondKey: String?,
            third: Int,
            thirdKey: String?,
            fourth: Int,
            fourthKey: String?
        ) {
            // Keys are written in order, so when two keys are equal the later value wins; for
            // example, if firstKey equals thirdKey, third is kept.
            map[firstKey] = first
            map[secondKey] = second
            map[thirdKey] = third
            map[fourthKey] = fourth
        }

        @JvmStatic
        fun logJoined(prefix: String, message: String?, tag: String?) {
            // Joins prefix and message (null becomes "null") and passes the result with tag to
            // c.d.
            com.kwad.sdk.core.d.c.d(tag, StringBuilder(prefix).append(message).toString())
        }
    }
}
