package unnamed;

import com.google.common.base.Function;

/**
 * Kind 2: marks the camera images added up to time (seconds) as processed, so the next
 * auto-import scan starts after them. A time before the stored one leaves it as it is.
 */
public final class OpenLazilyTask implements Function {
    private final long time;
    private final int kind;

    public OpenLazilyTask(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 2: {
                AutoImportSettings settings = (AutoImportSettings) input;
                ParentRange policy = settings.importPolicy == null ? ParentRange.DEFAULT_INSTANCE : settings.importPolicy;
                if (policy.seconds >= time) {
                    return settings;
                }
                ProtoBuilder rangeBuilder = ParentRange.DEFAULT_INSTANCE.newBuilder();
                ((ParentRange) rangeBuilder.instance).seconds = time;
                ProtoBuilder builder = settings.toBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                AutoImportSettings updated = (AutoImportSettings) builder.instance;
                updated.importPolicy = (ParentRange) rangeBuilder.build();
                updated.bitField |= 1;
                return builder.build();
            }
            default:
                throw new IllegalStateException("Unknown OpenLazilyTask kind " + kind);
        }
    }
}
