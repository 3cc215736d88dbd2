package unnamed;

/** The binding of the resolver that decorated executors pass through; made in get(). */
public interface SharedExecutorResolverFactory extends InstanceProvider<ExecutorResolver> {
    @Override
    ExecutorResolver get();
}
