package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/** The threads the page rectifier runs its work on. */
public final class RectifierThreads {
    /** Daemon threads named "Rectifier-0", "Rectifier-1", ... */
    public static final ThreadFactory threadFactory =
            new ThreadFactoryBuilder().setNameFormat("Rectifier-%d").setDaemon(true).build();

    /** The base factory the camera's named executors wrap (they rename its threads). */
    public static final ThreadFactory INSTANCE = threadFactory;

    private RectifierThreads() {}
}
