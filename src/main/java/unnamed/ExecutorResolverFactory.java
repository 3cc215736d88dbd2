package unnamed;

/** The binding of the ExecutorResolver: source's value, asked for in get(). */
public final class ExecutorResolverFactory implements InstanceProvider<ExecutorResolver> {
    private final DelegateProvider source;

    public ExecutorResolverFactory(DelegateProvider source) {
        this.source = source;
    }

    @Override
    public ExecutorResolver get() {
        return (ExecutorResolver) source.get();
    }
}
