package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A fragment that hands out the context its views and peer are built with, and the locale that
 * context is localized to (by default the one LocaleResolver finds for the fragment).
 */
public interface ContextWrapperProvider {
    Context getContext();

    default Locale getLocale() {
        return LocaleResolver.resolve(this);
    }
}
