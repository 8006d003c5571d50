/*
 * Rebuilds the text the field would hold after the edit and compares it, as a BigDecimal, with the
 * maximum. The edit is rejected (empty string) only when the value is larger.
 */
package com.synedex.wisdom.app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Input filter that refuses an edit whose resulting number would exceed the maximum
 * ({@link #DEFAULT_MAX_VALUE} unless given). Text that is not (yet) a number passes, so it can be
 * combined with {@link DecimalKeyListener}.
 */
public class MaxValueKeyListener implements InputFilter {
    public static final BigDecimal DEFAULT_MAX_VALUE = new BigDecimal("9999999.99");

    private final BigDecimal maxValue;

    public MaxValueKeyListener() {
        this(DEFAULT_MAX_VALUE);
    }

    public MaxValueKeyListener(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        BigDecimal value;
        try {
            // Text such as "" or "." is not a BigDecimal and passes, while "12." and ".5" do
            // parse.
            value = new BigDecimal(result);
        } catch (NumberFormatException e) {
            return null;
        }
        // compareTo ignores scale, so "9999999.990" equals the default maximum and passes, while
        // "10000000" is refused.
        return value.compareTo(maxValue) > 0 ? "" : null;
    }
}
