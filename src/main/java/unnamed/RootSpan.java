package unnamed;

import java.util.UUID;

/** The root span of a new trace: it has its own id and no parent. Closing it ends the trace. */
public final class RootSpan implements Trace {
  private final String name;
  private final UUID uuid;

  public RootSpan(String name) {
    this.name = name;
    this.uuid = UUID.randomUUID();
  }

  @Override
  public final Trace getParent() {
    return null;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final UUID getUuid() {
    return this.uuid;
  }

  @Override
  public final void close() {
    TraceManager.exit(this);
  }

  @Override
  public final String toString() {
    return this.name;
  }
}
