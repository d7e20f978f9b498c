package com.bradelio.liveling.data.event

// 文件修改类型
enum class ChangeFileEventType{
    /**
     * ADD, DELETE and CHANGE are the only kinds of file change an event can carry.
     */
    ADD,//添加
    DELETE,// 删除
    CHANGE//更新
}
