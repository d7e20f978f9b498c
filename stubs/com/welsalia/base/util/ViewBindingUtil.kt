// Stand-in for the maker's closed base library (com.welsalia.base): inflates the binding class that an owner names
// as the first ViewBinding type argument in its superclass chain, through the class's static inflate method.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        var type = owner.javaClass.genericSuperclass
        while (type != null && type != Any::class.java) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }?.let {
                    return (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as VB
                }
            }
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        throw IllegalStateException("no ViewBinding type argument on ${owner.javaClass.name}")
    }
}
