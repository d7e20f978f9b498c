/*
 * Forwards an editor's full text to a callback after each change; the other two TextWatcher hooks
 * are empty.
 */
package com.bradelio.liveling.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Being a raw Function1, its argument type is not checked at compile time; a String is passed.
     */
    public final Function1 textCallback;


    public TextChangeWatcher(Function1 textCallback) {
        this.textCallback = textCallback;
    }

    public void afterTextChanged(@Nullable Editable editable) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String text = String.valueOf(editable);
        textCallback.invoke(text);
    }

    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }

    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
    }
}
