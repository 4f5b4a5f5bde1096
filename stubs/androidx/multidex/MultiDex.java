// Stand-in for AndroidX MultiDex: a VM that loads every class needs no extra dex installed.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
