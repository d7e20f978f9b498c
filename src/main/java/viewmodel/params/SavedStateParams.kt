/*
 * Koin parameters that answer a request for SavedStateHandle with state and pass any other type to
 * the usual lookup over values.
 */
package viewmodel.params

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters as ParamsHolder
import kotlin.reflect.KClass

class SavedStateParams(val state: SavedStateHandle, values: List<Any>) : ParamsHolder(values) {

    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        return if (clazz == SavedStateHandle::class) {
            state as T
        } else {
            super.getOrNull(clazz)
        }
    }
}
