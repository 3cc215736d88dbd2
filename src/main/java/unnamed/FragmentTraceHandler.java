package unnamed;

/**
 * Opens the trace sections of one fragment's events, each named after the fragment and the event
 * (for example "HomeFragment onResume"). The caller closes the section.
 */
public final class FragmentTraceHandler {
    public final Tracer tracer;
    public final FragmentCallback callback;
    private final int kind;

    public FragmentTraceHandler(Tracer tracer, FragmentCallback callback, int kind, byte[] unused, byte[] unused1,
            byte[] unused2, byte[] unused3) {
        this.tracer = tracer;
        this.callback = callback;
        this.kind = kind;
    }

    public final TraceSection begin(String event) {
        return Tracer.begin(callback.getName() + " " + event);
    }
}
