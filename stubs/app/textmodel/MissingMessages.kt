// Stand-ins for ML Kit text-model parts (not served) that the copies in app/textmodel name but the first commit
// lacks: three empty messages that builders start from, a message class named in a schema, a field's message
// type, and two schema entries whose accepted values are unknown.
package app.textmodel

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th

class TextModelDefaults private constructor() : th<TextModelDefaults, Any>() {
    override fun o(n: Int, message: th<*, *>?): Any? = if (n == 6) DEFAULT else null

    companion object {
        private val DEFAULT = TextModelDefaults()
        @JvmStatic fun getDefaultInstance() = DEFAULT
    }
}

class LegacyMessage private constructor() : th<LegacyMessage, Any>() {
    override fun o(n: Int, message: th<*, *>?): Any? = if (n == 6) DEFAULT else null

    companion object {
        private val DEFAULT = LegacyMessage()
        @JvmStatic fun getDefaultInstance() = DEFAULT
    }
}

class SymbolGroupProto private constructor() : th<SymbolGroupProto, Any>() {
    override fun o(n: Int, message: th<*, *>?): Any? = if (n == 6) DEFAULT else null

    companion object {
        private val DEFAULT = SymbolGroupProto()
        @JvmStatic fun getDefaultInstance() = DEFAULT
    }
}

class TextGroup

class SymbolDetails

class DirectionFlagChecker private constructor() {
    companion object {
        @JvmField val INSTANCE = DirectionFlagChecker()
    }
}

class ResultFieldVerifier private constructor() {
    companion object {
        @JvmField val safe = ResultFieldVerifier()
    }
}
