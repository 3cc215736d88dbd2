package unnamed;

/** Receives a changed value; onChanged hands it to onResult. */
public interface Observer2 {
  void onResult(Object value);

  default void onChanged(Object value) {
    onResult(value);
  }
}
