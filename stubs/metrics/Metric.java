// Stand-in for Firebase Performance's TraceMetric proto under the name the code calls (library not
// served): a plain value; nothing is ever sent.
package metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Metric {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<Metric> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<PerfSession> perfSessions = new ArrayList<>();

    public static MetricBuilder newBuilder() {
        return new MetricBuilder();
    }

    public static Map<String, String> getMutableAttributes(Metric metric) {
        return metric.attributes;
    }

    public static void addAllPerfSessions(Metric metric, List<PerfSession> sessions) {
        metric.perfSessions.addAll(sessions);
    }
}
