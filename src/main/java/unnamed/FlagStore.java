package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The flag values stored on the device, kept in the "flag_store" preferences, one entry per
 * flag name. forContext gives the one store of the app.
 */
public final class FlagStore {
    static final String PREFERENCES_NAME = "flag_store";
    private static FlagStore instance;

    private final SharedPreferences preferences;

    FlagStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized FlagStore forContext(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new FlagStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** Every stored flag, by name. */
    public final Map<String, ?> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(preferences.getAll()));
    }

    /** The stored value of name, or null. */
    public final Object get(String name) {
        return preferences.getAll().get(name);
    }

    /** Replaces the stored flags with values; a value must be a String, Boolean, Integer, Long or Float. */
    public final boolean replaceAll(Map<String, ?> values) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value != null) {
                editor.putString(entry.getKey(), value.toString());
            }
        }
        return editor.commit();
    }

    public final boolean clear() {
        return preferences.edit().clear().commit();
    }
}
