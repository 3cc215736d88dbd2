package unnamed;

/** Decides whether a result ends a series of operations early. */
public interface ResultPredicate {
    boolean test(Object result);
}
