// Stand-in for the Play services measurement client's stored preferences (session times, referrer, app instance id, consent); measurement is disabled in this build.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement client's preferences, kept in the app's own SharedPreferences: whether a new
 * session must start, when the last one did, the session referrer, the app instance id, and the
 * consent settings (analytics storage allowed unless denied).
 */
public class PrefsProvider {
    static final String PREFERENCES_NAME = "com.google.android.gms.measurement.prefs";
    /** A session ends after this long without activity. */
    static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    /** A boolean preference. */
    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return getPreferences().getBoolean(key, false);
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }

    /** A long preference (a LongPreference under get/set). */
    public static final class LongPref {
        private final LongPreference preference;

        LongPref(LongPreference preference) {
            this.preference = preference;
        }

        public long get() {
            return preference.getValue();
        }

        public void set(long value) {
            preference.setValue(value);
        }
    }

    /** A string preference (a StringPreference under get/set). */
    public static final class StringPref {
        private final StringPreference preference;

        StringPref(StringPreference preference) {
            this.preference = preference;
        }

        public String get() {
            return preference.getValue();
        }

        public void set(String value) {
            preference.setValue(value);
        }
    }

    /** What the user consented to. */
    public final class ConsentSettings {
        public boolean isAnalyticsStorageAllowed() {
            return getPreferences().getBoolean("consent_analytics_storage", true);
        }

        public void setAnalyticsStorageAllowed(boolean allowed) {
            getPreferences().edit().putBoolean("consent_analytics_storage", allowed).apply();
        }
    }

    private final Context context;
    private SharedPreferences preferences;
    public final BooleanPref startNewSession = new BooleanPref("start_new_session");
    public final LongPref lastSessionTime = new LongPref(new LongPreference(this, "last_pause_time", 0L));
    public final StringPref sessionReferrer = new StringPref(new StringPreference(this, "session_referrer"));
    public final StringPref appInstanceId = new StringPref(new StringPreference(this, "app_instance_id"));
    private final ConsentSettings consentSettings = new ConsentSettings();

    public PrefsProvider(Context context) {
        this.context = context;
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }

    /** Whether the session of the last activity has ended by timestamp. */
    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastSessionTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
