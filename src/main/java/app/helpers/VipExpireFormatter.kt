/*
 * Turns a user's expire time into a display line for the membership screen. It also offers static
 * helpers for JSON, string building and map filling. invoke only checks the listener's type, and
 * the secondary constructor ignores its arguments.
 */
package app.helpers

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import events.EventSource
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import sources.SourceData

class VipExpireFormatter() : EventSource.EventListener, Function<User?, String?> {
    constructor(details: RequestContext.Details, data: SourceData) : this()

    override fun apply(user: User?): String? {
        // A null user, a null expire time and an empty expire time all give the fixed upgrade
        // prompt.
        return if (user?.expireTime.isNullOrEmpty()) {
            "升级纯净尊享版享受更多特权"
        } else {
            // The stored text must match this pattern exactly; if it does not, DateFormat.parse
            // throws ParseException instead of returning.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date: Date? = format.parse(user?.expireTime!!)
            if (date != null) {
                // Reformats into the labelled Chinese pattern, which drops the seconds; both
                // formatters are created fresh on each call.
                SimpleDateFormat("会员到期时间：yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date)
            } else {
                null
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Nothing is forwarded; the listener only has to be present.
        listener as RequestContext
    }

    companion object {
        @JvmStatic
        fun optIntWithDefault(defaultValue: String, json: JSONObject, key: String?): Int {
            // The default is parsed even when the key is present, so a non-numeric defaultValue
            // always throws NumberFormatException; for example, ("5", json, "age") gives 5 when
            // "age" is missing.
            return json.optInt(key, defaultValue.toInt())
        }

        @JvmStatic
        fun concatInt(prefix: String, value: Int): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concatLong(prefix: String, value: Long): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun replaceWithNumber(builder: StringBuilder, number: Int, text: String, regex: String): String {
            builder.append(number)
            // For example, builder "n=", number 3, text "a#b#" and regex "#" give "an=3bn=3". A
            // "$" or "\" in the builder text is read as replacement syntax.
            return text.replace(regex.toRegex(), builder.toString())
        }

        @JvmStatic
        fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
            // Returns the builder rather than a string so that callers can keep appending.
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun builderWithTexts(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            // Any value already stored under key is replaced by the new empty list, and the caller
            // gets that same list to fill.
            val list = ArrayList<Any?>()
            map[key] = list
            return list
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
            // Keys are written in order, so when two keys are equal the later value wins.
            map[firstKey] = first
            map[secondKey] = second
            map[thirdKey] = third
            map[fourthKey] = fourth
        }
    }
}
