package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads one stored setting each time it is called, for a data source that watches the setting.
 * Kind 2 reads the save-to-Drive setting of a DeleteDocumentsPeer built on its store (the
 * ListenerHolder in traceCreation).
 */
public final class SettingsCoroutine implements AsyncCallable {
    private final Object owner;
    private final int kind;

    public SettingsCoroutine(DeleteDocumentsPeer owner, int kind, byte[] unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 2:
                return ((DeleteDocumentsPeer) owner).readSaveToDriveSetting();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
