package unnamed;

/** Something a service is bound to; a TraceBoundDelegate wraps one with its tracer. */
public interface ServiceBinder {
}
