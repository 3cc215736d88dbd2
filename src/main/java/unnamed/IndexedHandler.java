package unnamed;

/**
 * A module's constant binding, picked by its kind: OutstandingUploadsModule keeps kind 9 and
 * UploadReviewConstants kind 10 (the account component's upload-review filter, scoped through
 * ScopedProviders). The first commit has no class that makes these values, so get() reports which
 * binding is missing instead of handing out a wrong object.
 */
public final class IndexedHandler implements InstanceProvider<Object> {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 9:
                throw new IllegalStateException("No outstanding-uploads binding class exists for IndexedHandler kind 9");
            case 10:
                throw new IllegalStateException("No upload review filter class exists for IndexedHandler kind 10");
            default:
                throw new IllegalArgumentException("Unknown IndexedHandler kind " + kind);
        }
    }
}
