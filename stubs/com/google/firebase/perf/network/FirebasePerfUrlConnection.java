// Stand-in for Firebase Performance's FirebasePerfUrlConnection (library not served): no network
// tracing; the connection is returned as given.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) throws IOException {
        // The real method wraps it for tracing.
        return connection;
    }
}
