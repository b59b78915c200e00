package com.tordera.common.helpers;

public class Utility {
    /**
     * Parses value as a decimal int, giving defaultValue when it is null or not a number.
     */
    public static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
