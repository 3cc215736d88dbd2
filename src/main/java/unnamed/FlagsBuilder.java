package unnamed;

/**
 * Builds either upload progress (UploadInfo.newBuilder) or the network metric settings
 * (NetworkConfigurations.defaults, which sets mode 1). build() gives an UploadInfo in mode 0 and
 * a NetworkConfigurations otherwise.
 */
public final class FlagsBuilder {
    // Network metric settings.
    public int mode;
    public int batchSize;
    public int enablement;
    public OptionalValue metricExtensionProvider = AbsentOptional.INSTANCE;

    // Upload progress.
    private int totalFilesToUpload;
    private int remainingFilesToUpload;
    public OptionalValue uploadedItemDrawable = AbsentOptional.INSTANCE;

    public FlagsBuilder(byte[] unused) {}

    /** Enablement 3 is enabled and 2 disabled. */
    public final FlagsBuilder setEnabled(boolean enabled) {
        this.enablement = enabled ? 3 : 2;
        return this;
    }

    public final FlagsBuilder setTotalFilesToUpload(int total) {
        this.totalFilesToUpload = total;
        return this;
    }

    public final FlagsBuilder setRemainingFilesToUpload(int remaining) {
        this.remainingFilesToUpload = remaining;
        return this;
    }

    /**
     * The upload progress, whose percentage is the share of files done (0 with nothing to
     * upload), or the network settings in mode 1.
     */
    @SuppressWarnings("unchecked")
    public final <T> T build() {
        if (mode != 0) {
            return (T) new NetworkConfigurations(enablement, batchSize, metricExtensionProvider);
        }
        float progress = totalFilesToUpload <= 0
                ? 0f
                : (totalFilesToUpload - remainingFilesToUpload) * 100f / totalFilesToUpload;
        return (T) new UploadInfo(totalFilesToUpload, remainingFilesToUpload, uploadedItemDrawable, progress);
    }
}
