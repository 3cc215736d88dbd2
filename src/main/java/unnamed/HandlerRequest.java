package unnamed;

/** A request offered to the handlers of a HandlerRegistry, with what it carries. */
public final class HandlerRequest {
    public final Object payload;

    public HandlerRequest(Object payload) {
        this.payload = payload;
    }
}
