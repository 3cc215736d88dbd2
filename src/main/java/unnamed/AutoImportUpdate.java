package unnamed;

import com.google.common.base.Function;

/**
 * Kind 1 turns auto import on or off in the stored auto-import status (ExperimentsHelper
 * setAutoImportEnabled): a copy of the status with enabled set and its presence bit (1) raised.
 * Kind 2 records that the photos permission was asked for (AutoImportStatusPeerCallback, bit 4),
 * so the home screen does not ask again while auto import is off.
 * A status whose choice was never stored is read as the default instance.
 */
public final class AutoImportUpdate implements Function<AutoImportSettings2, AutoImportSettings2> {
    private final boolean enabled;
    private final int kind;

    public AutoImportUpdate(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public AutoImportSettings2 apply(AutoImportSettings2 status) {
        AutoImportSettings2 current = status != null ? status : AutoImportSettings2.DEFAULT_INSTANCE;
        ProtoBuilder builder = current.toBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AutoImportSettings2 updated = (AutoImportSettings2) builder.instance;
        if (this.kind == 2) {
            updated.bitField |= 4;
            updated.permissionRequested = true;
        } else {
            updated.bitField |= 1;
            updated.enabled = this.enabled;
        }
        return (AutoImportSettings2) builder.build();
    }
}
