package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Locale;

/**
 * The context a peered fragment hands out from getContext() and inflates its views with. Its
 * layout inflater is the base inflater cloned into this context, so every inflated view sees it
 * (and its TikTokFragment/FragmentHost markers). When the owner is a HasLocale whose locale differs
 * from the base configuration, resources come in that locale.
 */
public final class LocalizedContext extends ContextWrapper implements TikTokFragment, FragmentHost {
  /** The fragment (or other object) this context belongs to. */
  public final Object owner;
  private final Supplier<LayoutInflater> inflater;
  private Resources localizedResources;

  /** Wraps a base context; the inflater is the base's own, cloned on first use. */
  public LocalizedContext(Object owner, Context base) {
    super(base);
    this.owner = owner;
    this.inflater = Suppliers.memoize(() -> ((LayoutInflater) getBaseContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(this));
  }

  /** Wraps the inflater's context; the inflater itself is cloned into this context on first use. */
  public LocalizedContext(Object owner, LayoutInflater inflater) {
    super(inflater.getContext());
    this.owner = owner;
    this.inflater = Suppliers.memoize(() -> inflater.cloneInContext(this));
  }

  @Override
  public Object getSystemService(String name) {
    if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      return inflater.get();
    }
    return getBaseContext().getSystemService(name);
  }

  @Override
  public Resources getResources() {
    if (!(owner instanceof HasLocale)) {
      return super.getResources();
    }
    if (localizedResources == null) {
      Resources base = super.getResources();
      Locale locale = ((HasLocale) owner).getLocale();
      Configuration configuration = base.getConfiguration();
      if (locale == null || configuration.getLocales().isEmpty()
          || locale.equals(configuration.getLocales().get(0))) {
        localizedResources = base;
      } else {
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        localizedResources = createConfigurationContext(localized).getResources();
      }
    }
    return localizedResources;
  }
}
