// Stand-in for the SafeDK bridge: nothing to prepare before the application's onCreate.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application app) {
    }
}
