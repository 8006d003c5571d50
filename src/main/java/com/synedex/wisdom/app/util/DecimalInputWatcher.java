/*
 * Trims an amount field after each edit. afterTextChanged rewrites the Editable in place, and
 * every change it makes fires the watcher again on the new text.
 */
package com.synedex.wisdom.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most the given number of decimal places: extra digits after the
 * point are cut off, and a leading point becomes "0.".
 */
public class DecimalInputWatcher implements TextWatcher {
    private final EditText editText;
    private final int decimalDigits;

    public DecimalInputWatcher(EditText editText, int decimalDigits) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // The insert re-enters afterTextChanged, and the return avoids working on the stale
            // text. The nested call then checks the decimals: ".125" with 2 digits becomes
            // "0.125", then "0.12".
            s.insert(0, "0");
            return;
        }
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > decimalDigits) {
            // Deletes everything after point + decimalDigits: "3.14159" with 2 digits keeps
            // indexes 0..3, giving "3.14". The cursor is then put at the end.
            s.delete(point + decimalDigits + 1, text.length());
            editText.setSelection(s.length());
        }
    }
}
