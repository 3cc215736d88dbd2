package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The camera session's registry of stream listeners, read by FlagManager's plan builder (the
 * (Pipeline, StreamRegistry, StreamStateHolder) shape: buildPlan, prefetch): for each config stream
 * the listener its source requested, and for each stream id the active listener. A listener that is
 * not registered yet is loaded through pipeline by the stream's id.
 */
public final class StreamRegistry {
    /** The pipeline the missing active listeners are loaded through. */
    public final Pipeline pipeline;
    private final Map<ConfigStream, StateListener> requested = new HashMap<>();
    private final Map<Long, StateListener> active = new HashMap<>();

    public StreamRegistry(Pipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Registers the listener the stream's source requested. */
    public synchronized void putRequested(ConfigStream stream, StateListener listener) {
        requested.put(stream, listener);
    }

    /** Registers the active listener of the stream with the given id. */
    public synchronized void putActive(long streamId, StateListener listener) {
        active.put(streamId, listener);
    }

    /** The listener requested for the stream, or null when none is registered. */
    public synchronized StateListener findRequested(ConfigStream stream) {
        return requested.get(stream);
    }

    /** The active listener of the stream with the given id, or null when none is registered. */
    public synchronized StateListener findActive(long streamId) {
        return active.get(streamId);
    }
}
