/*
 * Lenient helpers: fmtInt gives 0 for text it cannot parse, for example "12a" or null, and
 * isNotEmpty treats both null and "" as empty.
 */
package com.weltania.android.utils;

public class BRUtils {
    public static int fmtInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isNotEmpty(Object object) {
        return object != null && !"".equals(object);
    }
}
