// Stand-in for the streamz client-metrics client, whose counters and timers are uploaded through Clearcut; off-device they are only kept in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the named streamz metrics. A counter is made once per name and kept, so counts add up
 * across calls; nothing is uploaded.
 */
public final class MetricsClient {
    private final Map<String, Counter> counters = new HashMap<>();

    public synchronized Counter counter(String name, MetricField[] fields) {
        Counter counter = counters.get(name);
        if (counter == null) {
            counter = new Counter(0L);
            counters.put(name, counter);
        }
        return counter;
    }

    public Timer timer(String name, MetricField[] fields) {
        return new Timer();
    }
}
