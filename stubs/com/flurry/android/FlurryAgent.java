// Stand-in for Flurry analytics (a service not rebuilt): the builder takes its options and logs the session start.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    public static class Builder {
        private int livelloLog = Log.WARN;

        public Builder withDataSaleOptOut(boolean optOut) { return this; }
        public Builder withCaptureUncaughtExceptions(boolean cattura) { return this; }
        public Builder withIncludeBackgroundSessionsInMetrics(boolean includi) { return this; }
        public Builder withLogLevel(int livello) { livelloLog = livello; return this; }
        public Builder withPerformanceMetrics(int metriche) { return this; }

        public void build(Context context, String apiKey) {
            Log.println(livelloLog, "FlurryAgent", "session started for " + apiKey);
        }
    }
}
