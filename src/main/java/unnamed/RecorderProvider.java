package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The two recorders metrics are flushed through: counters first, then timers. A recorder keeps
 * the actions recorded on it until they are taken (drain).
 */
public final class RecorderProvider {
    /** Records flush and metric actions in order. */
    public static final class MetricRecorder {
        private final List<Object> actions = new ArrayList<>();

        public synchronized void record(Object action) {
            actions.add(action);
        }

        /** The actions recorded so far, oldest first; the recorder is empty afterwards. */
        public synchronized List<Object> drain() {
            List<Object> taken = new ArrayList<>(actions);
            actions.clear();
            return taken;
        }
    }

    public final MetricRecorder counterRecorder = new MetricRecorder();
    public final MetricRecorder timerRecorder = new MetricRecorder();
}
