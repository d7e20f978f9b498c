package com.bradelio.liveling.data.bean

// 通用返回数据
data class ReutBean<T>(
    val code: Int,
    val data: List<T>,
    val msg: String
)
