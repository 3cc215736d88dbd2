/*
 * Hosts the screen for editing a saved document's key/value details. On its first attach it builds
 * a KeyValueEditPeer from the injected component, then hands view setup, events and state to that
 * peer. onCreateView inflates a vertical list backed by a keyed adapter and restores any saved
 * pairs and any edit in progress from the Bundle. It then starts loading the document details and
 * the suggested keys for the peer's tag. onSaveInstanceState writes the same Bundle keys that
 * onCreateView reads back, and the peer can only be reached between the first attach and destroy.
 */
package com.google.area120.paperwork.android.saveddocuments.keyvalues;

import unnamed.ProviderSupplier;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import unnamed.AccountProcessor;
import unnamed.AdapterBuilder;
import unnamed.RecyclerAdapter;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.Checks;
import unnamed.ColorPreviewTask;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentGenerated;
import unnamed.ComponentManager;
import unnamed.ContextWrapperProvider;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.DetailsLoadCallback;
import unnamed.DispatchPolicy;
import unnamed.ErrorUtils;
import unnamed.EventBus;
import unnamed.FeedbackPeer;
import unnamed.FlagManager;
import unnamed.FrameCallbackHandler;
import unnamed.FileStore2;
import unnamed.FuturesMixin;
import unnamed.ItemAnimatorCoordinator;
import unnamed.KeyValueAdapter;
import unnamed.KeyValueEditBaseFragment;
import unnamed.KeyValueEditPeer;
import unnamed.LocalDocumentStore;
import unnamed.LocalizedContext;
import unnamed.LocaleResolver;
import unnamed.LogHelper;
import unnamed.PageInfoProto;
import unnamed.InvalidProtoException;
import unnamed.ClickHandler3;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoParser;
import unnamed.ExtensionRegistry;
import unnamed.SuggestedKeysCallback;
import unnamed.ThreadChecks;
import unnamed.Threads;
import unnamed.ThrowableUtils;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.TraceableFragment;
import unnamed.TransformFunction;
import unnamed.Validation;
import unnamed.ValueSupplier;

/** Fragment for editing the key/value details of a saved document. */
public final class KeyValueEditFragment
    extends KeyValueEditBaseFragment
    implements ValueSupplier,
        ComponentGenerated,
        ContextWrapperProvider,
        TraceableFragment {

  /**
   * Assigned only in onAttach(Context) and read through getValue, so any access outside the
   * attached lifetime fails fast.
   */
  private KeyValueEditPeer peer;

  /**
   * Separate lifecycle returned by getTracedLifecycle; the TracedFragmentLifecycle observer, added
   * to the fragment's own lifecycle when the peer is built, drives it.
   */
  private final LifecycleRegistry tracedLifecycle = new LifecycleRegistry(this);

  /**
   * Public no-argument constructor lets Android recreate the fragment; its dependencies arrive
   * later in onAttach rather than through arguments.
   */
  @Deprecated
  public KeyValueEditFragment() {
    ThreadChecks.init();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Must run on the main thread; the trace section is closed by Tracing.endSection on both the
    // success path and the failure path below.
    tracer.verifyMainThread();
    View view;
    try {
      bindOnCreateView(inflater, container, bundle);
      // getValue throws if onAttach has not built the peer yet.
      final KeyValueEditPeer peer = getValue();
      view = inflater.inflate(2131624195, container, false);
      RecyclerView detailView = (RecyclerView) view.findViewById(2131428068);
      view.getContext();
      // Orientation 1 is vertical, and the list is not reversed.
      detailView.setLayoutManager(new LinearLayoutManager(detailView.getContext(), 1, false));

      KeyValueAdapter adapter = new KeyValueAdapter(peer);
      final AdapterBuilder adapterBuilder = RecyclerAdapter.builder();
      adapterBuilder.withDataSource(adapter);
      // The key function gives each row a stable identity, so the adapter can match items across
      // updates.
      adapterBuilder.withKeyFunction(ProviderSupplier.keyValueKey);
      // Stored on the peer so peer code can push later list changes to the same adapter that the
      // RecyclerView displays.
      peer.detailAdapter = adapterBuilder.build();
      detailView.setAdapter(peer.detailAdapter);

      RecyclerView.ItemAnimator itemAnimator = detailView.getItemAnimator();
      // Animations are switched off only when the animator is this specific type; any other
      // animator is left as it is.
      if (itemAnimator instanceof ItemAnimatorCoordinator) {
        ((ItemAnimatorCoordinator) itemAnimator).animationsEnabled = false;
      }

      // A non-null bundle means the fragment is being recreated; values come from the keys written
      // in onSaveInstanceState.
      if (bundle != null) {
        // Restore editing data.
        try {
          if (false) {
            throw (InvalidProtoException) null;
          }
          PageInfoProto defaultPair = PageInfoProto.DEFAULT_INSTANCE;
          ExtensionRegistry registry = peer.executor;
          Parcelable parcelable = bundle.getParcelable("keyvalues");
          List parcelableList;
          // Two layouts are accepted: a Bundle holding the list under protoparsers, which is what
          // onSaveInstanceState writes, or a bare ArrayList. The class loader is set so the
          // wrapped parcels can be unparceled.
          if (parcelable instanceof Bundle) {
            Bundle wrapper = (Bundle) parcelable;
            wrapper.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
            parcelableList = wrapper.getParcelableArrayList("protoparsers");
          } else {
            parcelableList = (ArrayList) parcelable;
          }
          // A missing list, for example when no keyvalues entry was saved, leaves peer.keyValues
          // unchanged.
          if (parcelableList != null) {
            List restored = new ArrayList<>(parcelableList.size());
            for (ProtoParsers$InternalDontUse parcel :
                (List<ProtoParsers$InternalDontUse>) parcelableList) {
              // Each parcel is parsed against the PageInfoProto default instance. The assignment
              // to peer.keyValues happens only after the loop, so one bad parcel leaves the old
              // list in place.
              restored.add(ProtoParser.parse(parcel, defaultPair, registry));
            }
            peer.keyValues = restored;
          }
        } catch (InvalidProtoException parcelException) {
          // Parse failures are logged and not rethrown, so the view is still created, only without
          // restored pairs.
          LogHelper.log(KeyValueEditPeer.logger.atSevere(), "Parcel error",
              "com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer",
              "restoreStateFromBundle", '\u0129', "KeyValueEditFragmentPeer.java", parcelException);
        }
        // Edit state is restored only when pairs exist, which matches onSaveInstanceState: it
        // writes the editing flags only when keyValues is non-null.
        if (peer.keyValues != null) {
          // Restore editing-in-progress state.
          if (bundle.getBoolean("editing", false)) {
            // editpair holds the pair being edited. keySelected and editDate restore whether the
            // key field was chosen and whether the value is in date mode.
            PageInfoProto proto =
                (PageInfoProto)
                    ProtoParser.getFromBundle(
                        bundle, "editpair",
                        PageInfoProto.DEFAULT_INSTANCE, peer.executor);
            peer.bindKeyValue(
                proto, bundle.getBoolean("keySelected"), view);

            peer.setDateMode(bundle.getBoolean("editDate"));
          } else {
            // With no edit in progress, the list is simply redrawn from the restored pairs.
            peer.refreshView(view);
          }
        }
      }

      // Starts loading the stored file for the peer's tag; DetailsLoadCallback receives the result
      // together with this view.
      peer.eventLogger.addCallback(
          peer.saver.getFile(peer.tag),
          new DetailsLoadCallback(peer, view));

      // Add a click handler to the 'Add detail item' button.
      View addNewItem = view.findViewById(2131427426);
      // The listener is wrapped so each click runs under a trace named "Add detail item". The
      // suggested-key lookup that follows caches under SUGGESTED_KEYS_ plus the tag, so tag "abc"
      // gives SUGGESTED_KEYS_abc.
      addNewItem.setOnClickListener(peer.tracing.wrapClickListener(
          new ClickHandler3(peer, 6), "Add detail item"));

      // Fetch the suggested keys for this tag.
      peer.eventLogger.addCallback(
          ErrorUtils.withCacheKey(
              new ColorPreviewTask(peer.validator, peer.tag, 2, null),
              peer.tag.length() != 0
                  ? "SUGGESTED_KEYS_".concat(peer.tag)
                  : new String("SUGGESTED_KEYS_")),
          new SuggestedKeysCallback(peer));
    } catch (Throwable e) {
      // Ends the section even on failure. If ending it also throws, that error is attached as
      // suppressed to the original exception, which is then rethrown.
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
    return view;
  }

  @Override
  public final void onAttach(Activity activity) {
    tracer.verifyMainThread();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void onResume() {
    // Unlike the other callbacks, resume opens a root trace scope, which is closed on both paths
    // below.
    TraceScope traceScope = tracer.createRootScope();
    try {
      // The fragment's own onResume.
      performResume();
      KeyValueEditPeer keyValueEditPeer = getValue();
      // Logs a screen view tagged with the fragment's simple class name, here
      // KeyValueEditFragment.
      keyValueEditPeer.provider.logScreenView(
          38,
          keyValueEditPeer.fragment.getClass().getSimpleName());

      // Subscribes the fragment to the event bus, on the main thread, each time it resumes.
      EventBus.register(Threads.main(), keyValueEditPeer.fragment);

      View fragmentView = keyValueEditPeer.fragment.view;
      // Without a view, the bottom sheet and back handling are skipped.
      if (fragmentView != null) {
        View bottomSheetView = fragmentView.findViewById(2131427680);
        CoordinatorLayout.LayoutParams bottomSheetLayoutParams =
            (CoordinatorLayout.LayoutParams) bottomSheetView.getLayoutParams();
        CoordinatorLayout.Behavior behavior = bottomSheetLayoutParams.getBehavior();
        // The bottom sheet view must carry a CoordinatorLayout behavior, and the cast below
        // requires it to be a BottomSheetBehavior.
        Checks.checkNotNull(behavior);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully on each resume.
        bottomSheetBehavior.setState(3);
        bottomSheetView.setLayoutParams(bottomSheetLayoutParams);

        // The back callback is registered against the fragment as lifecycle owner, so the
        // dispatcher removes it once the fragment is destroyed.
        keyValueEditPeer.fragment
            .requireActivity()
            .getOnBackPressedDispatcher()
            .addCallback(
                keyValueEditPeer.fragment,
                keyValueEditPeer.getBackPressCallback());
      }
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    tracer.verifyMainThread();
    LayoutInflater inflater;
    try {
      // The host context is first wrapped by the component manager and then by a LocalizedContext
      // bound to this fragment, so inflated views see both wrappers.
      LayoutInflater componentExtensionInflater =
          LayoutInflater.from(ComponentManager.create(getHostContext(), this));
      inflater = LayoutInflater.from(
          new LocalizedContext(this, componentExtensionInflater));
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
    return inflater;
  }

  @Override
  public final KeyValueEditPeer getValue() {
    KeyValueEditPeer currentPeer;
    KeyValueEditPeer peerValue;
    currentPeer = peer;
    if (currentPeer == null) {
      // The peer exists only between the first onAttach and onDestroy; calls outside that
      // window fail fast.
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    peerValue = currentPeer;
    return peerValue;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.verifyMainThread();
    try {
      // destroyed is set in onDestroy; after that this instance cannot be attached again.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. "
            + "Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; later attaches reuse it.
      if (this.peer == null) {
        Object o;
        try {
          // A ClassCastException here means the component lacks this fragment's entry point, so it
          // is rethrown with a clearer message.
          o = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your"
              + " @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        ComponentEntryPoint component = (ComponentEntryPoint) o;
        AccountProcessor account = component.appComponent.accountProcessor();
        FlagManager flagManager = component.flagManager();
        AnalyticsLogger analyticsLogger = component.activityComponent.analyticsLogger();
        FrameCallbackHandler frameCallbackHandler =
            (FrameCallbackHandler) component.activityComponent.frameCallbackHandler.get();
        String str = component.provideDocumentId();
        ExtensionRegistry extensionRegistry =
            (ExtensionRegistry) component.activityComponent.extensionRegistry.get();
        Fragment hostFragment = component.hostFragment;
        // The injected host fragment must be this fragment type, or the peer would get the wrong
        // wrapper. Attachment then fails with a message naming both types.
        if (!(hostFragment instanceof KeyValueEditFragment)) {
          String str2 = KeyValueEditPeer.class.toString();
          String hostFragment2 = String.valueOf(hostFragment.getClass());
          int length = String.valueOf(str2).length();
          // The capacity is only a size hint for the message; the builder grows if it is too
          // small.
          StringBuilder stringBuilder =
              new StringBuilder(((length + 158) + String.valueOf(hostFragment2).length()));
          stringBuilder.append("Attempt to inject a Fragment wrapper of type ");
          stringBuilder.append(str2);
          stringBuilder.append(",");
          stringBuilder.append(" but the wrapper available is of type: ");
          stringBuilder.append(hostFragment2);
          stringBuilder.append(".");
          stringBuilder.append(" Does your peer's @Inject constructor reference the wrong wrapper class?");
          throw new IllegalStateException(stringBuilder.toString());
        }
        KeyValueEditFragment keyValueEditFragment = (KeyValueEditFragment) hostFragment;
        Validation.validateFragment(keyValueEditFragment);
        FuturesMixin futuresMixin = (FuturesMixin) component.futuresMixin.get();
        LocalDocumentStore localDocumentStore =
            (LocalDocumentStore) component.appComponent.localDocumentStore.get();
        FileStore2 callbackRegistry =
            (FileStore2) component.callbackRegistry.get();
        Object suggestionStub = component.activityComponent.contentService();
        Executor executor = (Executor) component.activityComponent.backgroundExecutor.get();
        DispatchPolicy dispatchPolicy = component.appComponent.dispatchPolicy();
        FeedbackPeer feedbackPeer = new FeedbackPeer(suggestionStub, executor, dispatchPolicy, null);
        AppHelper appHelper = (AppHelper) component.appComponent.appHelper.get();
        // The peer receives the collaborators gathered above, and its last three constructor
        // arguments are passed as null.
        peer =
            new KeyValueEditPeer(
                account,
                flagManager,
                analyticsLogger,
                str,
                extensionRegistry,
                keyValueEditFragment,
                futuresMixin,
                localDocumentStore,
                callbackRegistry,
                feedbackPeer,
                appHelper,
                null,
                null,
                null);

        // From here on, the fragment's lifecycle events drive tracedLifecycle through the tracer.
        lifecycleRegistry.addObserver(
            new TracedFragmentLifecycle(tracer, tracedLifecycle));
      }

      // A traced parent passes its trace down only when this fragment has none yet, so an existing
      // trace is never replaced here.
      if (parentFragment instanceof TraceableFragment) {
        TraceableFragment traceableParent = (TraceableFragment) parentFragment;
        if (tracer.currentTrace == null) {
          tracer.setTrace(traceableParent.getFragmentTrace(), true);
        }
      }
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    tracer.verifyMainThread();
    try {
      // Runs the base onCreate first, then fetches the peer that onAttach already built.
      superOnCreate(bundle);
      KeyValueEditPeer keyValueEditPeer = getValue();
      // The peer's data observer receives repository updates from creation onward.
      keyValueEditPeer.repository.register(keyValueEditPeer.dataObserver);
    } catch (Throwable e) {
      try {
        Tracing.endSection();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endSection();
  }

  @Override
  public final void onDestroyView() {
    // Opens a plain scope rather than a root one as onResume does, and closes it whether or not
    // teardown throws.
    TraceScope traceScope = tracer.createScope();
    try {
      onDestroyViewInternal();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e1) {
        ThrowableUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Set only after super.onDestroy returns normally; if it throws, destroyed stays false.
    // Once set, getValue throws and onAttach refuses to attach this instance again.
    destroyed = true;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    // With keyValues null, nothing extra is written, so restore in onCreateView finds no list and
    // keeps the peer's current state.
    super.onSaveInstanceState(bundle);
    KeyValueEditPeer peer = getValue();
    List keyValues = peer.keyValues;
    if (keyValues != null) {
      Bundle keyValuesBundle = new Bundle();
      // Each message is wrapped into a parcelable and stored under protoparsers inside a nested
      // Bundle, which is the layout onCreateView unpacks first.
      ArrayList parcels = new ArrayList<>(keyValues.size());
      for (GeneratedMessageLite message : (List<GeneratedMessageLite>) keyValues) {
        parcels.add(ProtoParser.wrap(message));
      }
      keyValuesBundle.putParcelableArrayList("protoparsers", parcels);
      bundle.putParcelable("keyvalues", keyValuesBundle);
      // editing is true exactly when a pair is being edited; the edit details below are written
      // only in that case.
      bundle.putBoolean("editing", peer.editingKeyValue != null);
      PageInfoProto editingKeyValue = peer.editingKeyValue;
      if (editingKeyValue != null) {
        ProtoParser.putInBundle(
            bundle,
            "editpair",
            editingKeyValue);
        // isNewKey is stored under keySelected and isDateValue under editDate, the names
        // onCreateView reads back.
        bundle.putBoolean("keySelected", peer.isNewKey);
        bundle.putBoolean("editDate", peer.isDateValue);
      }
    }
  }

  /**
   * Wrapper around the base context, created lazily and reused on later getContext calls.
   */
  private Context wrappedContext;
  private boolean destroyed;

  @Override
  public final Context getContext() {
    // Returns null while detached, before any wrapper is built.
    if (super.getContext() == null) {
      return null;
    }
    if (wrappedContext == null) {
      wrappedContext = new LocalizedContext(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final LifecycleRegistry getTracedLifecycle() {
    return tracedLifecycle;
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManager.create(this);
  }

  @Override
  public final TraceContextRef getFragmentTrace() {
    // Null until a trace is set, either through setFragmentTrace or inherited from a traced parent
    // in onAttach.
    return tracer.currentTrace;
  }

  @Override
  public final Locale getLocale() {
    return LocaleResolver.resolve(this);
  }

  @Override
  public final void setFragmentTrace(TraceContextRef traceContextRef, boolean bl) {
    tracer.setTrace(traceContextRef, bl);
  }


}
