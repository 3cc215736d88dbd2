package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Puts a peered fragment's argument into its arguments Bundle, under TIKTOK_FRAGMENT_ARGUMENT, where
 * the fragment's onAttach reads it back: a proto message as its serialized bytes, a plain value as a
 * string.
 */
public final class FragmentArguments {
  public static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private FragmentArguments() {}

  /** Gives the fragment an arguments Bundle if it has none yet. */
  public static Bundle ensureArguments(Fragment fragment) {
    ComponentManager.initializeArguments(fragment);
    return fragment.getArguments();
  }

  public static void setArguments(Fragment fragment, GeneratedMessageLite<?, ?> message) {
    ComponentUtils.checkNotNull(message);
    ensureArguments(fragment).putByteArray(ARGUMENT_KEY, message.toByteArray());
  }

  public static void putArguments(Fragment fragment, GeneratedMessageLite<?, ?> message) {
    setArguments(fragment, message);
  }

  public static void setValue(Fragment fragment, String value) {
    ensureArguments(fragment).putString(ARGUMENT_KEY, value);
  }
}
