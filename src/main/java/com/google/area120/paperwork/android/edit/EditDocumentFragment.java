/*
 * Runs the document-editing screen as a fragment that hands nearly all of its behavior to a peer
 * object created once, during the first attach. onAttach(Context) resolves the component entry
 * point, parses the proto argument from the arguments bundle, checks the host type and builds the
 * peer. Later callbacks get that peer through getValue, which refuses to return it before it is
 * built or after onDestroy sets the destroyed flag. onCreateView inflates the layout, starts the
 * document file lookup and wires the done button, and onViewCreated subscribes the peer to four
 * event types. Each callback ends its tracing on the normal path and on the failing path.
 */
package com.google.area120.paperwork.android.edit;

import unnamed.AppHelper;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.AccountProcessor;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentManager;
import unnamed.DeviceInfo;
import unnamed.Document;
import unnamed.DeletePageEvent;
import unnamed.DocumentPreviewClickedEvent;
import unnamed.DocumentPreviewEvent;
import unnamed.DialogClickListener;
import unnamed.EditDocumentFragmentBase;
import unnamed.EditDocumentPeer;
import unnamed.EventBus;
import unnamed.AnalyticsLogger;
import unnamed.ExtensionRegistry;
import unnamed.FlagManager;
import androidx.fragment.app.Fragment;
import unnamed.FragmentTracer;
import unnamed.ComponentGenerated;
import unnamed.HasLocale;
import unnamed.HasPeer;
import unnamed.TraceableFragment;
import unnamed.IntProvider;
import unnamed.LocaleResolver;
import unnamed.LocalizedContext;
import unnamed.LocalDocumentStore;
import unnamed.MenuClickListener;
import unnamed.PageListProto;
import unnamed.PeerAction;
import com.google.common.base.Preconditions;
import unnamed.ProtoParser;
import unnamed.TraceContextRef;
import unnamed.FileStore2;
import unnamed.ShareDocumentsFragments;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.ThreadChecks;
import unnamed.Validation;

public final class EditDocumentFragment extends EditDocumentFragmentBase implements HasPeer<EditDocumentPeer>, ComponentGenerated, HasLocale, TraceableFragment {
   /**
    * Null until the first onAttach(Context) builds it, and then kept for the life of the instance,
    * so a detach followed by a re-attach reuses the same peer.
    */
   private EditDocumentPeer peer;
   /**
    * Built lazily by getContext from the first non-null base context and then returned on every
    * later call.
    */
   private Context wrappedContext;
   /**
    * Set only after onDestroyInternal returns normally. Once it is true, getValue throws and
    * onAttach rejects the instance, so a destroyed fragment can never be attached again.
    */
   private boolean destroyed;
   /**
    * Passed to the TracedFragmentLifecycle observer in onAttach and exposed through
    * getComponentManager.
    */
   private final LifecycleRegistry componentManager = new LifecycleRegistry(this);

   @Deprecated
   public EditDocumentFragment() {
      ThreadChecks.enforce();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Paired with the Tracing.end calls below, which run on both the success path and the
      // exception path.
      tracer.checkMainThread();

      View fragmentView;
      try {
         // The base-class view creation runs before the peer is read or the layout is inflated.
         dispatchCreateView(inflater, container, savedInstanceState);
         EditDocumentPeer peer = this.getValue();
         // attachToRoot is false, so container only supplies layout params and the fragment
         // framework adds the returned view itself.
         fragmentView = inflater.inflate(2131624026, container, false);
         ((EditModeView) fragmentView.findViewById(2131427688)).getValue().setMode(1);
         // Gives the file store the lookup for the peer's document id, together with the peer's
         // callback that receives the result.
         peer.fileStore.execute(peer.documentService.getFile(peer.documentId), peer.documentCallback);
         // The done button's listener is wrapped by the peer's click handler under a descriptive
         // label, not attached directly.
         fragmentView
            .findViewById(2131428132)
            .setOnClickListener(
               peer.clickHandler.wrapClickListener(new DialogClickListener(peer, 13), "Click done button")
            );
         if (fragmentView == null) {
            throw new NullPointerException("Fragment cannot use Event annotations with null view!");
         }
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      // Runs only when nothing was thrown, so the trace is ended exactly once per call.
      Tracing.end();
      return fragmentView;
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
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      EditDocumentPeer peer = this.getValue();
      inflater.inflate(2131755012, menu);
      MenuItem item = menu.findItem(2131427588);
      Document document = peer.document;
      if (document != null && document.documentIds.size() > 1) {
         item.setVisible(true);
         item.setOnMenuItemClickListener(peer.clickHandler.wrapMenuClickListener(new MenuClickListener(peer, 2), "Click remove page button"))
            .setShowAsAction(1);
      } else {
         item.setVisible(false);
      }
   }

   @Override
   public final void onResume() {
      // onResume and onDestroy use a scope object rather than Tracing.end. The scope is closed on
      // both paths, with a close failure added as suppressed.
      TraceScope scope = tracer.startScope();

      try {
         onResumeInternal();
         EditDocumentPeer peer = this.getValue();
         // The screen view is logged with the simple class name of the peer's fragment.
         peer.appContext.logScreenView(4, peer.fragment.getClass().getSimpleName());
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      tracer.checkMainThread();

      try {
         // Fails fast when the fragment has no context. The getContext override returns null
         // exactly when the framework has none.
         Throwables.checkNotNull(this.getContext());
         EditDocumentPeer peer = this.getValue();
         // Four event types are each bound to a PeerAction carrying a distinct code, all
         // registered against this fragment before the base onViewCreated runs.
         EventBus.subscribe(this, DocumentPreviewEvent.class, new PeerAction(peer, 4));
         EventBus.subscribe(this, DeletePageEvent.class, new PeerAction(peer, 5));
         EventBus.subscribe(this, DocumentPreviewClickedEvent.class, new PeerAction(peer, 6));
         EventBus.subscribe(this, IntProvider.class, new PeerAction(peer, 7));
         dispatchViewCreated(view, savedInstanceState);
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            ShareDocumentsFragments.addSuppressed(error, suppressed);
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
         // The inflater's context is the host context wrapped by ComponentManager and then by
         // LocalizedContext. Views inflated through it, such as EditModeView, unwrap back to one
         // of these layers during injection.
         LayoutInflater inflater = LayoutInflater.from(ComponentManager.wrap(this.getHostContext(), this));
         wrappedInflater = LayoutInflater.from(new LocalizedContext(this, inflater));
      } catch (Throwable error) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
      return wrappedInflater;
   }

   @Override
   public final EditDocumentPeer getValue() {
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
         if (this.peer == null) {
            Object entryPoint;
            try {
               // A ClassCastException while resolving the entry point is rethrown as
               // IllegalStateException that keeps the cause, pointing at a missing entry point.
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
            // Guava's checkArgument throws IllegalArgumentException with this message when the
            // bundle lacks the argument key, so the fragment must be created with a proto
            // argument.
            Preconditions.checkArgument(
               arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
               "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload."
            );
            // The argument is parsed from the bundle using the component's extension registry,
            // with PageListProto's default instance as the prototype.
            PageListProto argument = (PageListProto) ProtoParser.parseFrom(
               arguments, "TIKTOK_FRAGMENT_ARGUMENT", PageListProto.DEFAULT_INSTANCE, extensionRegistry
            );
            Validation.requireValid(argument);
            Fragment host = ((ComponentEntryPoint)entryPoint).host;
            // The injected host must be this same fragment class. Otherwise the message names the
            // peer class and the actual host type.
            if (!(host instanceof EditDocumentFragment)) {
               throw new IllegalStateException(
                  String.format(
                     "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of type: %s. Does your peer's @Inject constructor reference the wrong wrapper class?",
                     EditDocumentPeer.class.toString(),
                     host.getClass()
                  )
               );
            }

            EditDocumentFragment fragment = (EditDocumentFragment) host;
            Validation.requireValid(fragment);
            // Everything the peer needs comes from the entry point's providers, which are read at
            // this moment. The last three constructor arguments are passed as null.
            this.peer = new EditDocumentPeer(
               accountProcessor,
               flagManager,
               eventLogger,
               argument,
               fragment,
               (LocalDocumentStore)((ComponentEntryPoint)entryPoint).appComponent.activityMonitor.get(),
               (FileStore2)((ComponentEntryPoint)entryPoint).fileStoreProvider.get(),
               (AppHelper)((ComponentEntryPoint)entryPoint).appComponent.weightTracker.get(),
               null,
               null,
               null
            );
            // The observer is added inside the peer-null block, so it is registered once per
            // instance even across re-attaches.
            this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.componentManager));
         }

         // The tracer takes the parent's trace node only when the parent is traceable and no root
         // has been set yet. A root already given through setTraceNode is kept.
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
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      Tracing.end();
   }

   @Override
   public final void onDestroy() {
      // destroyed is set after onDestroyInternal, so if that throws the flag stays false and
      // getValue still returns the peer.
      TraceScope scope = tracer.createScope();

      try {
         onDestroyInternal();
         this.destroyed = true;
      } catch (Throwable error) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ShareDocumentsFragments.addSuppressed(error, suppressed);
         }

         throw error;
      }

      scope.close();
   }

   @Override
   public final Context getContext() {
      // Returns null while detached. Once attached, the wrapper built from the first base context
      // is cached and reused without checking the base again.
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
      return this.tracer.root;
   }

   @Override
   public final Locale getLocale() {
      // The locale is computed by LocaleResolver from this fragment on each call rather than
      // stored.
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void setTraceNode(TraceContextRef rootNode, boolean leadsToRoot) {
      this.tracer.setRoot(rootNode, leadsToRoot);
   }
}
