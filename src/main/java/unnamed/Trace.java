package unnamed;

import java.util.UUID;

/**
 * One node of a trace: a named span under its parent, sharing the trace's id. The thread's current
 * node is kept by Tracing; closing a node ends it and makes its parent current again.
 */
public interface Trace extends AutoCloseable {
  /** The span this one runs under, or null for a root. */
  Trace getParent();

  String getName();

  /** The id of the whole trace, shared by every span in it. */
  UUID getUuid();

  @Override
  void close();
}
