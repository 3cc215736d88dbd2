/*
 * Hosts the save-to-Drive dialog. onCreateDialog inflates the screen, wires its switch and
 * continue button through the peer, and returns a dialog the user cannot cancel. The peer is built
 * once in onAttach from the injected component and the proto argument. getValue hands it out only
 * between attach and destroy. The lifecycle callbacks use one of two wrappers. Some open a tracer
 * scope around super and close it even when super throws. Others check the thread first and run
 * PermissionChecker.check afterwards on both paths.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SaveToDriveFragment extends ComponentFragment2 implements
        ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Created in onAttach and kept for the fragment's life; null until then.
     */
    private ExperimentsHelper peer;
    /**
     * Localized wrapper around the base context, built on the first getContext call while
     * attached.
     */
    private Context wrappedContext2;
    /**
     * Set once super.onDestroy returns. After that it blocks both getValue and any further attach.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle. It is driven by the TracedFragmentLifecycle observer that onAttach
     * adds to the fragment's own lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public SaveToDriveFragment() {
        ThreadChecks.checkMainThread();
    }

    @Override
    public final ExperimentsHelper getValue() {
        // Valid only between onAttach and onDestroy. For example, a call from the constructor
        // throws the "before initialized" error.
        ExperimentsHelper peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onResume() {
        TraceScope traceScope = this.tracer.traceResume();
        // The scope is also closed in the catch so it does not stay open when super throws. An
        // error from close is attached as suppressed, so the original exception is the one
        // rethrown.
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The scope is opened and closed at once, so only the cancel itself is traced.
        // super.onCancel is not called.
        this.tracer.traceCancel().close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. Once attached, the first wrapper is reused on later calls
        // rather than rebuilt.
        if (super.getContext() != null) {
            if (this.wrappedContext2 == null) {
                this.wrappedContext2 = new LocalizedContext(this, super.getContext());
            }
            return this.wrappedContext2;
        }
        return null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.createFor(this);
    }

    @Override
    public final TraceContextRef getCurrentAccount() {
        return this.tracer.root;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setAccount(TraceContextRef account, boolean force) {
        this.tracer.setRoot(account, force);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Thread check first. PermissionChecker.check then runs after super on both success and
        // failure, and its own error is suppressed into super's.
        this.tracer.checkThread();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
        return view;
    }

    @Override
    public final void onDestroyView() {
        TraceScope traceScope = this.tracer.traceDestroyView();
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope traceScope = this.tracer.traceMenuItem();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void onDetach() {
        // Unlike the other traced callbacks, the detach scope comes from a static method, not this
        // fragment's tracer.
        TraceScope scope = FragmentTracer.traceDetach();
        try {
            super.onDetach();
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onLowMemory() {
        // onLowMemory is traced with the resume-fragments scope.
        TraceScope traceScope = this.tracer.traceResumeFragments();
        try {
            super.onLowMemory();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TraceScope traceScope = this.tracer.traceDismiss();
        try {
            super.onDismiss(dialog);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.checkThread();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from super is created but discarded. The one returned comes from the account
        // content client's builder.
        super.onCreateDialog(savedInstanceState);
        // The peer must exist here, so onAttach must have run. The screen view is logged with code
        // 31 and the simple class name of the peer's content view.
        ExperimentsHelper helper = getValue();
        ((AnalyticsLogger) helper.textView).logScreenView(31, helper.contentView.getClass().getSimpleName());
        View view = LayoutInflater
                .from(((Fragment) helper.contentView).getContext())
                .inflate(R.layout.save_to_drive_screen, (ViewGroup) ((Fragment) helper.contentView).getView());
        DialogBuilder dialogBuilder = ((AccountContentClient) helper.layoutParams).createAccountView();
        dialogBuilder.setView(view);
        Dialog dialog1 = dialogBuilder.build();
        Window window = dialog1.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        SwitchMaterial material = (SwitchMaterial) view.findViewById(R.id.save_to_drive_screen_switch);
        View view1 = view.findViewById(R.id.continue_button);
        Object context = helper.context;
        // The continue listener (mode 4) gets the peer, the switch and the button. It is
        // registered through the app helper's wrapper under the name "drive save continue".
        ContinueClickListener continueListener = new ContinueClickListener(helper, material, view1, 4);
        view1.setOnClickListener(((AppHelper) context).wrapClickListener(continueListener, "drive save continue"));
        // Back presses and outside touches leave the dialog open, so closing it is left to code
        // such as the save callback.
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        return dialog1;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.checkThread();
        LayoutInflater inflater;
        try {
            // Wraps the inflater from super in a new LocalizedContext and returns an inflater for
            // that wrapper. This wrapper is separate from the one cached by getContext.
            inflater = LayoutInflater.from(new LocalizedContext(this, super.onGetLayoutInflater(savedInstanceState)));
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
        return inflater;
    }

    /**
     * Not a lifecycle override. It forwards the size to the tracer, then runs the permission
     * check.
     */
    public final void onSizeChanged(int w, int h) {
        this.tracer.notifySizeChanged(w, h);
        PermissionChecker.check();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.checkThread();
        try {
            // A destroyed fragment is never reattached; a new instance is required.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are built only while peer is null, so a repeat
            // attach does not rebuild them or add a second observer.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                AnalyticsLogger analyticsLogger1 = ((ComponentEntryPoint) component).appComponent.getAnalyticsLogger();
                Fragment fragment = ((ComponentEntryPoint) component).fragment;
                // The component's fragment must be this class, or the peer would receive the wrong
                // wrapper.
                if (!(fragment instanceof SaveToDriveFragment)) {
                    String helperName = ExperimentsHelper.class.toString();
                    String fragmentName = String.valueOf(fragment.getClass());
                    // 158 presizes the builder for the three fixed text pieces. It changes only
                    // the capacity, not the message.
                    int len = helperName.length() + 158 + String.valueOf(fragmentName).length();
                    StringBuilder sb = new StringBuilder(len);
                    sb.append("Attempt to inject a Fragment wrapper of type ");
                    sb.append(helperName);
                    sb.append(", but the wrapper available is of type: ");
                    sb.append(fragmentName);
                    sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    String message = sb.toString();
                    throw new IllegalStateException(message);
                }
                SaveToDriveFragment saveFragment = (SaveToDriveFragment) fragment;
                Validation.checkNotNull(saveFragment);
                FuturesMixin futuresMixin1 = (FuturesMixin) ((ComponentEntryPoint) component).accountStoreProvider.get();
                DeleteDocumentsPeer driveClient1 = ((ComponentEntryPoint) component).activityComponent.getDeleteDocumentsPeer();
                AccountContentClient accountContentClient1 = (AccountContentClient) ((ComponentEntryPoint) component).contentClientProvider.get();
                AppHelper context2 = (AppHelper) ((ComponentEntryPoint) component).activityComponent.appHelperProvider.get();
                Bundle arguments = ((ComponentEntryPoint) component).getArguments();
                ExtensionRegistry registry = (ExtensionRegistry) ((ComponentEntryPoint) component).appComponent.extensionRegistryProvider.get();
                // The proto argument must be stored under TIKTOK_FRAGMENT_ARGUMENT. It is parsed
                // with the component's extension registry into the request the peer carries.
                Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                StackOverviewData message2 = (StackOverviewData) ProtoParser.parseFrom(arguments, "TIKTOK_FRAGMENT_ARGUMENT", StackOverviewData.DEFAULT_INSTANCE, registry);
                Validation.checkNotNull(message2);
                this.peer = new ExperimentsHelper(
                        analyticsLogger1,
                        saveFragment,
                        futuresMixin1,
                        driveClient1,
                        accountContentClient1,
                        context2,
                        message2,
                        null,
                        null,
                        null);
                // Mirrors the fragment's own lifecycle events into lifecycleRegistry through the
                // tracer.
                LifecycleRegistry lifecycle = (LifecycleRegistry) super.getLifecycle();
                FragmentTracer tracer = this.tracer;
                LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                lifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
            // If the parent fragment is traceable and this tracer has no root yet, the parent's
            // current account becomes the root. An existing root is kept.
            Fragment host = getParentFragment();
            if (host instanceof TraceableFragment) {
                FragmentTracer tracer = this.tracer;
                if (tracer.root == null) {
                    tracer.setRoot(((TraceableFragment) host).getCurrentAccount(), true);
                }
            }
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        this.tracer.checkThread();
        try {
            super.onActivityCreated(savedInstanceState);
            ExperimentsHelper helper = getValue();
            Object windowSize = helper.windowSize;
            // Registers the peer's windowLocation as a callback on its windowSize mixin, after
            // super.onActivityCreated returns.
            Object windowLocation = helper.windowLocation;
            ((FuturesMixin) windowSize).addCallback((FutureCallback) windowLocation);
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onStart() {
        this.tracer.checkThread();
        try {
            super.onStart();
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope traceScope = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onPause() {
        this.tracer.checkThread();
        try {
            super.onPause();
            // Accessibility setup runs on every pause, but apply runs only when the fragment is
            // shown as a dialog.
            AccessibilityHelper.initialize(this);
            if (getShowsDialog()) {
                AccessibilityHelper.apply(this);
            }
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onStop() {
        this.tracer.checkThread();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.checkThread();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }

    @Override
    public final void onDestroy() {
        TraceScope traceScope = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // destroyed is set only if super.onDestroy returns normally. From then on getValue and
            // onAttach throw.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.checkThread();
        try {
            // The Activity overload is wrapped the same way. The peer is built only in the Context
            // overload.
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                PermissionChecker.check();
            } catch (Throwable t2) {
                ThrowableUtils.addSuppressed(t, t2);
            }
            throw t;
        }
        PermissionChecker.check();
    }
}
