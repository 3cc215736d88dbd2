/*
 * Takeout confirmation dialog fragment that adds tracing and a peer object on top of
 * InjectableFragment3. onAttachContext builds the TakeoutDialogFragmentPeer once from the
 * component entry point. onCreateDialog inflates the layout, wires the cancel and submit views,
 * and renders the peer's takeoutMode, which survives recreation through onSaveInstanceState and
 * onCreatePeer. Most lifecycle overrides wrap the super call in tracer work that runs on both
 * normal and failing paths. Once onDestroy completes, the peer can no longer be read and the
 * fragment cannot be attached again.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.appcompat.app.AlertDialog;

import com.google.area120.paperwork.android.R;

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
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class TakeoutDialogFragment extends InjectableFragment3 implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Created on the first onAttachContext and never replaced; it is read only through getValue,
     * which checks it.
     */
    private TakeoutDialogFragmentPeer peer;
    /**
     * Own registry returned by getLifecycle; at attach it is paired with the tracer in the
     * TracedFragmentLifecycle observer.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);
    /**
     * Cached LocalizedContext, built once by getContext from the first non-null base context.
     */
    private Context context;
    /**
     * Set only after super.onDestroy returns normally; from then on getValue and onAttachContext
     * throw.
     */
    private boolean destroyed;

    @Deprecated
    public TakeoutDialogFragment() {
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final void onRequestTrace(int requestCode, int resultCode) {
        // Forwards the codes to the tracer, then calls PermissionChecker.verifyCompleted with no
        // try block around either call.
        tracer.traceRequest(requestCode, resultCode);
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pattern shared by the traced callbacks: enter the tracer, run super, then call
        // PermissionChecker.verifyCompleted on both paths. If super throws and verifyCompleted
        // throws too, the second error is added as suppressed and the original is rethrown, so the
        // super failure is never masked.
        tracer.enter();
        View rootView;
        try {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onStart() {
        tracer.enter();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final TakeoutDialogFragmentPeer getValue() {
        // The checks run in order, so a peer that was never created reports "before initialized"
        // even after destruction; only a created peer on a live fragment is returned.
        TakeoutDialogFragmentPeer currentPeer = this.peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return currentPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is built and discarded; the dialog returned is the one built
        // below.
        super.onCreateDialog(savedInstanceState);
        TakeoutDialogFragmentPeer fragmentPeer = getValue();
        View view = LayoutInflater.from(fragmentPeer.fragment.getContext()).inflate(R.layout.fragment_takeout_dialog, (ViewGroup) fragmentPeer.fragment.getView());
        // The dialog builder comes from the peer's executorA and is made cancelable before the
        // dialog is created.
        DialogBuilder builder = fragmentPeer.executorA.createAccountView();
        builder.setView(view);
        builder.makeCancelable();
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        TextView takeoutTitle = (TextView) view.findViewById(R.id.dialog_title);
        View takeoutProgressBar = view.findViewById(R.id.progress_bar);
        View takeoutCancel = view.findViewById(R.id.dialog_cancel);
        MaterialButton takeoutSubmit = (MaterialButton) view.findViewById(R.id.submit);
        View takeoutSuccess = view.findViewById(R.id.success_icon);
        TextView takeoutBody = (TextView) view.findViewById(R.id.dialog_body);
        // Both listeners are wrapped through dialogRunner.wrapClickListener with a label; submit
        // gets a TakeoutClickListener holding the same views that applyState updates.
        takeoutCancel.setOnClickListener(fragmentPeer.dialogRunner.wrapClickListener(new DialogClickListener(dialog, 11), "cancel Takeout"));
        takeoutSubmit.setOnClickListener(fragmentPeer.dialogRunner.wrapClickListener(new TakeoutClickListener(fragmentPeer, takeoutTitle, takeoutProgressBar, takeoutSubmit, takeoutSuccess, takeoutBody), "perform Takeout"));
        dialog.setCanceledOnTouchOutside(false);
        // Renders the peer's current mode, so a dialog rebuilt after recreation or after an error
        // comes back in that state rather than in the ready state.
        TakeoutDialogFragmentPeer.applyState(fragmentPeer.takeoutMode, takeoutTitle, takeoutProgressBar, takeoutSubmit, takeoutSuccess, takeoutBody);
        return dialog;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.enter();
        LayoutInflater inflater;
        try {
            // The superclass inflater is wrapped in a LocalizedContext tied to this fragment, and
            // a fresh inflater is built from that context.
            LayoutInflater localizedFragmentInflater = super.onGetLayoutInflater(savedInstanceState);
            inflater = LayoutInflater.from(new LocalizedContext(this, localizedFragmentInflater));
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
        return inflater;
    }

    @Override
    public final void onAttachContext(Context newContext) {
        this.tracer.enter();
        try {
            // A destroyed fragment is never attached again; the host must create a new instance.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttachContext(newContext);
            // The peer is built only on the first attach; later attaches keep it and do not add a
            // second lifecycle observer.
            if (this.peer == null) {
                Object accountFragmentEntryPoint;
                try {
                    accountFragmentEntryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Object fragment = ((ComponentEntryPoint) accountFragmentEntryPoint).fragment;
                // The entry point's fragment must be a TakeoutDialogFragment; any other type fails
                // with a message naming both types.
                if (!(fragment instanceof TakeoutDialogFragment)) {
                    String peerType = TakeoutDialogFragmentPeer.class.toString();
                    String wrapperType = String.valueOf(fragment.getClass());
                    // This is only a capacity hint; StringBuilder grows if the estimate is short.
                    int length = peerType.length() + 158 + String.valueOf(wrapperType).length();
                    String message = new StringBuilder(length).append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                            .append(", but the wrapper available is of type: ").append(wrapperType)
                            .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                            .toString();
                    throw new IllegalStateException(message);
                }
                TakeoutDialogFragment takeoutFragment = (TakeoutDialogFragment) fragment;
                Validation.checkNotNull(takeoutFragment);
                // Dependencies come from the entry point's providers: the FuturesMixin, the
                // dialog-builder client, the AppHelper, and a new AccountContentClient over the
                // singleton executor and execution context. All three byte-array arguments are
                // null.
                this.peer = new TakeoutDialogFragmentPeer(takeoutFragment,
                        (FuturesMixin) ((ComponentEntryPoint) accountFragmentEntryPoint).accountStoreProvider.get(),
                        (AccountContentClient) ((ComponentEntryPoint) accountFragmentEntryPoint).contentClientProvider.get(),
                        (AppHelper) ((ComponentEntryPoint) accountFragmentEntryPoint).component.appHelperProvider.get(),
                        new AccountContentClient((Executor) ((ComponentEntryPoint) accountFragmentEntryPoint).singletonComponent.executorProvider.get(),
                                ((ComponentEntryPoint) accountFragmentEntryPoint).component.<ExecutorDelegate>executionContext()),
                        null, null, null);
                this.lifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
            }
            // Takes the host's trace root only when the host is traceable and no root is set yet,
            // so an existing root is kept.
            if ((this.host instanceof TraceableFragment) && this.tracer.root == null) {
                this.tracer.setRoot(((TraceableFragment) this.host).getTraceRoot(), true);
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onCreatePeer(Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onCreatePeer(savedInstanceState);
            TakeoutDialogFragmentPeer fragmentPeer = getValue();
            // The saved index maps through {1,2,3}: 0 to mode 1, 1 to 2, 2 to 3, and a missing key
            // reads as 0, which gives mode 1. Example: mode 3 is saved as 2 and restored as 3.
            // With no saved state, the peer keeps its constructor default of 1.
            if (savedInstanceState != null) {
                fragmentPeer.takeoutMode = new int[]{1, 2, 3}[savedInstanceState.getInt("TAKEOUT_MODE", 0)];
            }
            // The callback is attached again on every create, including recreation, after the mode
            // has been restored.
            fragmentPeer.sequencer.attach(fragmentPeer.callback);
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onDestroy() {
        // The callbacks that use a TraceScope close it on both paths; a failure while closing is
        // added as suppressed to the original error.
        TraceScope scope = this.tracer.beginDestroy();
        try {
            super.onDestroy();
            // Skipped if super.onDestroy throws, in which case the fragment is not marked
            // destroyed.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int takeoutMode = getValue().takeoutMode;
        // Saved as mode minus one, the inverse of the array in onCreatePeer; mode 0 has no slot in
        // that array and throws a NullPointerException here.
        int index = takeoutMode - 1;
        if (takeoutMode == 0) {
            throw null;
        }
        outState.putInt("TAKEOUT_MODE", index);
    }

    @Override
    public final void onResume() {
        tracer.enter();
        try {
            super.onResume();
            // Prepares the view for accessibility on every resume; focus is applied only when the
            // inherited needsFocus flag is set.
            AccessibilityHelper.prepareView(this);
            if (this.needsFocus) {
                AccessibilityHelper.applyFocus(this);
            }
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onPause() {
        tracer.enter();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                PermissionChecker.verifyCompleted();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        PermissionChecker.verifyCompleted();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only opens and closes a cancel trace span; super.onCancel is not called.
        this.tracer.beginCancel().close();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // Supplies the manager that InjectableFragment3.generatedComponent creates lazily under
        // its lock.
        return ComponentManager.create(this);
    }

    @Override
    public final TraceContextRef getTraceRoot() {
        return this.tracer.root;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context; the cached wrapper is not returned in that
        // case.
        if (super.getContext() == null) {
            return null;
        }
        if (this.context == null) {
            // Built from the first base context seen and reused on every later call.
            this.context = new LocalizedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void setTraceRoot(TraceContextRef root, boolean force) {
        this.tracer.setRoot(root, force);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope scope = this.tracer.beginActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroyView() {
        TraceScope scope = this.tracer.beginDestroyView();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onStop() {
        TraceScope scope = this.tracer.beginStop();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The super result is returned only after the span has closed.
        TraceScope scope = this.tracer.beginOptionsItem();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void onLowMemory() {
        // Uses the static FragmentTracer.beginLowMemory instead of this fragment's tracer
        // instance.
        TraceScope scope = FragmentTracer.beginLowMemory();
        try {
            super.onLowMemory();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDetach() {
        TraceScope scope = this.tracer.beginDetach();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope scope = this.tracer.beginDismiss();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                DeleteDialogFragments.addSuppressedSafely(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }
}
