package unnamed;

/**
 * A view that draws through a delegate; the delegate takes it as the host it draws for. It
 * declares no members: the delegate uses it as a View.
 */
public interface HostView {
}
