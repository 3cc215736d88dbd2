package unnamed;

/** Told that a range of a sorted list changed: count items from position (a clear gives (0, size)). */
public interface UpdateListener {
  void update(int position, int count);
}
