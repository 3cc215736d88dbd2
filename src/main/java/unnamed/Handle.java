package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** An override of a configured value: resolve() gives the value to use in its place. */
public interface Handle {
    ListeningScheduledExecutorService resolve();
}
