package unnamed;

/**
 * The account's binary parser binding, over the lightweight executor, the session handle, the dispatch runner and the xml parser. The first commit has no class it makes, so get() reports it instead of handing out a
 * wrong object.
 */
public final class ParserBindingFactory implements Provider {
    public final javax.inject.Provider lightweightExecutor;
    public final javax.inject.Provider sessionHandle;
    public final javax.inject.Provider dispatchRunner;
    public final javax.inject.Provider xmlParser;

    public ParserBindingFactory(javax.inject.Provider lightweightExecutor, javax.inject.Provider sessionHandle, javax.inject.Provider dispatchRunner, javax.inject.Provider xmlParser) {
        this.lightweightExecutor = lightweightExecutor;
        this.sessionHandle = sessionHandle;
        this.dispatchRunner = dispatchRunner;
        this.xmlParser = xmlParser;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No binary parser class exists for ParserBindingFactory");
    }
}
