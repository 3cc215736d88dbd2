package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The options spans are begun with (AppHelper's trace slots): a set of option values. Options
 * merge by union, so a span gets the helper's options plus the caller's.
 */
public final class TraceOptions {
  public final ImmutableSet<Object> options;

  private TraceOptions(ImmutableSet<Object> options) {
    this.options = options;
  }

  /** The options in the set; a null set gives no options. */
  public static TraceOptions of(Set<?> options) {
    return new TraceOptions(options == null ? ImmutableSet.of() : ImmutableSet.copyOf(options));
  }

  /** The union of both; a null side adds nothing. */
  public static TraceOptions merge(TraceOptions first, TraceOptions second) {
    if (first == null) {
      return second == null ? DefaultTraceOptions.instance : second;
    }
    if (second == null || second.options.isEmpty()) {
      return first;
    }
    return new TraceOptions(ImmutableSet.builder().addAll(first.options).addAll(second.options).build());
  }

  @Override
  public String toString() {
    return "TraceOptions" + options;
  }
}
