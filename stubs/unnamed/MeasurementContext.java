// Stand-in for the Play services measurement client (the app-measurement core), which cannot be had in this build; measurement stays disabled.
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The measurement core of the process. Measurement is disabled: nothing is collected or sent, but
 * the install-referrer bookkeeping and the log work, so the callers' paths run.
 */
public final class MeasurementContext {
  private static volatile MeasurementContext instance;

  /** A stored preference of the measurement client. */
  public static final class StringPref {
    private volatile String value;

    public final String get() {
      return this.value;
    }

    public final void set(String value) {
      this.value = value;
    }
  }

  /** A stored long preference; 0 when never set. */
  public static final class LongPref {
    private volatile long value;

    public final long get() {
      return this.value;
    }

    public final void set(long value) {
      this.value = value;
    }
  }

  /** The measurement client's preferences. */
  public static final class Preferences {
    public final StringPref referrer = new StringPref();
    public final LongPref referrerTimestamp = new LongPref();
    public final LongPref lastInstallBeginTimestamp = new LongPref();
  }

  /** The measurement configuration: every flag has its built-in default. */
  public static final class Config {
    public final long getLong(String appId, ConfigFlags flag) {
      return flag.defaultValue;
    }

    public final boolean isEnabled(ConfigFlags flag) {
      return flag.defaultValue != 0;
    }
  }

  public final Context context;
  public final DeviceUtils deviceUtils = null;
  public final Config config = new Config();
  private final MeasurementLogger2 logger = new MeasurementLogger2();
  private final Preferences preferences = new Preferences();
  private final PropertyListUtils utils = new PropertyListUtils();
  private final EventLogger eventLogger = new EventLogger(null);

  private MeasurementContext(Context context) {
    this.context = context;
  }

  public static MeasurementContext getInstance(Context context) {
    MeasurementContext result = instance;
    if (result == null) {
      synchronized (MeasurementContext.class) {
        result = instance;
        if (result == null) {
          result = new MeasurementContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
          instance = result;
        }
      }
    }
    return result;
  }

  /** Throws unless the core has been created. */
  public static void assertInitialized() {
    if (instance == null) {
      throw new IllegalStateException("Measurement is not initialized");
    }
  }

  public final MeasurementLogger2 getLogger() {
    return this.logger;
  }

  public final MeasurementLogger2 getLog() {
    return this.logger;
  }

  public final Preferences getPreferences() {
    return this.preferences;
  }

  public final PropertyListUtils getUtils() {
    return this.utils;
  }

  public final EventLogger getEventLogger() {
    return this.eventLogger;
  }

  /** The core's work must not run on the main thread. */
  public final void checkOnWorkerThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }

  public final void ensureInitialized() {}

  public final boolean isInitialized() {
    return true;
  }

  /** Measurement is disabled in this build. */
  public final boolean isDisabled() {
    return true;
  }

  public final boolean isMeasurementEnabled() {
    return false;
  }
}
