// Stand-in for the base of the Play services measurement client's components (log, preferences, clock, config); measurement is disabled in this build.
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * What every measurement component reaches through its base: the log, the stored preferences, the
 * clock, the configuration, and the responder that hands string results back to callers.
 * The account component also binds under this name (the accountManager constructor) the
 * ContentUriOpener its document store opens content URIs with, over the application context.
 */
public class ConfigProvider implements Provider {
    /** Hands a string result back to the caller's callback. */
    public static final class Responder {
        public void sendString(StringResultCallback callback, String value) {
            if (callback != null) {
                callback.onResult(value);
            }
        }
    }

    private final MeasurementContext context;
    private final PrefsProvider prefs;
    private final Responder responder = new Responder();
    private final javax.inject.Provider accountManager;

    public ConfigProvider(MeasurementContext context, PrefsProvider prefs) {
        this.context = context;
        this.prefs = prefs;
        this.accountManager = null;
    }

    public ConfigProvider(javax.inject.Provider accountManager) {
        this.context = null;
        this.prefs = null;
        this.accountManager = accountManager;
    }

    @Override
    public Object get() {
        return ContentUriOpenerProvider.createContentUriOpener((Context) accountManager.get());
    }

    public MeasurementLogger2 getLog() {
        return context.getLog();
    }

    public PrefsProvider getPreferences() {
        return prefs;
    }

    public PrefsProvider getPrefs() {
        return prefs;
    }

    public MeasurementContext.Config getConfig() {
        return context.config;
    }

    public Clock getClock() {
        return Clock.SYSTEM;
    }

    public Responder getResponder() {
        return responder;
    }

    /** The components' work must not run on the main thread. */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
