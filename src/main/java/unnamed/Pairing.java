package unnamed;

import java.util.concurrent.Executor;

/** The executor a fragment's account work runs on, possibly throttled. */
public interface Pairing extends Executor {
}
