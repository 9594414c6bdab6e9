// Stand-in for Firebase Performance's TraceMetric.Builder under the name the code calls (library
// not served): writes straight into instance.
package metrics;

public class MetricBuilder {
    public Metric instance = new Metric();

    public void copyOnWrite() {}

    public MetricBuilder setName(String name) {
        instance.name = name;
        return this;
    }

    public MetricBuilder setStartTime(long micros) {
        instance.startTime = micros;
        return this;
    }

    public MetricBuilder setDuration(long micros) {
        instance.duration = micros;
        return this;
    }

    public MetricBuilder putCounter(String name, long count) {
        instance.counters.put(name, count);
        return this;
    }

    public MetricBuilder addSubtrace(Metric subtrace) {
        instance.subtraces.add(subtrace);
        return this;
    }

    public Metric build() {
        return instance;
    }
}
