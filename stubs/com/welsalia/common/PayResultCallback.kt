// Stand-in for the maker's closed common library (com.welsalia.common): a pay plugin's result (success, message,
// code).
package com.welsalia.common

typealias PayResultCallback = (Boolean, String?, String) -> Unit
