package unnamed;

/**
 * The root component's flag reader factory: delegate provides the FlagReader, and each get() gives
 * the reader current at that moment (ViewPeerFactory reads its survey flags through it).
 */
public final class FlagReaderFactory {
    public final DelegateProvider delegate;
    /** The same provider, under the name the stack screen reads it by. */
    public final DelegateProvider provider;

    public FlagReaderFactory(DelegateProvider delegate) {
        this.delegate = delegate;
        this.provider = delegate;
    }
}
