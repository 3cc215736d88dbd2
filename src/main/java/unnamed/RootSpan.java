package unnamed;

import java.util.UUID;

/** The root span of a new trace: a NamedResource with its own id and no parent. Closing it ends the trace. */
public final class RootSpan extends NamedResource {

  public RootSpan(String name) {
    super(name, UUID.randomUUID());
  }
}
