/*
 * Acts as an FFmpeg execute callback that, on return code 0, adds the GIF at filePath to the
 * device's MediaStore image collection and reports the path; any other code calls onCancel
 * instead. On Android Q and later it inserts a new entry under DCIM/Camera and copies the file
 * bytes into it. On older versions it registers the existing file by its absolute path. After
 * either branch a media-scanner broadcast is sent before onSaved runs. The Context comes from
 * Koin, so Koin must be started before apply is called.
 */
package com.bradelio.liveling.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

public final class GifMediaSaver implements ExecuteCallback {
    public final String filePath;

    public final Function1<String, Unit> onSaved;

    public final Function0<Unit> onCancel;


    /**
     * The first argument is neither stored nor read.
     */
    public GifMediaSaver(String ignored,
                         String filePath,
                         Function1<String, Unit> onSaved,
                         Function0<Unit> onCancel) {
        this.filePath = filePath;
        this.onSaved = onSaved;
        this.onCancel = onCancel;
    }

    @Override
    public void apply(long executionId, int i) {
        // i is the FFmpeg return code, and only 0 leads to saving; executionId is not used.
        if (i == 0) {
            ContentResolver resolver = KoinJavaComponent.<Context>get(Context.class).getContentResolver();
            ContentValues v = new ContentValues();
            //设置文件名
            v.put(MediaStore.Images.Media.DISPLAY_NAME, new File(filePath).getName());
            //设置文件类型
            v.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
            // 设置文件存储路径
            v.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            // 将内容值插入到内容解析者对象中
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If insert returns null the copy is skipped, yet the broadcast and onSaved below
                // still run.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
                if (uri != null) {
                    // 将 GIF 文件内容写入新建的媒体条目
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out != null) {
                            Files.copy(new File(filePath).toPath(), out);
                        }
                    } catch (IOException e) {
                        // A failed copy removes the new entry, so no partial image is left in the
                        // collection.
                        resolver.delete(uri, null, null);
                    }
                }
            } else {
                // Before Q the existing file is registered by its absolute path, keeping its GIF content.
                v.remove(MediaStore.Images.Media.RELATIVE_PATH);
                // DATA replaces RELATIVE_PATH because the existing file is registered in place
                // rather than copied.
                v.put(MediaStore.Images.Media.DATA, new File(filePath).getAbsolutePath());
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            }
            // 发送广播，通知图库更新
            KoinJavaComponent.<Context>get(Context.class).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
            //回调保存成功的方法
            onSaved.invoke(filePath);
        } else {
            //取消方法回调
            onCancel.invoke();
        }
    }
}
