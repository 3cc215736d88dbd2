// Stand-in for the Play services measurement client's service host (its log and result delivery); off-device no service is ever connected.
package unnamed;

import java.util.List;

/**
 * The host a measurement service connection runs in: where it logs and how it hands results
 * back. A connection to the measurement service (ConnectedService) is also its host.
 */
public interface HostContext {
  /** The host's log. */
  Log getLogger();

  /** Delivers results to the callbacks waiting for them. */
  ResultDispatcher getResultDispatcher();

  /** The log, as its logger field. */
  final class Log {
    public final Logger4 logger = new Logger4("FA", null);
  }

  interface ResultDispatcher {
    void deliver(ResultCallback callback, List<?> results);
  }
}
