package unnamed;

/**
 * A shared constant picked by its kind: AutoImportConstants keeps kind 17. Nothing in the app
 * reads it yet.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
