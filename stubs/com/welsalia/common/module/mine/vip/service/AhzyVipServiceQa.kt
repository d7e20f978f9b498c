// Stand-in for the maker's closed common library (com.welsalia.common): one question and answer of the VIP
// service help.
package com.welsalia.common.module.mine.vip.service

import java.io.Serializable

data class AhzyVipServiceQa(val question: String, val answer: String) : Serializable
