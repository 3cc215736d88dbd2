package unnamed;

/** Thrown when a list is given an element type it has no binder or span size for. */
public final class UnknownElementException extends IllegalArgumentException {
    public UnknownElementException() {
        super("Unknown element type");
    }

    public UnknownElementException(Object element) {
        super("Unknown element type: " + (element == null ? "null" : element.getClass().getName()));
    }
}
