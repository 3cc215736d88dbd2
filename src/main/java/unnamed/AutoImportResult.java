package unnamed;

import com.google.common.base.Function;

/**
 * Follows an auto-import change (ExperimentsHelper setAutoImportEnabled): once the status is
 * written, the user property for auto import is set to the new choice and the written status is
 * passed on.
 */
public final class AutoImportResult implements Function<Object, Object> {
    private final ExperimentsHelper helper;
    private final boolean enabled;

    public AutoImportResult(ExperimentsHelper helper, boolean enabled, byte[] unused) {
        this.helper = helper;
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object writtenStatus) {
        // Code 2 is the "auto_import_enabled" user property.
        ((AnalyticsLogger) this.helper.contentView).setUserProperty(2, Boolean.toString(this.enabled));
        return writtenStatus;
    }
}
