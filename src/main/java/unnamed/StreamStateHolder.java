package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The camera session's stream states, shared by the plans FlagManager builds (ConfigPlan
 * stateHolder): the last state reported for each stream.
 */
public final class StreamStateHolder {
    private final Map<StreamHandle, Object> states = new HashMap<>();

    public synchronized void setState(StreamHandle stream, Object state) {
        states.put(stream, state);
    }

    public synchronized Object getState(StreamHandle stream) {
        return states.get(stream);
    }
}
