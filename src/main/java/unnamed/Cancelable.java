package unnamed;

/** Something whose pending work can be cancelled, such as an API request in flight. */
public interface Cancelable {
    void cancel();
}
