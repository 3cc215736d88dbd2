package unnamed;

/**
 * A camera stream a configuration asks for: its id (positive) and the source it is fed from. A
 * configuration holds its source open (source.open()) while it is being planned.
 */
public abstract class ConfigStream implements StreamHandle {
    /** The producer behind a stream: its pipeline, and how many plans hold it open. */
    public static class Source {
        public final Object pipeline;
        private int openCount;

        public Source(Object pipeline) {
            this.pipeline = pipeline;
        }

        /** Holds the source open until the returned handle is closed (once). */
        public synchronized AutoCloseable open() {
            openCount++;
            boolean[] closed = new boolean[1];
            return () -> {
                synchronized (this) {
                    if (!closed[0]) {
                        closed[0] = true;
                        openCount--;
                    }
                }
            };
        }

        public synchronized boolean isOpen() {
            return openCount > 0;
        }
    }

    public final long id;
    public final Source source;

    protected ConfigStream(long id, Source source) {
        this.id = id;
        this.source = source;
    }
}
