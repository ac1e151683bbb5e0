// Stand-in for the Adobe media SDK (NumberUtils), not the real SDK.
package com.adobe.mediacore.utils;

/** Lenient number parsing for playlist attribute values. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * The value as a whole number: "30" gives 30, "30.5" gives 30 (the fraction is dropped), and
     * null or text that is no number gives defaultValue.
     */
    public static long parseNumber(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = value.trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notWhole) {
            try {
                double number = Double.parseDouble(text);
                return Double.isNaN(number) || Double.isInfinite(number) ? defaultValue : (long) number;
            } catch (NumberFormatException notNumber) {
                return defaultValue;
            }
        }
    }
}
