// Stand-in for Firebase Performance's Trace (library not served), with the field names the code
// reads (x name, E start and F end timer, y counters, B subtraces, A sessions); start/stop write to
// android.util.Log, nothing is sent.
package com.google.firebase.perf.metrics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import counters.Counter;
import sessions.TraceSession;
import timing.Timer;

public class Trace {
    public final String x;
    public Timer E = new Timer();
    public Timer F = E;
    public final Map<String, Counter> y = new ConcurrentHashMap<>();
    public final ArrayList<Trace> B = new ArrayList<>();
    public final List<TraceSession> A = Collections.synchronizedList(new ArrayList<TraceSession>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.x = name;
    }

    public void start() {
        E = new Timer();
        Log.d("FirebasePerformance", "trace started: " + x);
    }

    public void stop() {
        F = new Timer();
        Log.d("FirebasePerformance", "trace " + x + ": " + (F.elapsedMicros - E.elapsedMicros) + " us");
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
