/*
 * Guava function that returns a settings message with its enabled flag set to value, kind choosing
 * the type: 0 AutoImportSettings2, 1 AutoImportSettings, 2 DriveSaveState, any other
 * UploadSettingsProto. Each branch fills a builder from the input, makes it writable, sets a
 * presence bit and the flag, and builds the result. Kind 1 also fills importPolicy with the
 * current time in seconds when enabling and the original lacks bit 1.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.TimeUnit;

public final class BooleanSettingConverter implements Function {
    /**
     * Picks the branch in apply; it is fixed at construction, and every value other than 0, 1 and
     * 2 goes to the default case.
     */
    private final int kind;
    public final boolean value;

    @Override
    public final Object apply(Object message) {
        switch (this.kind) {
            case 0:
                {
                    boolean enabled = this.value;
                    // The cast throws ClassCastException when message does not match kind.
                    GeneratedMessageLite original = (AutoImportSettings2) message;
                    ProtoBuilder builder = (ProtoBuilder) original.K(5);
                    builder.mergeFrom(original);
                    // Writes go to builder.instance, so a built builder is first passed through
                    // copyOnWrite and marked unbuilt; each write below repeats this guard.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AutoImportSettings2 settings = (AutoImportSettings2) builder.instance;
                    AutoImportSettings2 defaultInstance = AutoImportSettings2.DEFAULT_INSTANCE;
                    // Bit 1 marks enabled as present in this message type.
                    settings.bitField |= 1;
                    settings.enabled = enabled;
                    return (AutoImportSettings2) builder.build();
                }
            case 1:
                {
                    boolean enabled = this.value;
                    AutoImportSettings original = (AutoImportSettings) message;
                    ProtoBuilder builder = (ProtoBuilder) original.K(5);
                    builder.mergeFrom(original);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AutoImportSettings settings = (AutoImportSettings) builder.instance;
                    AutoImportSettings defaultInstance = AutoImportSettings.DEFAULT_INSTANCE;
                    // In this type enabled is marked by bit 2; bit 1 marks importPolicy, tested
                    // below against the original.
                    settings.bitField |= 2;
                    settings.enabled = enabled;
                    AutoImportSettings updated;
                    // Only when enabling and the original has no importPolicy bit is a new
                    // ParentRange stamped with epoch seconds, e.g. 5000 ms after the epoch gives
                    // 5; disabling, or enabling when bit 1 is already set, keeps the existing
                    // policy.
                    if (enabled && (original.bitField & 1) == 0) {
                        ProtoBuilder rangeBuilder = ParentRange.DEFAULT_INSTANCE.s();
                        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                        if (rangeBuilder.isBuilt) {
                            rangeBuilder.copyOnWrite();
                            rangeBuilder.isBuilt = false;
                        }
                        ((ParentRange) rangeBuilder.instance).seconds = toSeconds;
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        AutoImportSettings settings1 = (AutoImportSettings) builder.instance;
                        ParentRange range = (ParentRange) rangeBuilder.build();
                        // getClass() serves as a null check on the built range before it is
                        // stored.
                        range.getClass();
                        settings1.importPolicy = range;
                        settings1.bitField |= 1;
                        updated = (AutoImportSettings) builder.build();
                    } else {
                        updated = (AutoImportSettings) builder.build();
                    }
                    return updated;
                }
            case 2:
                {
                    boolean enabled = this.value;
                    GeneratedMessageLite original = (DriveSaveState) message;
                    ProtoBuilder builder = (ProtoBuilder) original.K(5);
                    builder.mergeFrom(original);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    DriveSaveState settings = (DriveSaveState) builder.instance;
                    DriveSaveState defaultInstance = DriveSaveState.DEFAULT_INSTANCE;
                    // DriveSaveState keeps its presence bits in the field named value.
                    settings.value |= 1;
                    settings.enabled = enabled;
                    return (DriveSaveState) builder.build();
                }
            default:
                {
                    boolean enabled = this.value;
                    GeneratedMessageLite original = (UploadSettingsProto) message;
                    ProtoBuilder builder = (ProtoBuilder) original.K(5);
                    builder.mergeFrom(original);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    UploadSettingsProto settings = (UploadSettingsProto) builder.instance;
                    UploadSettingsProto defaultInstance = UploadSettingsProto.DEFAULT_INSTANCE;
                    // UploadSettingsProto keeps its presence bits in the field named version.
                    settings.version |= 1;
                    settings.enabled = enabled;
                    return (UploadSettingsProto) builder.build();
                }
        }
    }

    /**
     * Note the argument order: value first, then kind.
     */
    public BooleanSettingConverter(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
