/*
 * Transport handle whose only effect is stamping the configured client version into an
 * X-Client-Version header. Every fetch method returns FetchResult.EMPTY, and the listener and
 * reset methods do nothing.
 */
package unnamed;

public final class ClientVersionInterceptor implements TransportHandle {

    /**
     * Built once for the class with an ASCII string marshaller and shared by all instances.
     */
    private static final MetadataKey<String> clientVersionKey =
            MetadataKey.ofAscii("X-Client-Version", Headers.ASCII_STRING_MARSHALLER);

    private final String version;

    public ClientVersionInterceptor(String version) {
        this.version = version;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final FetchResult getPrimary() {
        return FetchResult.EMPTY;
    }

    @Override
    public final FetchResult getSecondary() {
        return FetchResult.EMPTY;
    }

    @Override
    public final FetchResult fetchByKey(RenameDocumentPeer var) {
        return FetchResult.EMPTY;
    }

    @Override
    public final void addListener(CameraParamsHolder unused) {
    }

    @Override
    public final void removeListener(CameraParamsHolder unused) {
    }

    @Override
    public final FetchResult fetchByKeyAsync(RenameDocumentPeer params) {
        ((Headers) params.documentId).put(clientVersionKey, version);
        return FetchResult.EMPTY;
    }
}
