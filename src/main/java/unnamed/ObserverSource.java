package unnamed;

/** Gets each new value of an observed live value (through ObserverCallback). */
public interface ObserverSource {
    void onValue(Object value);
}
