package unnamed;

/** What a task factory's tasks give back: a value through an async call, or a future. */
public enum Kind {
    ASYNC,
    FUTURE,
}
