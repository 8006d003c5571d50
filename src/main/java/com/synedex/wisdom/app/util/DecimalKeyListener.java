/*
 * Checks each edit against the text the field would hold after it: the text before the edit, the
 * new input, then the text after the edit. It then accepts the input as typed (null), replaces it,
 * or rejects it (empty string).
 */
package com.synedex.wisdom.app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for amounts: digits with at most one decimal point and at most
 * {@link #DEFAULT_DECIMAL_DIGITS} digits after it. A point typed into an empty field becomes "0.",
 * so the text always parses as a number.
 */
public class DecimalKeyListener implements InputFilter {
    public static final int DEFAULT_DECIMAL_DIGITS = 2;

    private final int decimalDigits;

    public DecimalKeyListener() {
        this(DEFAULT_DECIMAL_DIGITS);
    }

    public DecimalKeyListener(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        // An edit that leaves the field empty, such as deleting the last character, is always
        // allowed.
        if (result.isEmpty()) {
            return null;
        }
        // Only a lone point is padded. ".5", made by typing a point before an existing "5", passes
        // unchanged.
        if (result.equals(".")) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point != result.lastIndexOf('.')) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        // Counts the digits after the point. "12.345" has 3 and is refused with the default of 2,
        // which leaves the field at "12.34".
        if (point >= 0 && result.length() - point - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
