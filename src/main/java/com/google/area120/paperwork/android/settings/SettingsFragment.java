/*
 * Hosts a settings preference screen whose entries come from a map of seven settings items, built
 * once on first attach from the injected component. That map, the fragment itself, an account
 * store and an analytics logger are bundled into a dependencies object, which is only reachable
 * through getValue between attach and destroy. The lifecycle drives it in order: onAttach builds
 * the bundle, onCreatePreferences adds one preference per item, onActivityCreated starts each item
 * and registers its callback with the store, and onResume refreshes them. Most lifecycle overrides
 * wrap the superclass call in a tracer entry check followed by PermissionChecker.verify. The
 * context and inflaters handed out are wrapped in a LocalizedContext built with this fragment.
 */
package com.google.area120.paperwork.android.settings;

import unnamed.DeleteDocumentsPeer;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceScreen;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.PreferenceHost;
import androidx.preference.PreferenceManager;
import unnamed.ExecutorFactory;
import unnamed.ThreadChecks;
import unnamed.FuturesMixin;
import unnamed.FutureCallback;
import unnamed.ValueSupplier;
import unnamed.ContextWrapperProvider;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.ComponentManager;
import unnamed.FragmentTracer;
import unnamed.TraceableFragment;
import unnamed.TraceScope;
import unnamed.AppHelper;
import unnamed.TraceContextRef;
import unnamed.PermissionChecker;
import unnamed.EventBus;
import unnamed.FileStore2;
import unnamed.ComponentEntryPoint;
import unnamed.WipeoutPreferenceProvider;
import unnamed.AnalyticsLogger;
import unnamed.AutoImportPreferenceController;
import unnamed.BiometricPreferenceController;
import unnamed.DataSource;
import unnamed.SettingsItemKind;
import unnamed.SettingsItem;
import unnamed.SettingsFragmentDependencies;
import unnamed.SettingsFragmentBase;
import unnamed.SettingsPreferenceItem;
import unnamed.SettingsActionItem;
import unnamed.UploadSettingsController;
import unnamed.UploadPreferenceController;
import unnamed.OptionalValue;
import unnamed.MapBuilder;
import unnamed.MapFactory;
import unnamed.ComponentGenerated;
import unnamed.SetProvider;
import unnamed.Validation;
import unnamed.EventFactory;

/** Fragment for the Settings screen. */
public final class SettingsFragment extends SettingsFragmentBase
    implements ValueSupplier,
        ComponentGenerated,
        ContextWrapperProvider,
        TraceableFragment {

  /**
   * Stays null until the first successful onAttach and is never cleared afterwards; read it
   * through getValue so that early or late access fails loudly.
   */
  private SettingsFragmentDependencies peer;

  /**
   * Lazily created LocalizedContext around the superclass context, cached by getContext after its
   * first non-null call.
   */
  private Context context;

  @Deprecated
  public SettingsFragment() {
    super();
    // Construction is only allowed on the main thread, and ThreadChecks enforces this before any
    // other work.
    ThreadChecks.checkMainThread();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Shared pattern for the plain lifecycle overrides: check entry on the tracer, run the
    // superclass call, and then call PermissionChecker.verify on both the success and the failure
    // path.
    tracer.checkEntry();
    View view;
    try {
      view = super.onCreateView(inflater, container, savedInstanceState);
    } catch (Throwable e) {
      // If verify also throws while a failure is already propagating, its throwable is attached as
      // suppressed, so the original exception from the superclass is the one rethrown.
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.checkEntry();
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.checkEntry();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onStop() {
    tracer.checkEntry();
    try {
      super.onStop();
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void traceCallback(int first, int second) {
    tracer.traceCallback(first, second);
    PermissionChecker.verify();
  }

  /**
   * Returns the bundle built in onAttach. It throws IllegalStateException if called before that
   * attach, or after onDestroy has set destroyed, even though the field still holds the bundle
   * then.
   */
  @Override
  public final SettingsFragmentDependencies getValue() {
    SettingsFragmentDependencies peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onResume() {
    // The whole resume sequence runs inside the tracer scope, which closes even if one of the
    // steps throws.
    try (TraceScope tracingScope = tracer.openScope()) {
      super.onResume();
      final SettingsFragmentDependencies peer = getValue();
      // Posts a title event built from a string resource, using the fragment held in the bundle
      // both to look up the string and as the event target.
      EventBus.send(
          EventFactory.withTitle(((Fragment) peer.settingsFragment).getString(2132083235)),
          (Fragment) peer.settingsFragment);
      ((AnalyticsLogger) peer.context)
          .logScreenView(16, peer.settingsFragment.getClass().getSimpleName());
      // Every item is refreshed on every resume, in the built map's iteration order, so state
      // changed on other screens is picked up when the user returns.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) peer.itemsByKey).entrySet()) {
        ((SettingsItem) entry.getValue()).refresh();
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.checkEntry();
    try {
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.checkEntry();
    LayoutInflater inflater;
    try {
      // The base inflater's context is wrapped first by the component manager and then by
      // LocalizedContext, so the locale wrapper is the outermost one that views see.
      LayoutInflater baseLayoutInflater =
          LayoutInflater.from(ComponentManager.createContextWrapper(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new LocalizedContext(this, baseLayoutInflater));
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
    return inflater;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.checkEntry();
    try {
      // destroyed is only set in onDestroy, so this check rejects reattaching an instance that has
      // already been destroyed.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The bundle is built only on the first attach. A later attach without an intervening
      // destroy reuses the same items and store.
      if (peer == null) {
        Object generatedComponent;
        try {
          generatedComponent = getComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        ComponentEntryPoint component = (ComponentEntryPoint) generatedComponent;
        AnalyticsLogger analyticsLogger = component.analyticsComponent.getLogger();
        Fragment unwrappedFragment = component.fragment;
        // The component's fragment must be this class, or the else branch below throws before any
        // items are created.
        if (unwrappedFragment instanceof SettingsFragment) {
          SettingsFragment fragment
              = (SettingsFragment) unwrappedFragment;
          Validation.checkFragment(fragment);
          FuturesMixin preferenceStore = (FuturesMixin) component.accountStoreProvider.get();
          // The capacity of 7 matches the seven put calls that follow, one per SettingsItemKind
          // used.
          MapBuilder itemsByKeyBuilder =
              MapFactory.withCapacity(7);
          itemsByKeyBuilder.put(
              SettingsItemKind.ABOUT,
              new SettingsPreferenceItem(
                  ExecutorFactory.createFlagManager(
                      component.appComponent.getContext(),
                      (AppHelper) component.appComponent.weightTracker.get(),
                      SetProvider.emptySetProvider),
                  component.appComponent.createLogger(),
                  0,
                  null,
                  null,
                  null));
          // The export entry is whichever value OptionalValue yields from the preference item and
          // the fallback action item; both are built with kind value 1.
          itemsByKeyBuilder.put(
              SettingsItemKind.EXPORT,
              (SettingsItem) OptionalValue
                  .<SettingsItem>of(
                      new SettingsPreferenceItem(
                          component.appComponent.getContext(),
                          component.appComponent.createLogger(),
                          1,
                          null,
                          null))
                  .or(
                      new SettingsActionItem(
                          component.appComponent.createLogger(),
                          1,
                          null,
                          null)));
          itemsByKeyBuilder.put(
              SettingsItemKind.WIPEOUT,
              new WipeoutPreferenceProvider(
                  component.appComponent.getContext(),
                  (DeleteDocumentsPeer) component.appComponent.createDataSource(),
                  component.activityProvider.getActivity(),
                  component.appComponent.createLogger(),
                  (FileStore2) component.fileStoreProvider.get(),
                  null,
                  null,
                  null,
                  null));
          itemsByKeyBuilder.put(
              SettingsItemKind.AUTO_IMPORT,
              new AutoImportPreferenceController(
                  component.analyticsComponent.getLogger(),
                  component.getExperimentsHelper(),
                  (FuturesMixin) component.accountStoreProvider.get(),
                  (FileStore2) component.fileStoreProvider.get(),
                  component.appComponent.createLogger(),
                  null,
                  null,
                  null));
          itemsByKeyBuilder.put(
              SettingsItemKind.BIOMETRIC,
              new BiometricPreferenceController(
                  component.activityProvider.getActivity(),
                  (FuturesMixin) component.accountStoreProvider.get(),
                  component.getIntroductionController(),
                  (FileStore2) component.fileStoreProvider.get(),
                  component.appComponent.createLogger(),
                  null,
                  null,
                  null,
                  null));
          // DATA_USAGE and SAVE_TO_DRIVE use the same controller class, differing only in source
          // (repository versus syncer) and in the int argument (0 versus 1).
          itemsByKeyBuilder.put(
              SettingsItemKind.DATA_USAGE,
              new UploadPreferenceController(
                  (FuturesMixin) component.accountStoreProvider.get(),
                  (UploadSettingsController) component.appComponent.createRepository(),
                  (FileStore2) component.fileStoreProvider.get(),
                  component.appComponent.createLogger(),
                  0,
                  null,
                  null,
                  null));
          itemsByKeyBuilder.put(
              SettingsItemKind.SAVE_TO_DRIVE,
              new UploadPreferenceController(
                  (FuturesMixin) component.accountStoreProvider.get(),
                  component.appComponent.createSyncer(),
                  (FileStore2) component.fileStoreProvider.get(),
                  component.appComponent.createLogger(),
                  1,
                  null,
                  null,
                  null));
          MapFactory itemsByKey =
              itemsByKeyBuilder.build();
          // From here getValue succeeds. The account store in the bundle is a separate get() from
          // the provider than the ones handed to the individual items.
          this.peer =
              new SettingsFragmentDependencies(
                  analyticsLogger, fragment, preferenceStore, itemsByKey);
          // Connects the fragment's lifecycle to the tracer and to this class's own registry, the
          // one getLifecycle returns.
          fragmentLifecycleRegistry.addObserver(
              new TracedFragmentLifecycle(tracer, lifecycleRegistry));
        } else {
          String expectedType = SettingsFragmentDependencies.class.toString();
          String receivedType = unwrappedFragment.getClass().toString();
          throw new IllegalStateException(
              "Attempt to inject a Fragment wrapper of type "
                  + expectedType
                  + ", but the wrapper available is of type: "
                  + receivedType
                  + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
      }
      // Inherit the trace of the parent fragment if none was set yet.
      Fragment parent = parentFragment;
      // Only fills in a missing trace and never overrides one already set. The true argument is
      // passed as the replace flag.
      if (parent instanceof TraceableFragment && tracer.traceRef == null) {
        tracer.setTraceRef(((TraceableFragment) parent).getTraceRef(), true);
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.checkEntry();
    try {
      super.onActivityCreated(savedInstanceState);
      final SettingsFragmentDependencies peer = getValue();
      // Starts each item, then registers its settings target with the account store. Items whose
      // target is null are started but not registered.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) peer.itemsByKey).entrySet()) {
        ((SettingsItem) entry.getValue()).onStart();
        FutureCallback target = ((SettingsItem) entry.getValue()).getSettingsTarget();
        if (target != null) {
          ((FuturesMixin) peer.preferenceStore).register(target);
        }
      }
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onDestroy() {
    // destroyed is set only after super.onDestroy returns, so code running during the superclass
    // destroy can still call getValue.
    try (TraceScope tracingScope = tracer.openDestroyScope()) {
      super.onDestroy();
      this.destroyed = true;
    }
  }

  @Override
  public final void onStart() {
    tracer.checkEntry();
    try {
      super.onStart();
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onPause() {
    tracer.checkEntry();
    try {
      super.onPause();
    } catch (Throwable e) {
      try {
        PermissionChecker.verify();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    PermissionChecker.verify();
  }

  @Override
  public final void onCreatePreferences() {
    // Two screens are created and set one after the other. Preferences are added to the second,
    // while the context given to each item is the one read from the manager before either screen
    // was set.
    SettingsFragmentDependencies peer = getValue();
    PreferenceManager preferenceManager =
        ((PreferenceHost) peer.settingsFragment).preferenceManager;
    Context context = preferenceManager.getContext();
    PreferenceScreen screen =
        preferenceManager.createPreferenceScreen(context);
    ((PreferenceHost) peer.settingsFragment).setPreferenceScreen(screen);
    preferenceManager = ((PreferenceHost) peer.settingsFragment).preferenceManager;
    screen =
        preferenceManager.createPreferenceScreen(preferenceManager.getContext());
    ((PreferenceHost) peer.settingsFragment).setPreferenceScreen(screen);
    for (Map.Entry item
        : (Set<Map.Entry>) ((Map) peer.itemsByKey).entrySet()) {
      // One preference per map entry, added in the built map's iteration order.
      screen.addPreference(
          ((SettingsItem) item.getValue())
              .createPreference(context, (Fragment) peer.settingsFragment));
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached; otherwise returns the cached localized wrapper, creating it on
    // the first call.
    if (super.getContext() == null) {
      return null;
    }
    if (context == null) {
      context = new LocalizedContext(this, super.getContext());
    }
    return context;
  }

  private boolean destroyed;

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  /**
   * Field initializers run after the superclass constructor returns, so the registry and tracer
   * exist before the constructor body's thread check.
   */
  private final LifecycleRegistry lifecycleRegistry =
      new LifecycleRegistry(this);

  private final FragmentTracer tracer = new FragmentTracer(this);

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The superclass result handling runs inside the tracer's result scope, which closes even if
    // it throws.
    try (TraceScope tracingScope = tracer.openResultScope()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onDestroyView() {
    // Runs the view teardown inside the scope returned by openPauseScope.
    try (TraceScope tracingScope = tracer.openPauseScope()) {
      super.onDestroyView();
    }
  }

  @Override
  public final TraceContextRef getTraceRef() {
    return tracer.traceRef;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope tracingScope = tracer.openMenuScope()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setTraceRef(TraceContextRef traceRef, boolean replace) {
    tracer.setTraceRef(traceRef, replace);
  }

  @Override
  public final void onDetach() {
    // Detach runs inside the tracer's detach scope. The bundle and destroyed flag are left
    // unchanged here.
    try (TraceScope tracingScope = tracer.openDetachScope()) {
      super.onDetach();
    }
  }
}
