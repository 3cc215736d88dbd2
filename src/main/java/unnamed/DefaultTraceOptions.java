package unnamed;

import java.util.Collections;

/** The options of a span opened without any: none. */
public final class DefaultTraceOptions {
  public static final TraceOptions instance = TraceOptions.of(Collections.emptySet());

  private DefaultTraceOptions() {}
}
