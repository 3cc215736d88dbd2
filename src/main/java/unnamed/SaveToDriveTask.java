package unnamed;

import com.google.common.base.Function;

/**
 * An update of the "SaveToDriveSetting" store. Kind 2 turns saving a copy of each new document to
 * Drive on or off: the stored settings come back with enabled set to the chosen value (and its
 * presence bit set).
 */
public final class SaveToDriveTask implements Function {
    private final boolean enable;
    private final int kind;

    public SaveToDriveTask(boolean enable, int kind) {
        this.enable = enable;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 2: {
                DriveSaveState current = (DriveSaveState) input;
                if (current == null) {
                    current = DriveSaveState.DEFAULT_INSTANCE;
                }
                ProtoBuilder builder = current.newBuilder();
                builder.mergeFrom(current);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                DriveSaveState settings = (DriveSaveState) builder.instance;
                settings.value |= 1;
                settings.enabled = enable;
                return builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
