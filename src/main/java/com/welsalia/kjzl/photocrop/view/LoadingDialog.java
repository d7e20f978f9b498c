/*
 * A loading dialog that shows a spinning progress image and an optional message on top of
 * BaseDialog. newInstance stores the message in the fragment arguments under "msg". When
 * BaseDialog.onCreateView runs bindView, it reads that message, finds the progress image and text
 * through the holder's view cache, sets the text and builds an endlessly repeating rotation.
 * onStart then starts that rotation, which needs the progressView and animationSet fields that
 * bindView sets first.
 */
package com.welsalia.kjzl.photocrop.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelio.liveling.R;

import holder.DialogViewHolder;

public class LoadingDialog extends BaseDialog {
    public AnimationSet animationSet;
    public ImageView progressView;
    public String message = "";
    public TextView progressTextView;

    /**
     * Keeping the message in the arguments bundle lets a recreated fragment read it again in
     * bindView.
     */
    public static LoadingDialog newInstance(String msg) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_download_layout;
    }

    @Override
    public final void bindView(DialogViewHolder holder, BaseDialog dialog) {
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            // getString returns null when the key is missing, and a null or empty message leaves
            // the layout's own text in place.
            message = arguments.getString("msg");
        }
        // 先从缓存中取子视图，没有再查找并缓存
        int progressId = R.id.iv_progress;
        // The cache is keyed by view id, so a second bind reuses views found earlier instead of
        // searching again.
        SparseArray<View> views = holder.views;
        View progress = views.get(progressId);
        View itemView = holder.itemView;
        if (progress == null) {
            progress = itemView.findViewById(progressId);
            views.put(progressId, progress);
        }
        progressView = (ImageView) progress;
        int progressTextId = R.id.tv_show_progress;
        View progressText = views.get(progressTextId);
        if (progressText == null) {
            progressText = itemView.findViewById(progressTextId);
            views.put(progressTextId, progressText);
        }
        progressTextView = (TextView) progressText;
        if (message != null && !message.isEmpty()) {
            progressTextView.setText(message);
        }

        animationSet = new AnimationSet(true);
        // Pivot is the centre of the view itself (0.5 of its width and height), turning 0 to 359
        // degrees once per 1000 ms, and a repeat count of -1 repeats forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setStartOffset(0L);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnimation);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after BaseDialog.onStart has sized the window, and restarts the spin each time the
        // dialog becomes visible.
        progressView.startAnimation(animationSet);
    }

}
