package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last sync result a controller saw. Kind 2 is made from a Context and keeps the result in
 * the "sync_store" preferences; kind 0 is made from a provider and keeps it in memory.
 */
public final class SyncStore {
    private static final String PREFERENCES = "sync_store";

    public final Object source;
    public final int kind;
    private int lastErrorCode;
    private String lastErrorMessage;
    private long lastResultMillis;

    /** Of a store made by ContextComponentFactory: the provider it was made with; else null. */
    public final DelegateProvider delegate;

    public SyncStore(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        this.delegate = null;
    }

    /**
     * A kind-2 store in context's preferences, keeping the provider it was made with (the sync
     * controller's store, made by ContextComponentFactory).
     */
    public SyncStore(DelegateProvider delegate, Context context) {
        this.source = context;
        this.kind = 2;
        this.delegate = delegate;
    }

    /** A new kind-0 store that keeps its result in memory only (MultiSupplier kind 0). */
    public static SyncStore inMemory() {
        return new SyncStore(null, 0);
    }

    public synchronized void record(int errorCode, String errorMessage) {
        lastErrorCode = errorCode;
        lastErrorMessage = errorMessage;
        lastResultMillis = System.currentTimeMillis();
        if (source instanceof Context) {
            SharedPreferences preferences = ((Context) source).getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            preferences.edit()
                    .putInt("error_code", errorCode)
                    .putString("error_message", errorMessage)
                    .putLong("time", lastResultMillis)
                    .apply();
        }
    }

    public synchronized int lastErrorCode() {
        return lastErrorCode;
    }

    public synchronized String lastErrorMessage() {
        return lastErrorMessage;
    }

    public synchronized long lastResultMillis() {
        return lastResultMillis;
    }
}
