package unnamed;

import java.util.Locale;

/** A fragment that tells the locale its views are shown in (see LocaleResolver). */
public interface HasLocale {
  Locale getLocale();
}
