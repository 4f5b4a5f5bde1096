// Stand-in for Flurry analytics: the performance metrics flags.
package com.flurry.android;

public class FlurryPerformance {
    public static final int NONE = 0;
    public static final int ALL = 1;
}
