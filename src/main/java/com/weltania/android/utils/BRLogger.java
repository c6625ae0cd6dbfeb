/*
 * Formats messages with String.format and writes them at debug level under one tag, which the
 * tests read back.
 */
package com.weltania.android.utils;

import android.util.Log;

public class BRLogger {
    public static final String TAG = "WeltaNia";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
