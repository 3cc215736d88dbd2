package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates from a fragment: to a destination or along an action, with the destination's
 * argument. A message argument is put under "TIKTOK_FRAGMENT_ARGUMENT", where the destination
 * fragments read it; a Bundle is passed as it is. The callers name the call navigate, log, c or
 * (without argument) showSnackbar.
 */
public final class MetricsLogger {
  private static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private final Fragment fragment;

  public MetricsLogger(Fragment fragment) {
    this.fragment = fragment;
  }

  public final void navigate(int destinationId) {
    NavHostFragment.findNavController(this.fragment).navigate(destinationId);
  }

  public final void navigate(int destinationId, Object argument) {
    NavHostFragment.findNavController(this.fragment).navigate(destinationId, toBundle(argument));
  }

  public final void showSnackbar(int destinationId) {
    navigate(destinationId);
  }

  public final void log(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  public final void c(int destinationId, Object argument) {
    navigate(destinationId, argument);
  }

  private static Bundle toBundle(Object argument) {
    if (argument == null || argument instanceof Bundle) {
      return (Bundle) argument;
    }
    Bundle bundle = new Bundle();
    if (argument instanceof GeneratedMessageLite) {
      ProtoParser.putInBundle(bundle, ARGUMENT_KEY, (GeneratedMessageLite) argument);
    } else if (argument instanceof byte[]) {
      bundle.putByteArray(ARGUMENT_KEY, (byte[]) argument);
    } else {
      bundle.putString(ARGUMENT_KEY, String.valueOf(argument));
    }
    return bundle;
  }
}
