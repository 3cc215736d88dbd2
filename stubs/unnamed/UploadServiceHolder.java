// Stand-in for the file upload service of the app's server (resumable uploads over the HTTP transport); no network is reachable here.
package unnamed;

/** The upload service: the transport, credentials and executor it uploads with (providers). */
public final class UploadServiceHolder {
    public final UploadTransport providers;

    public UploadServiceHolder(UploadTransport providers, int[] unused, int[] unused2, int[] unused3) {
        this.providers = providers;
    }
}
