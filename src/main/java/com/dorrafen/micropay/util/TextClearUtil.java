package com.dorrafen.micropay.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/** Shows the field's clear icon while the field has text. */
public class TextClearUtil implements TextWatcher {
    private final ImageView clearIcon;

    public TextClearUtil(EditText editText, ImageView clearIcon) {
        this.clearIcon = clearIcon;
        update(editText.getText());
    }

    final void update(CharSequence text) {
        if (clearIcon != null) {
            clearIcon.setVisibility(text == null || text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update(s);
    }
}
