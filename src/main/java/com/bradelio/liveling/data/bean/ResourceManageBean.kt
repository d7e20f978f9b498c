package com.bradelio.liveling.data.bean

// 资源管理标签、类型列表
data class ResourceManageBean(
    val coverFlag: Int,// 当前使用状态
    val id: String,// id
    val lockFlag: Int,// 上锁标志
    val resourceTypeId: String,
    val url: String
)
