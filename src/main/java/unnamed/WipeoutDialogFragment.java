/*
 * Hosts the wipeout confirmation dialog and routes each lifecycle callback through a fragment
 * tracer. On the first attach, onAttachContext pulls collaborators from the injected component and
 * builds the peer, which getValue hands out; calls before that attach or after onDestroy throw.
 * onCreatePeer restores the saved mode and registers the peer's result callback. onCreateDialog
 * builds the views and paints the current mode, and onSaveInstanceState stores that mode for the
 * next instance. The peer's mode is the state that the click listener and the result callback both
 * update.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.google.common.util.concurrent.ExecutionSequencer;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Dialog that asks the user to confirm a wipeout and then performs it.
 */
public final class WipeoutDialogFragment extends InjectableFragment2 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
   /**
    * Created once, on the first onAttachContext, and read through getValue.
    */
   private WipeoutDialogFragmentPeer peer;
   private Context wrappedContext;
   /**
    * Set after super.onDestroy succeeds; from then on getValue and any new attach both throw.
    */
   private boolean destroyed;
   /**
    * Lifecycle returned by getLifecycle; onAttachContext hands it to an observer added on the base
    * fragment lifecycle.
    */
   private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
   /**
    * Tracer shared by every callback; it also holds the trace root read by getTraceRoot.
    */
   private final FragmentTracer traceManager = new FragmentTracer(this);

   @Deprecated
   public WipeoutDialogFragment() {
      ThreadChecks.check();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      // Most callbacks here follow this pattern: open a trace for the callback, run the superclass
      // method, then finish the trace. If the superclass throws, the trace is still finished, any
      // failure from finishing is attached to the original error as suppressed, and the original
      // error is rethrown unchanged.
      this.traceManager.beginLifecycleCallback();
      View view;
      try {
         view = super.onCreateView(inflater, parent, savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onCreate(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onAttach(Activity activity) {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onAttach(activity);
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onStart() {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onStart();
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onRequestTrace(int first, int second) {
      // Passes both values to the tracer and then finishes the trace, with no superclass call.
      this.traceManager.traceRequest(first, second);
      Tracing.finish();
   }

   @Override
   public final WipeoutDialogFragmentPeer getValue() {
      // Throws before onAttachContext has built the peer and after onDestroy, so callers must stay
      // within the attached lifetime.
      WipeoutDialogFragmentPeer peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      }
      if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      }
      return peer;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onViewCreated(view, savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Its return value is not used; the dialog returned here is built from the peer's builder
      // below.
      super.onCreateDialog(savedInstanceState);
      WipeoutDialogFragmentPeer fragmentPeer = this.getValue();
      // Logs a screen view under the fragment's simple class name before anything is built.
      fragmentPeer.wipeoutModel.logScreenView(30, fragmentPeer.fragment.getClass().getSimpleName());
      // Inflates through the wrapped context from getContext; the layout is attached under the
      // fragment's view only when that view is not null.
      View view = LayoutInflater.from(fragmentPeer.fragment.getContext())
              .inflate(2131624199, (ViewGroup) fragmentPeer.fragment.getView());
      DialogBuilder builder = fragmentPeer.ioSequence.createAccountView();
      builder.setView(view);
      builder.applyDefaults();
      AlertDialog dialog = builder.create();
      Window window = dialog.getWindow();
      if (window != null) {
         // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
         // shows.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      TextView titleView = (TextView) view.findViewById(2131428353);
      View bodyView = view.findViewById(2131428348);
      View cancelButton = view.findViewById(2131428349);
      MaterialButton wipeoutButton = (MaterialButton) view.findViewById(2131428351);
      CheckBox confirmBox = (CheckBox) view.findViewById(2131428350);
      View spinnerView = view.findViewById(2131428354);
      View messageView = view.findViewById(2131428352);
      // Each listener is wrapped by the event logger with a label, so clicks and checkbox changes
      // are logged under these names.
      cancelButton.setOnClickListener(fragmentPeer.eventLogger.wrapClickListener(new DialogClickListener(dialog, 5), "cancel wipeout"));
      WipeoutClickListener wipeoutListener = new WipeoutClickListener(fragmentPeer, titleView, bodyView, wipeoutButton, spinnerView, confirmBox, messageView);
      wipeoutButton.setOnClickListener(fragmentPeer.eventLogger.wrapClickListener(wipeoutListener, "perform wipeout"));
      // A tap outside the dialog will not dismiss it, for example while the spinner is showing in
      // mode 2.
      dialog.setCanceledOnTouchOutside(false);
      confirmBox.setOnCheckedChangeListener(fragmentPeer.eventLogger.wrapCheckedListener(new ButtonToggleListener(wipeoutButton, 3), "Wipeout checkbox changed"));

      // Paints whatever mode the peer holds, so a dialog rebuilt after a restart or a failure
      // shows mode 2 or 3 instead of the confirmation step.
      WipeoutDialogFragmentPeer.applyState(fragmentPeer.mode, titleView, bodyView, wipeoutButton, spinnerView, confirmBox, messageView);
      return dialog;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      this.traceManager.beginLifecycleCallback();
      LayoutInflater inflater;
      try {
         // The base inflater is replaced by one built over a LocalizedContext that wraps it, so
         // views inflated through this fragment go through that context.
         LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
         inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
      return inflater;
   }

   @Override
   public final void onAttachContext(Context context) {
      this.traceManager.beginLifecycleCallback();
      try {
         // The check is on destroyed, so reattaching after onDestroy fails, while reattaching
         // before it proceeds and reuses the existing peer.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.onAttachContext(context);
         // The peer and its collaborators are built only on the first attach; later attaches skip
         // straight to the trace root setup.
         if (this.peer == null) {
            Object component;
            // Only a ClassCastException thrown by generatedComponent becomes the entry point
            // message; the casts below sit outside this try.
            try {
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            AccountProcessor accountId = ((ComponentEntryPoint) component).accountComponent.getAccountProcessor();
            ConfigHolder configHolder = ((ComponentEntryPoint) component).accountComponent.getConfigHolder();
            AnalyticsLogger analyticsLogger = ((ComponentEntryPoint) component).appComponent.getAnalyticsLogger();
            Fragment fragment = ((ComponentEntryPoint) component).fragment;
            // The component's fragment must be this type, or injection stops with a message naming
            // both types.
            if (!(fragment instanceof WipeoutDialogFragment)) {
               String peerType = WipeoutDialogFragmentPeer.class.toString();
               String wrapperType = String.valueOf(fragment.getClass());
               int capacity = peerType.length() + 158 + String.valueOf(wrapperType).length();
               String message = new StringBuilder(capacity).append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                       .append(", but the wrapper available is of type: ").append(wrapperType)
                       .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                       .toString();
               throw new IllegalStateException(message);
            }

            WipeoutDialogFragment wipeoutFragment = (WipeoutDialogFragment) fragment;
            Validation.checkNotNull(wipeoutFragment);
            FuturesMixin taskRunner = (FuturesMixin) ((ComponentEntryPoint) component).accountStoreProvider.get();
            AccountContentClient dialogClient = (AccountContentClient) ((ComponentEntryPoint) component).contentClientProvider.get();
            AppHelper eventLogger = (AppHelper) ((ComponentEntryPoint) component).accountComponent.helperProvider.get();
            Executor executor = (Executor) ((ComponentEntryPoint) component).appComponent.executorProvider.get();
            ExecutorDelegate sequence = ((ComponentEntryPoint) component).accountComponent.getSequence();
            // The callback client is built fresh from the app executor and the account sequence,
            // separate from the dialog client taken from the provider.
            AccountContentClient callbackClient = new AccountContentClient(executor, sequence);
            // The provider-supplied client becomes the peer's ioSequence, used to build the
            // dialog, and the new one becomes its callbackSequence, used to run the delete task.
            this.peer = new WipeoutDialogFragmentPeer(accountId, configHolder, analyticsLogger, wipeoutFragment, taskRunner, dialogClient, eventLogger, callbackClient, null, null, null, null);
            LifecycleRegistry baseLifecycle = this.fragmentLifecycle;
            FragmentTracer tracer = this.traceManager;
            LifecycleRegistry ownLifecycle = this.lifecycleRegistry;
            // An observer built from the tracer and this fragment's own registry watches the base
            // fragment lifecycle.
            baseLifecycle.addObserver(new TracedFragmentLifecycle(tracer, ownLifecycle));
         }

         Fragment parent = this.host;
         // A traceable host lends its trace root only when none has been set yet, so an earlier
         // root is kept.
         if (parent instanceof TraceableFragment) {
            FragmentTracer tracer = this.traceManager;
            if (tracer.traceRoot == null) {
               tracer.setTraceRoot(((TraceableFragment) parent).getTraceRoot(), true);
            }
         }
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onCreatePeer(Bundle savedInstanceState) {
      this.traceManager.beginLifecycleCallback();
      try {
         // The superclass runs first; getValue after it needs the peer that onAttachContext built.
         super.onCreatePeer(savedInstanceState);
         WipeoutDialogFragmentPeer fragmentPeer = this.getValue();
         if (savedInstanceState != null) {
            // Restores the mode that was saved as mode minus one: a missing key reads as 0 and
            // gives mode 1, and a saved 2 gives mode 3.
            fragmentPeer.mode = new int[]{1, 2, 3}[savedInstanceState.getInt("WIPEOUT_MODE", 0)];
         }
         // Registers the same callback object that onClick later passes to listen.
         fragmentPeer.taskRunner.registerCallback(fragmentPeer.callback);
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onDestroy() {
      // Tear-down callbacks open a TraceScope instead and close it on both paths, adding any close
      // failure as suppressed.
      TraceScope scope = this.traceManager.beginDestroy();
      try {
         super.onDestroy();
         // Set only after super.onDestroy returns; if that throws, the fragment stays unmarked.
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      int mode = this.getValue().mode;
      // The mode is saved shifted down by one, so 1, 2 and 3 become 0, 1 and 2, the indexes
      // onCreatePeer reads back through its array.
      int index = mode - 1;
      if (mode == 0) {
         throw null;
      }
      outState.putInt("WIPEOUT_MODE", index);
   }

   @Override
   public final void onResume() {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onResume();
         AccessibilityHelper.install(this);
         if (this.accessibilityEnabled) {
            AccessibilityHelper.attachToDialog(this);
         }
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onPause() {
      this.traceManager.beginLifecycleCallback();
      try {
         super.onPause();
      } catch (Throwable e) {
         try {
            Tracing.finish();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      Tracing.finish();
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Only records and closes a trace span; the superclass onCancel is not called.
      this.traceManager.beginCancel().close();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() != null) {
         // The wrapper is created on the first call and cached; later calls return it while a base
         // context exists, and null is returned when there is none.
         if (this.wrappedContext == null) {
            this.wrappedContext = new LocalizedContext(this, super.getContext());
         }
         return this.wrappedContext;
      }
      return null;
   }

   @Override
   public final LifecycleRegistry getLifecycle() {
      // Returns the fragment's own registry rather than the base fragment lifecycle.
      return this.lifecycleRegistry;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      TraceScope scope = this.traceManager.beginActivityResult();
      try {
         super.onActivityResult(requestCode, resultCode, data);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void onDestroyView() {
      TraceScope scope = this.traceManager.beginDestroyView();
      try {
         super.onDestroyView();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   protected final ComponentManager createComponentManager() {
      return ComponentManager.create(this);
   }

   @Override
   public final TraceContextRef getTraceRoot() {
      // Null until set directly or inherited from a traceable host during onAttachContext.
      return this.traceManager.traceRoot;
   }

   @Override
   public final Locale getLocale() {
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void setTraceRoot(TraceContextRef traceRoot, boolean inherited) {
      this.traceManager.setTraceRoot(traceRoot, inherited);
   }

   @Override
   public final void onStop() {
      TraceScope scope = this.traceManager.beginStop();
      try {
         super.onStop();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The handled flag from the superclass is returned only after the scope has closed.
      TraceScope scope = this.traceManager.beginOptionsItemSelected();
      boolean handled;
      try {
         handled = super.onOptionsItemSelected(item);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
      return handled;
   }

   @Override
   public final void onLowMemory() {
      // Low memory uses a static tracer call, not this fragment's tracer.
      TraceScope scope = FragmentTracer.beginLowMemory();
      try {
         super.onLowMemory();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void onDetach() {
      TraceScope scope = this.traceManager.beginDetach();
      try {
         super.onDetach();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      TraceScope scope = this.traceManager.beginDismiss();
      try {
         super.onDismiss(dialog);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            ScreenNames.addSuppressed(e, suppressed);
         }
         throw e;
      }
      scope.close();
   }
}
