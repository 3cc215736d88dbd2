package unnamed;

/**
 * A card banner of a fragment: the handler that traces the fragment's events and the client that
 * gives the banner's content.
 */
public final class CardBanner7 {
    public final Object traceHandler;
    public final Object contentClient;

    public CardBanner7(Object traceHandler, Object contentClient, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.traceHandler = traceHandler;
        this.contentClient = contentClient;
    }
}
