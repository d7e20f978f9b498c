/*
 * Holds main-screen state: a cover drawable and the GIF file paths found in the output directory.
 * loadGifList fills those paths within the view model's scope. formatExpireTime turns the expiry
 * time into a short display string.
 */
package com.bradelio.liveling.module.main.vm

import android.app.Application
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bradelio.liveling.R
import app.config.AppConstants
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : AhzyMineViewModel(app) {

    val coverDrawable = MutableLiveData(app.resources.getDrawable(R.drawable.cover))
    val gifPaths:MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    fun loadGifList() {
        viewModelScope.launch {
            // 获取所有 GIF 文件路径
            val paths = mutableListOf<String>()
            // listFiles returns null when the directory is missing or cannot be listed, and the
            // list published is then empty. Only paths ending in a lowercase .gif are kept.
            File(AppConstants.outputDir).listFiles()?.forEachIndexed { index, file ->
                if (file.absolutePath.endsWith(".gif")) {
                    paths.add(file.absolutePath)
                }
            }
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            gifPaths.value = paths
        }
    }




    /**
     * Rewrites a yyyy-MM-dd HH:mm:ss time as year/month/day, with month and day unpadded, inside
     * parentheses and followed by a fixed suffix. Any exception while parsing makes it return an
     * empty string.
     */
    fun formatExpireTime(): String? {
        try {
            val pre = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val t = pre.parse(r.value?.expireTime)
            val next = SimpleDateFormat("yyyy/MM/d", Locale.getDefault())
            return "(" + next.format(t) + ")"+"到期"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
