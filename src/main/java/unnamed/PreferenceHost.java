package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * The base of the settings screens: a PreferenceFragmentCompat whose screen is built in
 * onCreatePreferences(), with its PreferenceManager at hand as
 * preferenceManager (also screenBuilder) from then on.
 *
 * <p>It also gives the Fragment members under the other names the settings wrappers use (as
 * LegacyFragment does for the other fragments): getHostContext, getBaseLayoutInflater,
 * onAttachToActivity, getFragmentLifecycle, getComponent, the registry the Fragment drives
 * (lifecycleRegistry, fragmentLifecycleRegistry), the parent fragment as of the last attach, and
 * the trace hooks onTrimMemoryLevel/traceCallback, which nothing calls.
 */
public abstract class PreferenceHost extends PreferenceFragmentCompat implements ComponentGenerated {
  public PreferenceManager preferenceManager;
  public PreferenceManager screenBuilder;

  public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
  public final LifecycleRegistry fragmentLifecycleRegistry = lifecycleRegistry;
  public Fragment parentFragment;

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    preferenceManager = getPreferenceManager();
    screenBuilder = preferenceManager;
    onCreatePreferences();
  }

  /**
   * Builds the screen, once. (PreferenceFragmentCompat's onBindPreferences() is a hook it calls
   * again once the list shows the screen, so the screen is not built there.)
   */
  public void onCreatePreferences() {}

  /** The host's own context, before any component wraps it. */
  public Context getHostContext() {
    return super.getContext();
  }

  /** The host's layout inflater, before this fragment's component wraps it. */
  public final LayoutInflater getBaseLayoutInflater() {
    return super.onGetLayoutInflater(null);
  }

  /** The fragment's component. */
  public Object getComponent() {
    return generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    parentFragment = getParentFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    onAttachToActivity(activity);
  }

  public void onAttachToActivity(Activity activity) {
    super.onAttach(activity);
    parentFragment = getParentFragment();
  }

  @Override
  public Lifecycle getLifecycle() {
    return getFragmentLifecycle();
  }

  public LifecycleRegistry getFragmentLifecycle() {
    return (LifecycleRegistry) super.getLifecycle();
  }

  /** Trace hooks of the generated wrappers; no Fragment callback calls them. */
  public void onTrimMemoryLevel(int first, int second) {}

  public void traceCallback(int first, int second) {}
}
