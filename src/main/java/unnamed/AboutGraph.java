package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The About screen's bindings: what AboutSettingsFragment reads from its component for its items
 * (the app's version, the open-source licenses).
 */
final class AboutGraph {
  private AboutGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The version row's summary: the installed package's version name (the manifest's).
    activity.appVersionProvider = () -> {
      try {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        throw new IllegalStateException("The app's own package is not installed", e);
      }
    };

    // The licenses row wraps its click listener in this tracer: a span tracer inside one that
    // wraps listeners, as the settings items' (SettingsGraph); its spans go to the thread's trace.
    activity.tracerProvider = () -> new Tracer(new Tracer((TraceSink) null), null, null, null);
  }
}
