// Stand-in for the GrowingIO SDK: analytics are not collected; starting only keeps the configuration in the process.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO {

    private static GrowingIO instance;

    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (instance == null) {
            instance = new GrowingIO(configuration != null ? configuration : new Configuration());
        }
        return instance;
    }
}
