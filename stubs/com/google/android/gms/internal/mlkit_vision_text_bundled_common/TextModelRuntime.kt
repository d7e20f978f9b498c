// Stand-ins for ML Kit's bundled text-recognition internals (com.google.mlkit text-recognition, not served; R8 names
// as app/textmodel uses them): th = the lite message base, jj = a message's schema info, ij/bi = the empty message
// list, oh/ph = message builders' base, wh = an enum value check, yi = the message marker, fh = the extension
// registry, then the builders (taking R8's constructor tag) and the field types of the copied messages.
// Nothing in the app reaches these; the copies' schemas are blank, so parsing is not offered.
@file:Suppress("unused", "UNUSED_PARAMETER", "ClassName")

package com.google.android.gms.internal.mlkit_vision_text_bundled_common

import java.util.concurrent.ConcurrentHashMap

abstract class th<M, B> {
    /** Answers the message runtime by operation index (initialized flag, schema, new instance, builder, default). */
    abstract fun o(n: Int, message: th<*, *>?): Any?

    companion object {
        private val defaults = ConcurrentHashMap<Class<*>, th<*, *>>()

        /** Registers a message class's default instance. */
        @JvmStatic
        fun k(clazz: Class<*>, defaultInstance: th<*, *>) {
            defaults[clazz] = defaultInstance
        }

        /** Parses a message from bytes: needs the schema, which the copies lack. */
        @JvmStatic
        fun s(defaultInstance: th<*, *>, data: ByteArray, registry: fh?): th<*, *> =
            throw UnsupportedOperationException("ML Kit message parsing is not available")
    }
}

class jj(@JvmField val defaultInstance: Any?, @JvmField val info: String, @JvmField val objects: Array<Any?>)

interface bi : List<Any?>

class ij private constructor() : bi, List<Any?> by emptyList() {
    companion object {
        @JvmField val q = ij()
    }
}

open class oh(@JvmField val defaultInstance: th<*, *>?)
open class ph(@JvmField val defaultInstance: th<*, *>?)

fun interface wh {
    fun a(value: Int): Boolean
}

interface yi
class fh

class b3_2(tag: Any?)
class c(tag: Any?)
class c1_2(tag: Any?)
class e_2(tag: Any?)
class i0_2(tag: Any?)
class i2_2(tag: Any?)
class j_2(tag: Any?)
class l_2(tag: Any?)
class m0_2(tag: Any?)
class m1_2(tag: Any?)
class m3_2(tag: Any?)
class r3_2(tag: Any?)
class t2(tag: Any?)
class t_2(tag: Any?)
class u_2(tag: Any?)
class v1_2(tag: Any?)
class w_2(tag: Any?)

class ab
class b5_2
class b8_2
class b9_2
class bb
class ca_2
class db
class e9_2
class f9
class g9_2
class h6_2
class l6_2
class mc
class od
class p8_2
class t8_2
class x7_2
class xc
class y3_2
class z7_2

class b0_2
class e0_2
class h2_2
class l2_2
class p2_2
class x0_2
