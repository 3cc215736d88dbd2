/*
 * With kind 6, apply returns the given upload settings (or empty settings when the input is null)
 * with lastSettings set to the current time. Any other kind throws.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Kind 6: stores now as the time the waiting-for-Wi-Fi notification was last shown
 * (UploadSettingsProto.lastSettings, presence bit 2).
 */
public final class PreferenceEdit implements Function {
    private final int kind;

    public PreferenceEdit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 6: {
                UploadSettingsProto settings = input != null ? (UploadSettingsProto) input : UploadSettingsProto.DEFAULT_INSTANCE;
                // The time message's seconds are set from the clock below. Integer division drops
                // the milliseconds, so 5250 ms gives 5.
                ProtoBuilder timeBuilder = ParentRange.DEFAULT_INSTANCE.newBuilder();
                ((ParentRange) timeBuilder.instance).seconds = System.currentTimeMillis() / 1000L;
                ProtoBuilder builder = settings.toBuilder();
                // Runs copyOnWrite while the builder is still flagged built and before
                // builder.instance is written. Clearing the flag keeps it from being repeated.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                UploadSettingsProto updated = (UploadSettingsProto) builder.instance;
                updated.lastSettings = (ParentRange) timeBuilder.build();
                updated.version |= 2;
                return builder.build();
            }
            default:
                throw new IllegalStateException("Unknown PreferenceEdit kind " + kind);
        }
    }
}
