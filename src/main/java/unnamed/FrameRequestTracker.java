package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame requests still waiting for their images, in the order they were made, and the logger
 * that reports frames nothing was waiting for. Callers lock the tracker while they use the list.
 */
public final class FrameRequestTracker {
    public final List<StreamGroup> pendingRequests = new ArrayList<>();
    public final ComponentHolder logger;

    public FrameRequestTracker(ComponentHolder logger) {
        this.logger = logger;
    }
}
