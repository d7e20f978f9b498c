package com.bradelio.liveling.util;

import com.bradelio.liveling.module.gifimages.GifCancelCallBack;
import com.bradelio.liveling.module.gifimages.GifProgressCallBack;
import com.bradelio.liveling.module.gifimages.GifSuccessCallBack;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import choice.ChoiceHandler;

/**
 * GIF表情结果处理类
 */
public final class GifResultHandler implements ChoiceHandler {
    public final String filePath;

    public final Function1<Float, Unit> onProgress;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;


    public GifResultHandler(GifProgressCallBack onProgress,
                            GifSuccessCallBack onSuccess,
                            String filePath,
                            GifCancelCallBack onCancel) {
        this.onProgress = onProgress;
        this.onSuccess = onSuccess;
        this.filePath = filePath;
        this.onFailure = onCancel;
    }

    public void apply(int i) {
        Function0<Unit> onSuccess;
        // Choice 0 first reports full progress as 1.0, then calls onSuccess; any other value
        // deletes the file and calls onFailure.
        if (i == 0) {
            Float f = 1.0F;
            onProgress.invoke(f);
            onSuccess = this.onSuccess;
        } else {
            new File(this.filePath).delete();
            onSuccess = this.onFailure;
        }

        // The local shadows the field and holds whichever callback the branch picked.
        onSuccess.invoke();
    }
}
