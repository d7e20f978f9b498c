/*
 * Abstract base for dialogs whose content comes from a subclass-supplied layout. onCreate applies
 * a no-title style and stores getLayoutId() in layoutRes, and onCreateView then inflates layoutRes
 * and passes a DialogViewHolder wrapping the view to bindView, so the layout id must be valid by
 * onCreate. onStart sizes the window to the screen width minus horizontalMarginDp on each side,
 * sets wrap-content height and the dim amount, and applies cancelableFlag. showDialog adds the
 * fragment under a timestamp tag.
 */
package com.welsalia.kjzl.photocrop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradelio.liveling.R;

import holder.DialogViewHolder;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    public View dialogView = null;
    public final float dimAmount = 0.5f;
    /**
     * Applied on both sides in onStart, so 0 gives a window as wide as the screen.
     */
    public int horizontalMarginDp = 0;
    /**
     * Read in onStart, so a value set before the dialog starts takes effect each time it becomes
     * visible.
     */
    public boolean cancelableFlag = true;
    @LayoutRes
    public int layoutRes;

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 3dp at density 2.5 gives 7.5
     * + 0.5 = 8.
     */
    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Called from onCreateView with a holder around the freshly inflated view and this dialog, so
     * subclasses can look up children and read arguments there.
     */
    public abstract void bindView(DialogViewHolder holder, BaseDialog dialog);

    public abstract int getLayoutId();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        layoutRes = getLayoutId();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        dialogView = inflater.inflate(layoutRes, container, false);
        bindView(new DialogViewHolder(dialogView), this);
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //设置背景模糊遮罩
            params.dimAmount = dimAmount;
            // Example: a 1080px-wide screen with a 16dp margin at density 3 gives 48px per side,
            // so the width is 1080 - 96 = 984px.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels - (dpToPx(getContext(), horizontalMarginDp) * 2);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCancelable(cancelableFlag);
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds.
        String tag = String.valueOf(System.currentTimeMillis());

        Class<?> aClass = null;
        try {
            aClass = DialogFragment.class;
        } catch (Exception e) {
        }
        // Builds a separate DialogFragment instance by reflection and writes its private
        // mDismissed and mShownByMe fields; any exception, such as a missing field, is printed and
        // ignored, and the show continues.
        try {
            if (aClass == null) {
                aClass = Class.forName("android.support.v4.app.DialogFragment");
            }

            Object newInstance = aClass.getConstructor().newInstance();
            Field field = aClass.getDeclaredField("mDismissed");
            field.setAccessible(true);

            Boolean bool = Boolean.FALSE;
            field.set(newInstance, bool);
            Field field1 = aClass.getDeclaredField("mShownByMe");
            field1.setAccessible(true);
            field1.set(newInstance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        // Committing while allowing state loss lets the dialog be added even after the host has
        // saved its state.
        transaction.commitAllowingStateLoss();
    }

}
