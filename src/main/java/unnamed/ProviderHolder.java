package unnamed;

/**
 * A provider of one instance that can be released: after release() it no longer holds the
 * instance, and get() gives null.
 */
public class ProviderHolder<T> implements DelegateProvider<T> {
    public volatile T instance;

    public ProviderHolder(T instance) {
        this.instance = instance;
    }

    @Override
    public T create() {
        return instance;
    }

    /** Drops the instance. */
    public void release() {
        instance = null;
    }
}
