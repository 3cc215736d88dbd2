package unnamed;

/** A service provider handed on under one kind (0: the service's own). */
public final class ServiceWrapper {
    public final ServiceProvider provider;
    public final int kind;

    public ServiceWrapper(ServiceProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
