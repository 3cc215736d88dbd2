package unnamed;

/** What a trace span stands for; NONE for spans that are only bookkeeping. */
public enum SpanKind {
    NONE,
    INTERNAL,
    USER_ACTION
}
