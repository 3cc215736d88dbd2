package unnamed;

import java.util.Objects;

/** Two values kept together (TaskDispatcher kind 19 takes the work enqueuer as first). */
public final class DataPair {
  public final Object first;
  public final Object second;

  public DataPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DataPair
        && Objects.equals(first, ((DataPair) other).first)
        && Objects.equals(second, ((DataPair) other).second);
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second);
  }
}
