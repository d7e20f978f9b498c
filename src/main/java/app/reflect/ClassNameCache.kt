/*
 * Caches each KClass's JVM name in a shared concurrent map so later calls skip java.name; two
 * racing first calls just store the same name.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val cache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getFullName(): String {
    return cache[this] ?: let {
        val name = java.name
        cache[this] = name
        name
    }
}
