package unnamed;

/** Looks up the numeric value stored under a name. */
public interface IdStore {
    long lookup(String name);
}
