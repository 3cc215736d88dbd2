/*
 * Android screen fragment that hosts the home search screen and hands its behaviour to a
 * HomeSearchPeer object. onAttach(Context) builds that peer once from the fragment's component
 * entry point, and getValue returns it only between that first attach and onDestroy. The other
 * callbacks fetch the peer through getValue, so onAttach must run before any of them. onCreateView
 * inflates the view, wires the search widgets and adds child fragments only when their tags are
 * missing, and onViewCreated routes event-bus events to the peer. Most callbacks run inside a
 * trace that is ended on both the normal and the failing path, and the contexts handed out are
 * wrapped in LocalizedContext.
 */
package com.google.area120.paperwork.android.home;

import unnamed.AccountMenuCards;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.stacks.postscan.PostScanStackFragment;

import java.util.Locale;

import unnamed.AccountMenuConfigurator;
import unnamed.AccountMenuUtils;
import unnamed.AccountParticleFragment;
import unnamed.AccountProcessor;
import unnamed.ActionHandler;
import unnamed.AppHelper;
import unnamed.BaseHomeScreenFragment;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentManager;
import unnamed.ContextChecks;
import unnamed.DispatchingOnClickListener;
import unnamed.EventScope;
import unnamed.FileDocumentsEvent;
import unnamed.FilingDismissEvent;
import unnamed.FlagManager;
import unnamed.FragmentArguments;
import unnamed.EventBus;
import androidx.fragment.app.FragmentTransaction;
import unnamed.FragmentTracer;
import unnamed.ComponentGenerated;
import unnamed.HasLocale;
import unnamed.HasPeer;
import unnamed.TraceableFragment;
import unnamed.HomeScreenCardUpdateEvent;
import unnamed.HomeSearchPeer;
import unnamed.LayoutListener;
import unnamed.LocalDocumentStore;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.MenuClickListener;
import unnamed.NullChecks;
import unnamed.OptionalValue;
import unnamed.PageFilesTable;
import unnamed.PeerEventListener;
import unnamed.PermissionChecker;
import unnamed.PostScanLoadEvent;
import unnamed.PresentOptional;
import unnamed.TraceContextRef;
import unnamed.SearchEvent2;
import unnamed.SearchTagClickedEvent;
import unnamed.SearchTextWatcher;
import unnamed.SearchViewStateListener;
import unnamed.SettingsEvent;
import unnamed.SpeedDialController;
import unnamed.SpeedDialItemEvent;
import unnamed.SwitchProvider;
import unnamed.ThreadChecks;
import unnamed.TraceScope;
import unnamed.TracedViewTransition;
import unnamed.Tracer;
import unnamed.UploadStateManager;
import unnamed.UploadStatusFragment;
import unnamed.Validation;
import unnamed.ValueSupplier;
import unnamed.MultiTaskRunnable2;
import unnamed.WrapperHelper;

/**
 * getValue serves HasPeer, getLocale serves HasLocale, and getTraceContext and setTraceContext
 * serve TraceableFragment by delegating to the inherited tracer.
 */
public final class HomeScreenFragment extends BaseHomeScreenFragment implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
   /**
    * Null until the first onAttach(Context) and never reset afterwards, so every later call to
    * getValue returns this same instance.
    */
   private HomeSearchPeer peer;

   /**
    * Built lazily by getContext from the first non-null base context, then reused because nothing
    * clears it.
    */
   private Context wrappedContext;
   /**
    * Set only when onDestroyInternal returns normally; once true, getValue and onAttach(Context)
    * both throw.
    */
   private boolean destroyed;
   /**
    * A second lifecycle kept apart from the inherited one; the TracedFragmentLifecycle observer
    * added in onAttach drives it from the inherited lifecycle events.
    */
   private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

   @Deprecated
   public HomeScreenFragment() {
      // Creating the fragment is checked to happen on the main thread.
      ThreadChecks.checkMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
      // Every exit ends this trace; if the body throws, a failure from endTrace is attached to the
      // original error as suppressed, and the original error is rethrown.
      tracer.beginTrace();

      View createdView;
      try {
         // The base class hook runs before the peer is fetched, so it also runs when getValue
         // would throw.
         this.onCreateViewInternal(layoutInflater, parent, savedInstanceState);
         HomeSearchPeer peer = this.getValue();
         EventScope eventScope = EventScope.current();
         // A null container fails here, before anything is inflated; the current event scope is
         // then attached to the container.
         NullChecks.checkNotNull(parent);
         EventBus.attachScope(eventScope, parent);
         // attachToRoot is false because the fragment manager adds the returned view to the
         // container itself; the parent only supplies layout params.
         View view = layoutInflater.inflate(2131624050, parent, false);
         // The view is stored on the peer's fragment before the peer's setUpViews and bindViews
         // calls below.
         peer.fragment.view = view;
         OpenSearchView searchView = view.findViewById(2131428163);
         // The search view's state listener is wrapped with the peer's tracer before it is
         // registered on the search view.
         TracedViewTransition viewTransition = new TracedViewTransition(peer.tracer, new SearchViewStateListener(peer), null, null, null);

         searchView.o.add(viewTransition);
         searchView.j.addTextChangedListener(peer.appHelper.wrapTextWatcher(new SearchTextWatcher(peer, 0), "search text changed"));
         OpenSearchBar searchBar = view.findViewById(2131428150);
         // Posted, so it runs from the bar's message queue after this callback returns instead of
         // inline.
         searchBar.post(new MultiTaskRunnable2(searchBar, 3));
         peer.setUpViews();
         peer.bindViews();
         // Each child below is looked up by tag first, so fragments the manager already holds,
         // such as children restored with their tags, are not added a second time.
         FragmentManager fragmentManager = peer.fragment.getChildFragments();
         Fragment fragment = fragmentManager.findFragmentByTag("ACCOUNT_PARTICLE");
         if (fragment == null) {
            // The cast requires the optional to be a PresentOptional; onAttach fills this field
            // through OptionalValue.of.
            WrapperHelper helper = (WrapperHelper) ((PresentOptional) peer.wrapperHelper).value;
            AccountParticleFragment particle = new AccountParticleFragment();
            // Arguments are initialized before the account is attached, the same two-step setup
            // used for each child created in this method.
            ComponentManager.initializeArguments(particle);
            ComponentManager.attachAccount(particle, (AccountProcessor) helper.target);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added without a container id, so this child gets no place in the layout.
            fragmentTransaction.add(particle, "ACCOUNT_PARTICLE");
            fragmentTransaction.commit();
            // From here on the variable holds either the existing child or the new one, so the
            // menu configurator is read in both cases.
            fragment = particle;
         }

         WrapperHelper helper = (WrapperHelper) ((PresentOptional) peer.wrapperHelper).value;
         AccountMenuConfigurator accountMenuConfigurator = ((AccountParticleFragment) fragment).getMenuConfigurator();
         ThreadChecks.checkMainThread();
         accountMenuConfigurator.searchBarId = 2131428150;
         accountMenuConfigurator.configureAccountMenu(searchBar);
         ThreadChecks.checkMainThread();
         // Guard so the extra configuration runs only once per configurator: the first view
         // creation sets the flag and configures using getSearchBar(), and later creations on the
         // same configurator skip it.
         if (!accountMenuConfigurator.anchorSet) {
            accountMenuConfigurator.anchorSet = true;
            View anchorImageView = accountMenuConfigurator.getSearchBar();
            accountMenuConfigurator.configureAccountMenu((OpenSearchBar) anchorImageView);
         }

         if (fragmentManager.findFragmentByTag("AUTO_IMPORT_FRAGMENT") == null) {
            // The supplier creates the fragment only when the tag is missing, and it is placed
            // into the container view given by id.
            Fragment autoImportFragment = (Fragment) ((com.google.common.base.Supplier) ((PresentOptional) peer.autoImportFragmentSupplier).value).get();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(2131428080, autoImportFragment, "AUTO_IMPORT_FRAGMENT");
            fragmentTransaction.commit();
         }

         if (fragmentManager.findFragmentByTag("UPLOAD_STATUS_FRAGMENT") == null) {
            AccountProcessor accountProcessor = peer.accountProcessor;
            UploadStatusFragment uploadFragment = new UploadStatusFragment();
            ComponentManager.initializeArguments(uploadFragment);
            ComponentManager.attachAccount(uploadFragment, accountProcessor);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(uploadFragment, "UPLOAD_STATUS_FRAGMENT");
            fragmentTransaction.commit();
         }

         // All three conditions must hold: the peer has not shown the tooltip, no tooltip fragment
         // exists, and INTRO_DONE is true in the arguments, where a missing key counts as false.
         if (!peer.tooltipShown && peer.fragment.getChildFragments().findFragmentByTag("NO_DOCUMENTS_TOOLTIP") == null && peer.fragment.arguments.getBoolean("INTRO_DONE", false)) {
            // The wrapped listener is kept on the peer as well as being registered on the view
            // tree observer.
            peer.tooltipLayoutListener = peer.appHelper.wrapGlobalLayoutListener(new LayoutListener(peer, 5), "layout tooltip");
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(peer.tooltipLayoutListener);
         }

         // A non-null path opens the post-scan stack in the same container, with the path stored
         // as its argument; unlike the children above, this one is not looked up by tag first.
         String openFileName = peer.localDocumentStore.getRootPath();
         if (openFileName != null) {
            AccountProcessor accountProcessor = peer.accountProcessor;
            PostScanStackFragment postscanStackFragment = new PostScanStackFragment();
            ComponentManager.initializeArguments(postscanStackFragment);
            ComponentManager.attachAccount(postscanStackFragment, accountProcessor);
            FragmentArguments.setValue(postscanStackFragment, openFileName);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(2131428080, postscanStackFragment, "POST_SCAN_FRAGMENT");
            fragmentTransaction.commit();
         }

         if (view == null) {
            throw new NullPointerException("Fragment cannot use Event annotations with null view!");
         }

         createdView = view;
      } catch (Throwable error) {
         try {
            PermissionChecker.endTrace();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      // On the success path the trace is ended exactly once, after the view is built.
      PermissionChecker.endTrace();
      return createdView;
   }

   @Override
   public final void onAttach(Activity activity) {
      // The same trace wrapper as the other callbacks, around nothing but the base class attach.
      this.tracer.beginTrace();

      try {
         super.onAttach(activity);
      } catch (Throwable error) {
         try {
            PermissionChecker.endTrace();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      PermissionChecker.endTrace();
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      HomeSearchPeer peer = this.getValue();
      // The menu is inflated into the options menu; the settings item is then shown as an action
      // only if there is room.
      inflater.inflate(2131755019, menu);
      MenuItem settings = menu.findItem(2131428178);
      settings.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
      // The click listener is wrapped by the peer's app helper under the label "Click settings".
      settings.setOnMenuItemClickListener(peer.appHelper.wrapMenuClickListener(new MenuClickListener(peer, 6), "Click settings"));
   }

   @Override
   public final void onStart() {
      // Unlike the callbacks that call endTrace, start and destroy use a scope object, which is
      // closed on both paths.
      TraceScope traceScope = this.tracer.beginStartTrace();

      try {
         this.onStartInternal();
         HomeSearchPeer peer = this.getValue();
         // The same upload state manager is observed for the peer's fragment and also passed to
         // the card click listener built below, so both paths rely on the optional being present.
         AccountMenuCards.observe(peer.fragment, (UploadStateManager) ((PresentOptional) peer.uploadStateManager).value);
         UploadStateManager uploadStateManager = (UploadStateManager) ((PresentOptional) peer.uploadStateManager).value;
         View.OnClickListener accountMenuCardListener = peer.appHelper.wrapClickListener(new DispatchingOnClickListener(peer, uploadStateManager, 20), "click account menu card");
         AccountMenuCards.forManager(uploadStateManager, peer.fragment.requireContext()).setCardClickListener(accountMenuCardListener);
      } catch (Throwable error) {
         try {
            traceScope.close();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      traceScope.close();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.tracer.beginTrace();

      try {
         // The context is checked before any listener is registered.
         ContextChecks.check(this.getContext());
         HomeSearchPeer peer = this.getValue();
         // Each event class gets its own listener bound to the peer; all of them are registered
         // before the base class hook runs.
         EventBus.addListener(this, SpeedDialItemEvent.class, new PeerEventListener(peer, 20));
         EventBus.addListener(this, HomeScreenCardUpdateEvent.class, new ActionHandler(peer, 1));
         EventBus.addListener(this, SearchTagClickedEvent.class, new ActionHandler(peer, 0));
         EventBus.addListener(this, SettingsEvent.class, new ActionHandler(peer, 2));
         EventBus.addListener(this, SearchEvent2.class, new ActionHandler(peer, 3));
         EventBus.addListener(this, FileDocumentsEvent.class, new ActionHandler(peer, 4));
         EventBus.addListener(this, FilingDismissEvent.class, new ActionHandler(peer, 5));
         EventBus.addListener(this, PostScanLoadEvent.class, new ActionHandler(peer, 6));
         this.onViewCreatedInternal(view, savedInstanceState);
      } catch (Throwable error) {
         try {
            PermissionChecker.endTrace();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      PermissionChecker.endTrace();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      this.tracer.beginTrace();

      LayoutInflater result;
      try {
         // The host context is wrapped by the component manager for this fragment, and the
         // inflater made from it is wrapped again in LocalizedContext, so inflated views see both
         // wrappers.
         LayoutInflater localInflater = LayoutInflater.from(ComponentManager.wrapContext(this.getHostContext(), this));
         LocalizedContext localizedContext = new LocalizedContext(this, localInflater);
         result = LayoutInflater.from(localizedContext);
      } catch (Throwable error) {
         try {
            PermissionChecker.endTrace();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      PermissionChecker.endTrace();
      return result;
   }

   @Override
   public final HomeSearchPeer getValue() {
      // Throws before onAttach(Context) has built the peer, and also after onDestroy, even though
      // the field still holds the peer.
      HomeSearchPeer peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return peer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginTrace();

      try {
         // A destroyed instance cannot be attached again, so each attach after destruction needs a
         // new fragment.
         if (this.destroyed) {
            throw new IllegalStateException(
               "A Fragment cannot be attached more than once. Instead, create a new Fragment instance."
            );
         } else {
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach; a later
            // attach before destruction reuses both.
            if (this.peer == null) {
               Object entryPoint;
               try {
                  // A ClassCastException while fetching the component is reported as a missing
                  // entry point, with the cast failure kept as the cause.
                  entryPoint = this.generatedComponent();
               } catch (ClassCastException castException) {
                  throw new IllegalStateException(
                     "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                     castException
                  );
               }

               // The app component is asked for the account processor several times; each request
               // feeds a different peer argument or wrapper.
               AccountProcessor processor0 = ((ComponentEntryPoint) entryPoint).appComponent.getAccountProcessor();
               FlagManager manager2 = ((ComponentEntryPoint) entryPoint).getFlagManager();
               AccountProcessor processor1 = ((ComponentEntryPoint) entryPoint).appComponent.getAccountProcessor();
               OptionalValue optional1 = OptionalValue.of(new WrapperHelper(processor1));
               AccountProcessor processor2 = ((ComponentEntryPoint) entryPoint).appComponent.getAccountProcessor();
               SwitchProvider provider = new SwitchProvider(processor2, 15);
               OptionalValue optional0 = OptionalValue.of(provider);
               UploadStateManager uploadStateManager = (UploadStateManager) ((ComponentEntryPoint) entryPoint).appComponent.uploadStateManagerProvider.get();
               OptionalValue optional = OptionalValue.of(uploadStateManager);
               Fragment fragment = ((ComponentEntryPoint) entryPoint).fragment;
               // The entry point's fragment must be this class; otherwise the error message names
               // the HomeSearchPeer class and the actual fragment class.
               if (!(fragment instanceof HomeScreenFragment)) {
                  String peerType = HomeSearchPeer.class.toString();
                  String wrapperType = String.valueOf(fragment.getClass());
                  int i = peerType.length();
                  StringBuilder message = new StringBuilder(158 + i + String.valueOf(wrapperType).length());
                  message.append("Attempt to inject a Fragment wrapper of type ");
                  message.append(peerType);
                  message.append(", but the wrapper available is of type: ");
                  message.append(wrapperType);
                  message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                  throw new IllegalStateException(message.toString());
               }

               HomeScreenFragment homeFragment = (HomeScreenFragment) fragment;
               Validation.check(homeFragment);
               AccountProcessor processor3 = ((ComponentEntryPoint) entryPoint).appComponent.getAccountProcessor();
               SwitchProvider provider2 = new SwitchProvider(processor3, 18);
               AppHelper helper0 = (AppHelper) ((ComponentEntryPoint) entryPoint).appComponent.appHelperProvider.get();
               Tracer tracer = new Tracer(helper0);
               SpeedDialController controller = (SpeedDialController) ((ComponentEntryPoint) entryPoint).speedDialControllerProvider.get();
               LocalDocumentStore localDocumentStore = (LocalDocumentStore) ((ComponentEntryPoint) entryPoint).appComponent.localDocumentStoreProvider.get();
               AppHelper helper1 = (AppHelper) ((ComponentEntryPoint) entryPoint).appComponent.appHelperProvider.get();
               // The trailing constructor arguments are passed as null.
               this.peer = new HomeSearchPeer(
                  processor0, manager2, optional1, optional0, optional, homeFragment, provider2, tracer, controller, localDocumentStore, helper1, null, null, null, null
               );
               // The inherited lifecycle drives the traced lifecycle of this fragment.
               FragmentTracer fragmentTracer = this.tracer;
               this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, this.fragmentLifecycle));
            }

            // A parent that is a TraceableFragment passes on its trace context, but only if this
            // fragment's tracer has none yet, so an existing context is never overwritten here.
            Fragment parentFragment = this.parentFragment;
            if (parentFragment instanceof TraceableFragment) {
               FragmentTracer parentTracer = this.tracer;
               if (parentTracer.traceContext == null) {
                  parentTracer.setTraceContext(((TraceableFragment) parentFragment).getTraceContext(), true);
               }
            }
         }
      } catch (Throwable error) {
         try {
            PermissionChecker.endTrace();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      PermissionChecker.endTrace();
   }

   @Override
   public final void onDestroy() {
      // The destroy trace scope is closed whether or not the base class teardown throws.
      TraceScope traceScope = this.tracer.beginDestroyTrace();

      try {
         this.onDestroyInternal();
         // Runs only after onDestroyInternal returns; if it throws, the flag stays false and
         // getValue keeps working.
         this.destroyed = true;
      } catch (Throwable error) {
         try {
            traceScope.close();
         } catch (Throwable throwable) {
            PageFilesTable.addSuppressed(error, throwable);
         }

         throw error;
      }

      traceScope.close();
   }

   @Override
   public final Context getContext() {
      // While the base context is null, null is returned and the cache is left as it is, so the
      // wrapper is built at the first call after the base context becomes available.
      if (super.getContext() != null) {
         if (this.wrappedContext == null) {
            LocalizedContext localContext = new LocalizedContext(this, super.getContext());
            this.wrappedContext = localContext;
         }

         return this.wrappedContext;
      } else {
         return null;
      }
   }

   @Override
   public final LifecycleRegistry getFragmentLifecycle() {
      // Returns the second registry driven through TracedFragmentLifecycle, not the inherited
      // lifecycle.
      return this.fragmentLifecycle;
   }

   @Override
   protected final ComponentManager createComponentManager() {
      return ComponentManager.create(this);
   }

   @Override
   public final TraceContextRef getTraceContext() {
      return this.tracer.traceContext;
   }

   @Override
   public final Locale getLocale() {
      // The locale is resolved on each call; no result is cached.
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void setTraceContext(TraceContextRef traceContext, boolean clearFragmentTrace) {
      // Both arguments are passed to the inherited tracer unchanged, including the flag on whether
      // the fragment trace is cleared.
      this.tracer.setTraceContext(traceContext, clearFragmentTrace);
   }
}
