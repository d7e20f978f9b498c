/*
 * Lists the files in the app's external pictures directory on the IO dispatcher and submits their
 * full paths to the work list fragment's adapter. When the listing is empty, it leaves
 * multi-select mode and shows the empty placeholder; otherwise the placeholder is hidden.
 */
package com.bradelio.liveling.module.work

import android.content.Context
import android.os.Environment
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * 加载作品列表数据
 */
class LoadWorkListLambda(
    private val fragment: WorkListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dir = GlobalContext.get().get<Context>()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        if (!dir.exists()) dir.mkdir()

        // 在 IO 线程中列出目录下的文件
        val list = withContext(Dispatchers.IO) {
            dir.list()
        }
        // dir.list() returns null when the directory can't be read, and in that case the adapter,
        // selection mode and empty view are all left unchanged.
        if (list != null) {
            fragment.adapter.submitList(list.map { File(dir, it).toString() })

            // 如果作品列表为空则退出多选模式
            if (list.isEmpty()) fragment.selectionMode.value = false

            fragment.binding.workListEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
