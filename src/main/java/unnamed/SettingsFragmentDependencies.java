/*
 * Holds four values in Object fields, which the two constructors fill with different types. Code
 * that reads the fields must cast them to the types of whichever constructor built the instance.
 */
package unnamed;

import com.google.area120.paperwork.android.settings.SettingsFragment;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class SettingsFragmentDependencies {
  public final Object context;
  public final Object settingsFragment;
  public final Object preferenceStore;
  public final Object itemsByKey;

  public SettingsFragmentDependencies(AnalyticsLogger context, SettingsFragment settingsFragment, FuturesMixin preferenceStore, Map Map) {
    this.context = context;
    this.settingsFragment = settingsFragment;
    this.preferenceStore = preferenceStore;
    // The map is copied into a TreeMap, so itemsByKey iterates in key order and does not reflect
    // later changes to the caller's map. The keys must be mutually comparable, and a null map
    // throws NullPointerException.
    this.itemsByKey = new TreeMap(Map);
  }

  public SettingsFragmentDependencies(Executor sequentialExecutor, CapturePages settingsFragment, DetectionFacade accountStore, PdfImporter settingsItemsProvider) {
    this.itemsByKey = sequentialExecutor;
    this.preferenceStore = settingsFragment;
    this.settingsFragment = accountStore;
    this.context = settingsItemsProvider;
  }
}
