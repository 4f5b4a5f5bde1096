// Stand-in for the support library's MultiDex: a VM that loads every class needs no extra dex installed.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
