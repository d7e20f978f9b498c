// Stand-in for the maker's closed common library (com.welsalia.common): what the Application tells the library.
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
