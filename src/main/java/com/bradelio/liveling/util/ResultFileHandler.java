/*
 * Reports the outcome of an FFmpeg run: return code 0 passes filePath to onSuccess, and any other
 * code deletes that file and then calls onFailure.
 */
package com.bradelio.liveling.util;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 根据选择结果回调文件路径,或删除文件后回调
 */
public final class ResultFileHandler implements ExecuteCallback {
    public final String filePath;

    /**
     * 成功后回调
     */
    public final Function1<String, Unit> onSuccess;
    /**
     * 失败后回调
     */
    public final Function0<Unit> onFailure;

    /**
     * Note the argument order: path, then the failure callback, then the success callback.
     */
    public ResultFileHandler(String filePath, Function0<Unit> onFailure, Function1<String, Unit> onSuccess) {
        this.filePath = filePath;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void apply(long executionId, int i) {
        if (i == 0) {
            //成功后回调
            onSuccess.invoke(filePath);
        } else {
            //失败后回调
            new File(filePath).delete();
            // The delete result is ignored, so onFailure runs even if the file was absent.
            onFailure.invoke();
        }
    }
}
