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

    public SyncStore(Object source, int kind) {
        this.source = source;
        this.kind = kind;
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
