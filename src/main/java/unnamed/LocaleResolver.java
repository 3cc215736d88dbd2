package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * Tells the locale a fragment shows its views in: the first locale of its host's configuration, or
 * the default locale while it has no host.
 */
public final class LocaleResolver {
  private LocaleResolver() {}

  public static Locale resolve(Object owner) {
    Context context = null;
    if (owner instanceof Fragment) {
      // The activity, not the fragment's own (wrapped) context, so this never reenters getContext.
      context = ((Fragment) owner).getActivity();
    } else if (owner instanceof Context) {
      context = (Context) owner;
    }
    if (context == null) {
      return Locale.getDefault();
    }
    Configuration configuration = context.getResources().getConfiguration();
    LocaleList locales = configuration.getLocales();
    return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
  }

  public static Locale getLocale(Object owner) {
    return resolve(owner);
  }

  public static Locale resolveLocale(Object owner) {
    return resolve(owner);
  }
}
