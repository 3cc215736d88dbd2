package unnamed;

/** The binding of the ExecutorResolver; made in get(). */
public interface ExecutorResolverFactory extends InstanceProvider<ExecutorResolver> {
    @Override
    ExecutorResolver get();
}
