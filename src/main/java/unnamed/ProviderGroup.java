package unnamed;

import java.util.concurrent.Executor;

/**
 * An account binding made from six providers, picked by kind; the trailing arrays only tell the
 * overloads apart.
 * <ul>
 *   <li>14: the documents database (DocumentRepository3) over the database's holder (slot 1), its
 *       row reader, key-value migrations, store holder and sync tokens; slot 0 is not needed;
 *   <li>13: the DocumentFileGenerator over the lightweight executor, the image enhancer, the
 *       background executor, the page images, the PDF helper and the documents database.
 * </ul>
 */
public final class ProviderGroup implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    public ProviderGroup(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, int kind, char[][][] marker) {
        this.kind = kind;
        this.providers = new javax.inject.Provider[] {p0, p1, p2, p3, p4, p5};
    }

    public ProviderGroup(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, int kind, byte[][][] marker) {
        this(p0, p1, p2, p3, p4, p5, kind, (char[][][]) null);
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    private Object value(int i) {
        return providers[i].get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                return new DocumentFileGenerator((Executor) value(0), (ImageEnhancer) value(1), (Executor) value(2),
                        (PageImageManager) value(3), (AppHelper) value(4), (DocumentRepository2) value(5), null, null);
            case 14:
                return new DocumentRepository3((ConfigHolder) value(1), (DocsRowReader) value(2),
                        (KvTableMigrations) value(3), (StoreHolder) value(4), new StackQueries(),
                        (SyncTokenStore) value(5), null, null, null);
            default:
                throw new IllegalArgumentException("Unknown ProviderGroup kind " + kind);
        }
    }
}
