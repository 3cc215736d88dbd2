package unnamed;

/** Adapts a service so that bridges can hand it requests and values. */
public interface ServiceAdapter {
}
