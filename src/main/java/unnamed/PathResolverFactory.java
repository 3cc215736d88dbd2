package unnamed;

/**
 * The account's path resolver binding, over the lightweight executor. The first commit has no class it makes, so get() reports it instead of handing out a
 * wrong object.
 */
public final class PathResolverFactory implements Provider {
    public final javax.inject.Provider lightweightExecutor;

    public PathResolverFactory(javax.inject.Provider lightweightExecutor) {
        this.lightweightExecutor = lightweightExecutor;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No path resolver class exists for PathResolverFactory");
    }
}
