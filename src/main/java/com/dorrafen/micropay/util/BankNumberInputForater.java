package com.dorrafen.micropay.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Groups a card number in fours while typing ("6222 0200 ...") and shows the clear icon while the
 * field has text.
 */
public class BankNumberInputForater implements TextWatcher {
    private final EditText editText;
    private final TextClearUtil clear;
    private boolean formatting;

    public BankNumberInputForater(EditText editText, ImageView clearIcon) {
        this.editText = editText;
        this.clear = new TextClearUtil(editText, clearIcon);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clear.update(s);
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            // A number field's digit filter would drop the spaces again.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), grouped);
            s.setFilters(filters);
            formatting = false;
            editText.setSelection(s.length());
        }
    }
}
