// Stand-in for the SafeDK logger: writes the message to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String messaggio) {
        Log.d("SafeDK", messaggio);
    }
}
