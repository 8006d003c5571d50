/*
 * Sums floats exactly in decimal and rounds back to float only once, at the end.
 */
package com.synedex.wisdom.app.util;

import java.math.BigDecimal;

/**
 * Float arithmetic through BigDecimal, so that adding prices such as 0.1 and 0.2 gives 0.3 and not
 * the binary rounding error of plain float addition.
 */
public final class FloatMath {

    private FloatMath() {
    }

    /**
     * Adds the values, each taken by its shortest decimal form ({@link Float#toString(float)}).
     * No values give 0.
     */
    public static float sum(float... values) {
        BigDecimal total = BigDecimal.ZERO;
        if (values != null) {
            for (float value : values) {
                // Float.toString gives "0.1" rather than the binary value 0.100000001490116..., so
                // 0.1 + 0.2 totals exactly 0.3 before floatValue. A NaN or infinite value makes
                // the BigDecimal constructor throw NumberFormatException.
                total = total.add(new BigDecimal(Float.toString(value)));
            }
        }
        return total.floatValue();
    }
}
