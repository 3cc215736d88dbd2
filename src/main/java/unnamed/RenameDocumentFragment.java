/*
 * Fragment shell for renaming a document. The first onAttach builds a RenameDocumentPeer from a
 * document id, a LocalDocumentStore and an AppHelper taken from the injected component.
 * onCreateView hooks the name field's editor action to the peer through the AppHelper, and onPause
 * asks the peer to save the current name. Each overridden lifecycle callback runs inside a trace
 * section or scope that is closed on both the normal and the throwing path.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class RenameDocumentFragment extends RenameDocumentFragmentBase implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
   private RenameDocumentPeer peer;
   private Context context;
   private boolean destroyed;
   private final LifecycleRegistry fragmentCallbacks = new LifecycleRegistry(this);

   @Deprecated
   public RenameDocumentFragment() {
      // Runs ThreadChecks.check when the object is constructed, before any lifecycle callback.
      ThreadChecks.check();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      tracer.beginSection();
      View view;
      try {
         beforeCreateView(inflater, container, savedInstanceState);
         // getValue throws unless onAttach has built the peer and onDestroy has not yet run.
         RenameDocumentPeer peer = this.getValue();
         // Inflated without attaching to the container; the caller attaches the returned view.
         view = inflater.inflate(2131624106, container, false);
         EditText nameText = (TextInputEditText) view.findViewById(2131427954);
         // peer.executor holds the AppHelper passed in onAttach, and this cast relies on the
         // four-argument constructor used there.
         Object executor = peer.executor;
         EditorActionListener listener = new EditorActionListener(peer, 2);
         // The wrapped listener is labelled so the editor action can be traced.
         nameText.setOnEditorActionListener(((AppHelper) executor).wrapEditorActionListener(listener, "Done editing document name"));
      } catch (Throwable e) {
         // The section is still ended on failure, and an error from ending it is kept as
         // suppressed on the original exception.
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
      tracer.beginSection();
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
   public final void onPause() {
      tracer.beginSection();
      try {
         // The base pause runs first, then the peer saves; the save reads the name field only if
         // the fragment still has a view, and getValue throws if the peer is unavailable.
         this.onPauseBase();
         this.getValue().saveName();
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
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      tracer.beginSection();
      LayoutInflater inflater;
      try {
         // Wraps the component manager's inflater context first and then a LocalizedContext tied
         // to this fragment.
         LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.createInflaterContext(this.baseLayoutInflater(), this));
         inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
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

   /**
    * Throws rather than returning null, so any use outside the attach-to-destroy window fails
    * at the call site.
    */
   @Override
   public final RenameDocumentPeer getValue() {
      RenameDocumentPeer peer = this.peer;
      // A fragment destroyed without ever attaching reports "before initialized", because the null
      // check comes first.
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
      this.tracer.beginSection();
      try {
         // destroyed is never reset. Once onDestroy has run, this instance can never attach
         // again.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // Only the first attach builds the peer and registers the traced lifecycle observer;
         // later attaches reuse both.
         if (this.peer == null) {
            Object component;
            try {
               // A ClassCastException means the component lacks this fragment's entry point; it is
               // rethrown as IllegalStateException with the cause kept.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            // The document id comes from the component, not from this fragment's arguments.
            String documentId = ((ComponentEntryPoint) component).provideDocumentId();
            Fragment fragment = ((ComponentEntryPoint) component).fragment;
            // The component's fragment must be a RenameDocumentFragment; if it is not, the message
            // names the expected type and the actual type.
            if (!(fragment instanceof RenameDocumentFragment)) {
               String peerType = RenameDocumentPeer.class.toString();
               String fragmentType = String.valueOf(fragment.getClass());
               // Pre-sizes the StringBuilder from the two type names plus a fixed amount for the
               // literal text.
               int length = peerType.length() + 158 + String.valueOf(fragmentType).length();
               String message = new StringBuilder(length).append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                     .append(", but the wrapper available is of type: ").append(fragmentType)
                     .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                     .toString();
               throw new IllegalStateException(message);
            }

            RenameDocumentFragment renameFragment = (RenameDocumentFragment) fragment;
            Validation.checkNotNull(renameFragment);
            LocalDocumentStore store = (LocalDocumentStore) ((ComponentEntryPoint) component).appComponent.documentStoreProvider.get();
            AppHelper appHelper = (AppHelper) ((ComponentEntryPoint) component).appComponent.appHelperProvider.get();
            // The argument order matches the constructor that fills the slots saveName and
            // onCreateView read: id, fragment, store and AppHelper.
            this.peer = new RenameDocumentPeer(documentId, renameFragment, store, appHelper);
            this.baseLifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentCallbacks));
         }

         // Runs on every attach: a traceable parent's context is inherited only while this
         // fragment has none.
         Fragment parent = this.parentFragment;
         if (parent instanceof TraceableFragment) {
            FragmentTracer tracer = this.tracer;
            if (tracer.traceContext == null) {
               tracer.setTraceContext(((TraceableFragment) parent).getTraceContext(), true);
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
   public final void onDestroy() {
      // Closes the scope on both paths and suppresses a close failure under the original error.
      TraceScope scope = this.tracer.openScope();
      try {
         // destroyed is set only after superOnDestroy returns; if it throws, getValue keeps
         // working.
         this.superOnDestroy();
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable e1) {
            ThrowableUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final Context getContext() {
      // Returns null while the base fragment has no context; otherwise the first context seen is
      // wrapped once and the wrapper is cached.
      if (super.getContext() == null) {
         return null;
      } else {
         if (this.context == null) {
            this.context = new LocalizedContext(this, super.getContext());
         }

         return this.context;
      }
   }

   @Override
   public final LifecycleRegistry getLifecycleRegistry() {
      return this.fragmentCallbacks;
   }

   @Override
   protected final ComponentManager createComponent() {
      return ComponentManager.create(this);
   }

   @Override
   public final TraceContextRef getTraceContext() {
      // May be null until attachTraceContext or a traceable parent sets a context.
      return this.tracer.traceContext;
   }

   @Override
   public final Locale getLocale() {
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void attachTraceContext(TraceContextRef traceContext, boolean replace) {
      this.tracer.setTraceContext(traceContext, replace);
   }
}
