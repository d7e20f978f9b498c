/*
 * Backs a property with a stored preference through PrefsStore, keyed by the property name. The
 * first read loads and caches the value, and each write stores it and then updates the cache, so
 * later reads never go back to the store.
 */
package prefs

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T : Any>(
    defaultValue: Long
) : ReadWriteProperty<Any, T> {

    /**
     * The default arrives as a Long and is cast unchecked to T, so the branch chosen in getValue
     * follows its runtime type.
     */
    @Suppress("UNCHECKED_CAST")
    private val defaultValue: T = defaultValue as T
    private val key: String? = null

    /**
     * The Application is fetched from Koin on first store access, not when the delegate is built.
     */
    private val applicationLazy = lazy(ApplicationProvider)
    private val application by applicationLazy
    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            val prefsKey = key ?: property.name
            @Suppress("UNCHECKED_CAST")
            cachedValue = when (defaultValue) {
                is Int -> PrefsStore.getInt(application, defaultValue, prefsKey)
                is String -> PrefsStore.getPreferences(application).getString(prefsKey, defaultValue)
                is Long -> PrefsStore.getLong(application, prefsKey, defaultValue)
                is Boolean -> PrefsStore.getBoolean(application, prefsKey, defaultValue)
                is Float -> PrefsStore.getPreferences(application).getFloat(prefsKey, defaultValue)
                is Set<*> -> PrefsStore.getStringSet(application, prefsKey, defaultValue.map { it.toString() }.toSet())
                else -> error("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val prefsKey = key ?: property.name
        // The store call is picked by the value's runtime type; any other type fails with an
        // IllegalStateException from error.
        when (value) {
            is Int -> PrefsStore.put(application, prefsKey, value)
            is String -> PrefsStore.put(application, prefsKey, value)
            is Long -> PrefsStore.put(application, prefsKey, value)
            is Boolean -> PrefsStore.put(application, prefsKey, value)
            is Float -> PrefsStore.put(application, prefsKey, value)
            is Set<*> -> PrefsStore.put(application, prefsKey, value as Set<*>)
            else -> error("Unsupported type")
        }
        cachedValue = value
    }
}
