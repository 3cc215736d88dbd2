/*
 * Builds view-model factories for fragments and holds three Object fields, whose meaning depends
 * on which of the four constructors filled them. createViewModel casts scope to Application,
 * registry to Set and settings to FutureSubscriber, which matches the first constructor. Non-null
 * values stored by the other constructors fail those casts. createFragmentViewModel passes a
 * fragment's arguments into createViewModel, and both static methods delegate to ComponentUtils.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.SavedStateViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.os.Bundle;

import com.google.area120.paperwork.android.settings.about.AboutSettingsFragment;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class ViewModelFactories {
  public final Object scope;
  public final Object registry;
  public final Object settings;

  public ViewModelFactories(Application scope, Set registry, FutureSubscriber settings) {
    this.scope = scope;
    this.registry = registry;
    this.settings = settings;
  }

  /**
   * This constructor stores the Method arguments in fields whose names don't match the parameter
   * names, for example traceSourceFactory in scope.
   */
  public ViewModelFactories(Method spanFactory, Method traceSourceFactory, Method callInterceptorSupplier) {
    this.settings = spanFactory;
    this.scope = traceSourceFactory;
    this.registry = callInterceptorSupplier;
  }

  public ViewModelFactories(AnalyticsLogger accountState, AboutSettingsFragment accountStore, Map Map) {
    this.scope = accountState;
    this.settings = accountStore;
    // Copying into a TreeMap makes iteration follow sorted key order, and later changes to the
    // caller's map are not seen.
    this.registry = new TreeMap(Map);
  }

  public ViewModelFactories(ErrorUtils processKey, Executor accountStore, DocumentRepository accountState, byte[] bs) {
    this.scope = processKey;
    this.registry = accountStore;
    this.settings = accountState;
  }

  public final ViewModelProvider.Factory createViewModel(SavedStateRegistryOwner storeOwner, Bundle bundle, ViewModelProvider.Factory defaultViewModelProviderFactory) {
    // scope is read only when no default factory is given. For example, a null default builds a
    // SavedStateViewModelFactory from scope, the owner and the bundle, while a non-null default is
    // used as it is.
    ViewModelProvider.Factory defaultFactory = defaultViewModelProviderFactory == null ? new SavedStateViewModelFactory((Application) scope, storeOwner, bundle) : defaultViewModelProviderFactory;
    return new FragmentViewModelFactory(storeOwner, bundle, (Set) registry, defaultFactory, (FutureSubscriber) settings);
  }

  public final ViewModelProvider.Factory createFragmentViewModel(FragmentBase fragment, ViewModelProvider.Factory defaultViewModelProviderFactory) {
    // The arguments may be null, and in that case a null bundle is passed on as the default state.
    Bundle bundle = fragment.getArguments();
    return createViewModel(fragment, bundle, defaultViewModelProviderFactory);
  }

  /** The view-model factory of a fragment's component over delegate (see ComponentUtils). */
  public static ViewModelProvider.Factory wrapForFragment(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return ComponentUtils.getFragmentFactory(fragment, delegate);
  }

  /**
   * This returns the same result as wrapForFragment for the same arguments.
   */
  public static ViewModelProvider.Factory create(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return ComponentUtils.getFragmentFactory(fragment, delegate);
  }
}
