/*
 * Reads and writes one private SharedPreferences file named "liveling" through static helpers that
 * Java callers can reach via @JvmStatic. Each getter opens that file and returns the stored value
 * or the given default. Each writer goes through put, which picks the typed editor call from the
 * value's runtime type and saves it with apply().
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences. */
object PrefsStore {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("liveling", Context.MODE_PRIVATE)

    @JvmStatic fun getBoolean(context: Context, key: String, defaultValue: Boolean) = getPreferences(context).getBoolean(key, defaultValue)
    /**
     * Unlike the other getters, this one takes the default before the key, so callers must pass
     * the arguments in that order.
     */
    @JvmStatic fun getInt(context: Context, defaultValue: Int, key: String) = getPreferences(context).getInt(key, defaultValue)
    @JvmStatic fun getLong(context: Context, key: String, defaultValue: Long) = getPreferences(context).getLong(key, defaultValue)
    /**
     * Gives null when the key has never been stored.
     */
    @JvmStatic fun getString(context: Context, key: String): String? = getPreferences(context).getString(key, null)
    @JvmStatic fun getStringSet(context: Context, key: String, defaultValue: Set<String>?): Set<String>? =
        getPreferences(context).getStringSet(key, defaultValue)

    /** Stores a Boolean, Int, Long, Float, String or set of Strings under [key]. */
    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        // The first apply is Kotlin's scope function on the editor; the trailing apply() saves the
        // edit in the background.
        getPreferences(context).edit().apply {
            // A null value reaches the else branch as putString(key, null), which removes the key;
            // a Double such as 1.5 is stored as the string "1.5" and is readable only through
            // getString.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
                else -> putString(key, value?.toString())
            }
        }.apply()
    }

    /**
     * These four wrappers only narrow the argument type and give the same result as calling put.
     */
    @JvmStatic fun putValue(context: Context, key: String, value: Any?) = put(context, key, value)
    @JvmStatic fun putInt(context: Context, key: String, value: Int) = put(context, key, value)
    @JvmStatic fun putString(context: Context, key: String, value: String?) = put(context, key, value)
    @JvmStatic fun putStringSet(context: Context, key: String, value: Set<String>) = put(context, key, value)
}
