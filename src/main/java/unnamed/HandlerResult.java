package unnamed;

/**
 * What an event handler reports back: the event was handled and goes no further. DONE, SUCCESS,
 * INSTANCE and CONSUMED are older names of HANDLED.
 */
public enum HandlerResult {
    HANDLED;

    public static final HandlerResult DONE = HANDLED;
    public static final HandlerResult SUCCESS = HANDLED;
    public static final HandlerResult INSTANCE = HANDLED;
    public static final HandlerResult CONSUMED = HANDLED;
}
