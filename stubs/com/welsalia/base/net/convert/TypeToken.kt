// Stand-in for the maker's closed base library (com.welsalia.base): its TypeToken is Gson's, under the name the code
// uses; Gson (2.8, from converter-gson) reads the type argument of a subclass (class X extends TypeToken<List<Y>>).
package com.welsalia.base.net.convert

abstract class TypeToken<T> : com.google.gson.reflect.TypeToken<T>()
