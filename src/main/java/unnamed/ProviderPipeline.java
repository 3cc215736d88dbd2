package unnamed;

/**
 * An account binding made from five providers (the upload state, the background executor, the
 * document store, the upload manager and the check of the upload settings against the network),
 * picked by kind; the trailing array only tells the overloads apart. Kind 8 is the backup review's
 * way to retry the uploads (a Navigator): the UploadWorkManager over the upload manager, which
 * uploads at once and, when that fails, schedules the upload work as the settings allow (the
 * check's upload settings controller). Slots 0 to 2 are not needed by it.
 */
public final class ProviderPipeline implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    public ProviderPipeline(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, int kind, char[][] marker) {
        this.kind = kind;
        this.providers = new javax.inject.Provider[] {p0, p1, p2, p3, p4};
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    @Override
    public Object get() {
        if (kind == 8) {
            UploadSettingsController settings = (UploadSettingsController) ((FlagManager) providers[4].get()).listeners;
            return new UploadWorkManager((UploadManager) providers[3].get(), settings::enableUploads);
        }
        throw new IllegalArgumentException("Unknown ProviderPipeline kind " + kind);
    }
}
