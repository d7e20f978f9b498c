// Stand-in for the maker's closed base library (com.welsalia.base): captures the type argument of a subclass
// (class X extends TypeToken<List<Y>>) as a java.lang.reflect.Type.
package com.welsalia.base.net.convert

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
