package unnamed;

/**
 * The account's path mapper binding, over the path resolver. The first commit has no class it makes, so get() reports it instead of handing out a
 * wrong object.
 */
public final class PathMapperFactory implements Provider {
    public final javax.inject.Provider pathResolver;

    public PathMapperFactory(javax.inject.Provider pathResolver) {
        this.pathResolver = pathResolver;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No path mapper class exists for PathMapperFactory");
    }
}
