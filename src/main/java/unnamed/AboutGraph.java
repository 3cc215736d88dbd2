package unnamed;

import android.content.Context;

/**
 * The About screen's bindings: what AboutSettingsFragment reads from its component for its items
 * (the app's version, the open-source licenses).
 */
final class AboutGraph {
  private AboutGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The version row's summary: the installed package's version name (the manifest's).
    activity.appVersionProvider = () -> StorageGraph.packageInfo(context).versionName;

    // The licenses row wraps its click listener in the settings items' tracer (SettingsGraph).
    activity.tracerProvider = () -> activity.loggerProvider.get();
  }
}
