package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

/** Stream filters of the proto-list builders. */
public final class StreamPredicates {
  /** Keeps the items a protobuf list can hold: it takes no null elements. */
  public static final Predicate ITEM_FILTER = Objects::nonNull;

  private StreamPredicates() {}
}
