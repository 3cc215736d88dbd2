/*
 * Runs the page-editing screen as a fragment whose behavior lives in a peer built once, on first
 * attach, from a PageSelectionProto argument and a bundle of ten providers. getValue guards that
 * peer against use before attach or after destroy. onCreateView wires the cancel and done buttons,
 * lets the peer set up edit mode on the new view and starts the peer's controller on its task
 * runner. onResume posts a resume event to the peer's fragment, and onViewCreated subscribes the
 * peer to four event types. Each callback closes its tracing on both the normal and the exception
 * path.
 */
package com.google.area120.paperwork.android.edit;

import unnamed.AppHelper;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.AccountProcessor;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentManager;
import unnamed.ComponentRoot;
import unnamed.DeviceInfo;
import unnamed.DialogClickListener;
import unnamed.EditPageFragmentBase;
import unnamed.EditPageFragmentPeer;
import unnamed.EmptyTakeoutListener;
import unnamed.EventBus;
import unnamed.AnalyticsLogger;
import unnamed.FlagManager;
import androidx.fragment.app.Fragment;
import unnamed.FragmentTracer;
import unnamed.ComponentGenerated;
import unnamed.HasLocale;
import unnamed.HasPeer;
import unnamed.TraceableFragment;
import unnamed.ImageLoadingComponent;
import unnamed.IntProvider;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.NoOpAction;
import unnamed.EditPageDependencies;
import unnamed.PageSelectionProto;
import unnamed.PeerAction;
import com.google.common.base.Preconditions;
import unnamed.ProtoParser;
import unnamed.DelegateProvider;
import unnamed.TraceContextRef;
import unnamed.ResumeEvents;
import unnamed.StoreHolder;
import unnamed.FileStore2;
import unnamed.TagHelper;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.AppComponent;
import unnamed.ExtensionRegistry;
import unnamed.Validation;
import unnamed.ThreadChecks;

public final class EditPageFragment extends EditPageFragmentBase implements HasPeer<EditPageFragmentPeer>, ComponentGenerated, HasLocale, TraceableFragment {
   /**
    * Created in the first onAttach(Context) and reused on any later re-attach. getValue throws
    * while it is null.
    */
   private EditPageFragmentPeer peer;
   /**
    * Lazily wrapped on the first getContext call that finds a base context, then returned as is.
    */
   private Context wrappedContext;
   /**
    * Becomes true only when onDestroyInternal completes, and after that getValue and onAttach both
    * throw.
    */
   private boolean destroyed;
   /**
    * Given to the traced lifecycle observer and returned by getComponentManager.
    */
   private final LifecycleRegistry componentManager = new LifecycleRegistry(this);

   @Deprecated
   public EditPageFragment() {
      ThreadChecks.enforce();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Opens the tracing bracket that Tracing.end closes below, whether the body succeeds or
      // throws.
      tracer.checkMainThread();

      View rootView;
      try {
         dispatchCreateView(inflater, container, savedInstanceState);
         EditPageFragmentPeer peer = this.getValue();
         // With attachToRoot false, the fragment framework, not this call, places the view into
         // container.
         rootView = inflater.inflate(2131624028, container, false);
         // The cancel and done listeners both go through the peer's click handler factory, each
         // with its own label and a DialogClickListener code.
         rootView.findViewById(2131427504)
            .setOnClickListener(
               peer.clickHandlerFactory.wrapClickListener(new DialogClickListener(peer, 14), "Click cancel")
            );
         rootView.findViewById(2131427628)
            .setOnClickListener(
               peer.clickHandlerFactory.wrapClickListener(new DialogClickListener(peer, 15), "Edit done click")
            );
         // Runs after both buttons are wired, on the fully inflated root view.
         peer.onEditModeSelected(rootView);
         // Starts the peer's controller with its edit session on the task runner once the view is
         // set up.
         peer.taskRunner.execute(peer.controller, peer.editSession);
         if (rootView == null) {
            throw new NullPointerException("Fragment cannot use Event annotations with null view!");
         }
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      // On success the trace ends here instead of in the catch block, so it ends exactly once.
      Tracing.end();
      return rootView;
   }

   @Override
   public final void onAttach(Activity activity) {
      tracer.checkMainThread();

      try {
         super.onAttach(activity);
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
   }

   @Override
   public final void onResume() {
      // The scope is closed on both paths. A close failure is attached as suppressed to the first
      // error.
      TraceScope scope = tracer.startScope();

      try {
         onResumeInternal();
         // The resume event is posted with the peer's fragment as the target, through the same
         // event bus that onViewCreated subscribes on.
         EventBus.post(ResumeEvents.resumeEvent(), this.getValue().fragment);
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      tracer.checkMainThread();

      try {
         // Throws when the fragment has no context. getContext returns null only when the base
         // context is null.
         Throwables.checkNotNull(this.getContext());
         EditPageFragmentPeer peer = this.getValue();
         // Each of these four types is mapped to a PeerAction with its own code, scoped to this
         // fragment and registered before the base callback.
         EventBus.subscribe(this, IntProvider.class, new PeerAction(peer, 8));
         EventBus.subscribe(this, NoOpAction.class, new PeerAction(peer, 9));
         EventBus.subscribe(this, EmptyTakeoutListener.class, new PeerAction(peer, 10));
         EventBus.subscribe(this, ImageLoadingComponent.class, new PeerAction(peer, 11));
         dispatchViewCreated(view, savedInstanceState);
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      tracer.checkMainThread();

      LayoutInflater wrappedInflater;
      try {
         LayoutInflater inflater = LayoutInflater.from(ComponentManager.wrap(this.getHostContext(), this));
         // LocalizedContext wraps an inflater that already wraps the host context through
         // ComponentManager. That chain is what injected views unwrap during their checks.
         wrappedInflater = LayoutInflater.from(new LocalizedContext(this, inflater));
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
      return wrappedInflater;
   }

   @Override
   public final EditPageFragmentPeer getValue() {
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.checkMainThread();

      try {
         if (this.destroyed) {
            throw new IllegalStateException(
               "A Fragment cannot be attached more than once. Instead, create a new Fragment instance."
            );
         }

         super.onAttach(context);
         // ClassCastException from the entry point lookup becomes an IllegalStateException that
         // keeps the cause.
         if (this.peer == null) {
            Object entryPoint;
            try {
               entryPoint = this.resolveEntryPoint();
            } catch (ClassCastException castError) {
               throw new IllegalStateException(
                  "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                  castError
               );
            }

            AccountProcessor accountProcessor = ((ComponentEntryPoint)entryPoint).appComponent.getContext();
            FlagManager flagManager = ((ComponentEntryPoint)entryPoint).getFlagManager();
            AnalyticsLogger eventLogger = ((ComponentEntryPoint)entryPoint).componentRoot.getEventLogger();
            Bundle arguments = ((ComponentEntryPoint)entryPoint).getArgs();
            ExtensionRegistry extensionRegistry = (ExtensionRegistry)((ComponentEntryPoint)entryPoint)
               .componentRoot
               .extensionRegistryProvider
               .get();
            // A missing argument key raises IllegalArgumentException from Guava's checkArgument
            // before any parsing is tried.
            Preconditions.checkArgument(
               arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
               "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload."
            );
            PageSelectionProto argument = (PageSelectionProto) ProtoParser.parseFrom(
               arguments, "TIKTOK_FRAGMENT_ARGUMENT", PageSelectionProto.DEFAULT_INSTANCE, extensionRegistry
            );
            Validation.requireValid(argument);
            ComponentRoot componentRoot = ((ComponentEntryPoint)entryPoint).componentRoot;
            DelegateProvider queueProvider = componentRoot.queueProvider;
            ComponentEntryPoint appComponent = ((ComponentEntryPoint)entryPoint).appComponent;
            DelegateProvider uploadQueue = appComponent.uploadQueue;
            DelegateProvider thermalMonitor = appComponent.thermalMonitor;
            DelegateProvider storeProvider = componentRoot.storeProvider;
            DelegateProvider executorProvider = componentRoot.executorProvider;
            DelegateProvider bodyEncoder = appComponent.bodyEncoder;
            DelegateProvider progressTracker = appComponent.progressTracker;
            DelegateProvider sessionHandle = appComponent.sessionHandle;
            DelegateProvider sinkProvider = componentRoot.sinkProvider;
            DelegateProvider activityMonitor = appComponent.activityMonitor;
            // The ten providers are collected from the component root and the app component and
            // handed to the peer as one dependency object, in this order.
            EditPageDependencies dependencies = new EditPageDependencies(
               queueProvider,
               uploadQueue,
               thermalMonitor,
               storeProvider,
               executorProvider,
               bodyEncoder,
               progressTracker,
               sessionHandle,
               sinkProvider,
               activityMonitor
            );
            Fragment host = ((ComponentEntryPoint)entryPoint).host;
            // The entry point's host must be an EditPageFragment. Otherwise the error names the
            // peer class and the host's real type.
            if (!(host instanceof EditPageFragment)) {
               throw new IllegalStateException(
                  String.format(
                     "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type: %s. Does your peer's @Inject constructor reference the wrong wrapper class?",
                     EditPageFragmentPeer.class.toString(),
                     host.getClass()
                  )
               );
            }

            EditPageFragment fragment = (EditPageFragment) host;
            Validation.requireValid(fragment);
            // The sink provider is read twice: once inside the dependency bundle and once here,
            // where it is resolved and cast to StoreHolder. The final three arguments are null.
            this.peer = new EditPageFragmentPeer(
               accountProcessor,
               flagManager,
               eventLogger,
               argument,
               dependencies,
               fragment,
               (StoreHolder)((ComponentEntryPoint)entryPoint).componentRoot.sinkProvider.get(),
               (FileStore2)((ComponentEntryPoint)entryPoint).fileStoreProvider.get(),
               (AppHelper)((ComponentEntryPoint)entryPoint).appComponent.weightTracker.get(),
               null,
               null,
               null
            );
            // Registered inside the peer-null block, so there is one observer per instance.
            this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.componentManager));
         }

         // The parent's trace node is adopted only when this tracer has no root yet, so a root set
         // earlier through setTraceNode wins.
         TraceableFragment parent = this.parentFragment instanceof TraceableFragment ? (TraceableFragment)this.parentFragment : null;
         if (parent != null) {
            FragmentTracer fragmentTracer = this.tracer;
            if (fragmentTracer.root == null) {
               fragmentTracer.setRoot(parent.getTraceNode(), true);
            }
         }
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
   }

   @Override
   public final void onDestroy() {
      // If onDestroyInternal throws, destroyed stays false and the error is rethrown after the
      // scope closes.
      TraceScope scope = this.tracer.createScope();

      try {
         onDestroyInternal();
         this.destroyed = true;
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            TagHelper.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final Context getContext() {
      // Returns null when detached. Otherwise it returns the cached wrapper built from the first
      // base context it saw.
      if (super.getContext() == null) {
         return null;
      } else {
         if (this.wrappedContext == null) {
            this.wrappedContext = new LocalizedContext(this, super.getContext());
         }

         return this.wrappedContext;
      }
   }

   @Override
   public final LifecycleRegistry getComponentManager() {
      return this.componentManager;
   }

   @Override
   protected final ComponentManager createComponent() {
      return ComponentManager.create(this);
   }

   @Override
   public final TraceContextRef getTraceNode() {
      // May return null when no root was set, either from a traceable parent or through
      // setTraceNode.
      return this.tracer.root;
   }

   @Override
   public final Locale getLocale() {
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void setTraceNode(TraceContextRef rootNode, boolean leadsToRoot) {
      this.tracer.setRoot(rootNode, leadsToRoot);
   }
}
