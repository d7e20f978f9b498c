/*
 * Handles the end of an FFmpeg GIF run. Return code 0 pushes progress to 1.0 and then calls
 * onSuccess, while any other code deletes the output at filePath and calls onFailure.
 */
package com.bradelio.liveling.util;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * GIF表情结果处理类
 */
public final class GifResultHandler implements ExecuteCallback {
    public final String filePath;

    public final Function1<Float, Unit> onProgress;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;


    public GifResultHandler(Function1<Float, Unit> onProgress,
                            Function0<Unit> onSuccess,
                            String filePath,
                            Function0<Unit> onCancel) {
        this.onProgress = onProgress;
        this.onSuccess = onSuccess;
        this.filePath = filePath;
        // The constructor's onCancel argument is what becomes onFailure.
        this.onFailure = onCancel;
    }

    public void apply(long executionId, int i) {
        // Despite its name, this local holds whichever callback was chosen, so exactly one of the
        // two runs.
        Function0<Unit> onSuccess;
        if (i == 0) {
            Float f = 1.0F;
            onProgress.invoke(f);
            onSuccess = this.onSuccess;
        } else {
            new File(this.filePath).delete();
            onSuccess = this.onFailure;
        }

        onSuccess.invoke();
    }
}
