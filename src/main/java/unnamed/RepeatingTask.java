/*
 * Runs one of two jobs chosen by caseId. In case 0 the fields hold a runnable, an executor, a
 * delay and its unit: the task runs, then schedules itself again, repeating until something fails.
 * Otherwise they hold a tracker, a stream, a frame number and a list: under the tracker's lock the
 * pending requests for that stream and frame move into the list, then each has its image slot
 * cleared outside the lock, or a warning is logged when none matched.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RepeatingTask implements Runnable {
    final Object output;
    final Object target;
    final Object source;
    /**
     * In case 0 this is the delay passed to schedule; in the other case, the frame number to
     * match.
     */
    final long frameId;
    private final int caseId;

    public RepeatingTask(final FrameRequestTracker target, final StreamHandle source, final long frameId, final List output, final int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
        this.frameId = frameId;
        this.output = output;
    }
    
    public RepeatingTask(final Runnable target, final ListeningScheduledExecutorService source, final long frameId, final TimeUnit output, final int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
        this.frameId = frameId;
        this.output = output;
    }
    
    @Override
    public final void run() {
        switch (this.caseId) {
            // The next run is scheduled only after the task returns, so runs never overlap and the
            // delay counts from each run's end; an exception from the task skips the reschedule
            // and stops the chain.
            case 0: {
                ((Runnable)this.target).run();
                // schedules itself again so the wrapped runnable keeps repeating
                FutureLogger.logFailure(((ListeningScheduledExecutorService)this.source).schedule(this, this.frameId, (TimeUnit)this.output), "Repeating task failed");
                return;
            }
            default: {
                final Object tracker = this.target;
                final Object stream = this.source;
                final long frameId = this.frameId;
                final Object aborted = this.output;
                synchronized (tracker) {
                    final Iterator iterator = ((FrameRequestTracker)tracker).pendingRequests.iterator();
                    while (iterator.hasNext()) {
                        final StreamGroup streamGroup = (StreamGroup)iterator.next();
                        // Streams are compared by identity and frames by number; requests without
                        // a capture time are kept.
                        if (streamGroup.getStream() == stream) {
                            final CaptureTimestamp captureTime = streamGroup.getCaptureTime();
                            if (captureTime != null && captureTime.frameNumber == frameId) {
                                ((List)aborted).add(streamGroup);
                                iterator.remove();
                            }
                        }
                    }
                }
                if (((List)aborted).isEmpty()) {
                    final ComponentHolder logger = ((FrameRequestTracker)tracker).logger;
                    final String string = stream.toString();
                    // 110 is the 90 fixed characters plus up to 20 for a long frame number, so
                    // only the stream text is added to the capacity.
                    logger.warn(new StringBuilder(string.length() + 110).append("Received onBufferLost from ").append(string).append(" for frame ").append(frameId).append(" but was unable to find a matching request to abort.").toString());
                    return;
                }
                // Slots are cleared after the lock is released, and only for the requests removed
                // above.
                final Iterator abortIterator = ((List)aborted).iterator();
                while (abortIterator.hasNext()) {
                    ((StreamGroup)abortIterator.next()).setImageSlot(null);
                }
                return;
            }
        }
    }
}
