package unnamed;

/**
 * Starts work whose outcome is given to a ShapeHolder (it succeeds or fails it later); returns a
 * label for the work, for debugging.
 */
public interface Listener2 {
  Object register(ShapeHolder delegate);
}
