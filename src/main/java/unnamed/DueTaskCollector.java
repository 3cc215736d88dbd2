package unnamed;

import com.google.common.base.Function;
import java.util.Map;

/**
 * Sorts the stored sync tasks by whether they are due. The input maps each task's key to the time
 * it is next due (millis; a Number). Tasks due by the requested time (or by now, if later) go to
 * due, the others to later; the result is the due map.
 */
public final class DueTaskCollector implements Function {
    private final Object manager;
    private final long requestedTimeMillis;
    private final long nowMillis;
    private final Map later;
    private final Map due;

    public DueTaskCollector(Object manager, long requestedTimeMillis, long nowMillis, Map later, Map due) {
        this.manager = manager;
        this.requestedTimeMillis = requestedTimeMillis;
        this.nowMillis = nowMillis;
        this.later = later;
        this.due = due;
    }

    @Override
    public Object apply(Object input) {
        long deadline = Math.max(requestedTimeMillis, nowMillis);
        for (Map.Entry entry : ((Map<?, ?>) input).entrySet()) {
            Object value = entry.getValue();
            long dueMillis = value instanceof Number ? ((Number) value).longValue() : 0L;
            if (dueMillis <= deadline) {
                due.put(entry.getKey(), value);
            } else {
                later.put(entry.getKey(), value);
            }
        }
        return due;
    }
}
