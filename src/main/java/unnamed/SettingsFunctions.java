package unnamed;

import android.util.Log;

import com.google.common.base.Function;

/**
 * The steps between a settings lookup and the stream it hands on (IndexedAsyncFunction): the stream
 * found, if any, as an OptionalValue, and for a failed lookup, none (the settings file is read
 * instead).
 */
public final class SettingsFunctions {
  private static final String TAG = "SettingsFunctions";

  /** The looked-up stream, absent when the lookup found none. */
  public static final Function<Object, OptionalValue> DEFAULT_VALUE = OptionalValue::fromNullable;

  /** A failed lookup is logged and counts as none found. */
  public static final Function<Throwable, OptionalValue> LOG_FAILURE = failure -> {
    Log.w(TAG, "Settings lookup failed; reading the settings file", failure);
    return OptionalValue.absent();
  };

  private SettingsFunctions() {}
}
