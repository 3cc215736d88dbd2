/*
 * Dialog fragment that asks the user to confirm or cancel deleting documents, with its lifecycle
 * callbacks wrapped in tracing. On first attach it takes collaborators from the generated
 * component, parses the proto arguments from its Bundle and builds a DeleteDocumentsPeer.
 * onCreateDialog then reads that peer to inflate the layout, set plural texts from the item count
 * and wire the cancel and delete buttons. Most callbacks verify the thread, call super and end the
 * trace on both the normal and the failing path. After onDestroy the peer can no longer be fetched
 * and the instance cannot be attached again.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.LifecycleRegistry;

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

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class DeleteDocumentsDialogFragment extends PeerComponentFragment
        implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Set once, by the first onAttach that finds it null, and read only through getValue.
     */
    private DeleteDocumentsPeer peer;
    private final FragmentTracer fragmentTracer;
    /**
     * Returned by getLifecycle in place of the superclass lifecycle. onAttach hands it, together
     * with the tracer, to an observer registered on the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Cached wrapper, built on the first getContext call that sees a non-null base context and
     * reused after that.
     */
    private Context localContext;
    /**
     * Set at the end of a successful onDestroy; it blocks any later attach and makes getValue
     * throw.
     */
    private boolean destroyed;

    @Deprecated
    public DeleteDocumentsDialogFragment() {
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.fragmentTracer = new FragmentTracer(this);
        // Construction asserts the main thread, so creating this fragment on another thread fails
        // here.
        ThreadChecks.assertMainThread();
    }


    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.create(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pattern shared by the traced callbacks: if super throws, the trace is still ended. A
        // failure while ending it is attached as suppressed to the original error, which is
        // rethrown. On success the trace is ended exactly once.
        this.fragmentTracer.verifyThread();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.fragmentTracer.verifyThread();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.fragmentTracer.verifyThread();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.fragmentTracer.verifyThread();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass result is not used; the dialog returned is built from the account view
        // builder below.
        super.onCreateDialog(savedInstanceState);
        // getValue throws if onAttach has not yet set the peer or the fragment is already
        // destroyed.
        DeleteDocumentsPeer peer = this.getValue();
        View content =
                LayoutInflater.from(((Fragment) peer.peer).getContext()).inflate(2131623989, (ViewGroup) ((Fragment) peer.peer).getView());
        Checks.checkExpressionValue(content, "from(fragment.context)\n \u2026gment.view as ViewGroup?)");
        DialogBuilder dialogBuilder = ((AccountContentClient) peer.alertDialogs).createAccountView();
        dialogBuilder.setView(content);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        TextView title = (TextView) content.findViewById(R.id.title);
        // The quantity text is chosen from the item count. For example, one item selects the
        // singular form and three items the plural form for the current locale.
        title.setText(title.getResources().getQuantityText(2131951618, ((DeleteDocumentsArgs) peer.args).items.size()));
        DrawableBuilder icon = DrawableBuilder.create(title.getContext(), 2131231024);
        // The icon is tinted with the theme's destructive color, sized square and placed above the
        // title text, the top slot of the relative compound drawables.
        icon.setTint(ViewUtils2.getThemeAttrValue(title, R.attr.colorDestructive));
        icon.setSize(2131165335, 2131165335);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                icon.build(), null, null);
        ((TextView) content.findViewById(R.id.body)).setText(content.getResources().getQuantityText(2131951617,
                ((DeleteDocumentsArgs) peer.args).items.size()));
        // Each listener is wrapped so a click is traced under the given name. Cancel gets a
        // DialogActionHandler on the dialog.
        content.findViewById(R.id.cancel).setOnClickListener(((AppHelper) peer.traceCreation)
                .wrapClickListener(new DialogActionHandler(alertDialog, 1), "cancel delete"));
        // Delete gets a ClickHandler2 holding both the peer and the dialog.
        content.findViewById(R.id.delete).setOnClickListener(((AppHelper) peer.traceCreation)
                .wrapClickListener(new ClickHandler2(peer, alertDialog, 3), "confirm delete"));

        return alertDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Scope-based variant: the dismiss scope opens before super runs and is closed on both
        // paths, with a close failure kept as suppressed.
        TraceScope trace = this.fragmentTracer.traceDismiss();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The cancel trace is opened and closed at once; super.onCancel is not called from here.
        this.fragmentTracer.traceCancel().close();
    }

    public final void onLayoutSizeChanged(int newLeftOffset, int newTopOffset) {
        // Records the new offsets in the trace and ends it right away.
        this.fragmentTracer.traceSize(newLeftOffset, newTopOffset);
        Tracing.endTrace();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope trace = this.fragmentTracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onStart() {
        this.fragmentTracer.verifyThread();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onLowMemory() {
        TraceScope trace = this.fragmentTracer.traceLowMemory();
        try {
            super.onLowMemory();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onResume() {
        this.fragmentTracer.verifyThread();
        try {
            super.onResume();
            // The accessibility helper is installed on every resume and attached to the dialog
            // only while the fragment shows as a dialog.
            AccessibilityHelper.install(this);
            if (getShowsDialog()) {
                AccessibilityHelper.attachToDialog(this);
            }
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.fragmentTracer.verifyThread();
        LayoutInflater inflater;
        try {
            LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
            // The inflater from super is rebuilt so views inflate against a LocalizedContext for
            // this fragment.
            inflater = LayoutInflater.from(new LocalizedContext(this, cloneInContext));
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
        return inflater;
    }

    @Override
    public final void onPause() {
        this.fragmentTracer.verifyThread();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.verifyThread();
        try {
            // The destroyed check runs before super.onAttach, so a destroyed instance fails
            // without touching the superclass.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. "
                                + "Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; an attach after a detach without destroy
            // reuses it.
            if (this.peer == null) {
                Object componentEntryPoint;
                try {
                    // A ClassCastException while fetching the component becomes an
                    // IllegalStateException that keeps the original as its cause.
                    componentEntryPoint = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points "
                                    + "specified in your @TestRoot, check that you're not missing the one for "
                                    + "this class.", e);
                }
                Fragment fragment = ((ComponentEntryPoint) componentEntryPoint).fragment;
                // The entry point's fragment must be this class; otherwise the message names both
                // types. The 158 is a capacity hint for the fixed text plus the two names.
                if (!(fragment instanceof DeleteDocumentsDialogFragment)) {
                    String peerName = DeleteDocumentsPeer.class.toString();
                    String wrapperName = String.valueOf(fragment.getClass());
                    throw new IllegalStateException(new StringBuilder(
                            158 + String.valueOf(peerName).length() + String.valueOf(wrapperName).length())
                            .append("Attempt to inject a Fragment wrapper of type ")
                            .append(peerName)
                            .append(", but the wrapper available is of type: ")
                            .append(wrapperName)
                            .append(". Does your peer's @Inject constructor reference the wrong ")
                            .append("wrapper class?")
                            .toString());
                } else {
                    DeleteDocumentsDialogFragment fragment2 = (DeleteDocumentsDialogFragment) fragment;
                    Preconditions.checkNotNull(fragment2);
                    AccountContentClient tikTokAlertDialogs = (AccountContentClient) ((ComponentEntryPoint) componentEntryPoint).accountContentProvider
                            .get();
                    AppHelper traceCreation = (AppHelper) ((ComponentEntryPoint) componentEntryPoint).appComponent
                            .appHelperProvider
                            .get();
                    Bundle arguments = ((ComponentEntryPoint) componentEntryPoint).getArguments();
                    ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((ComponentEntryPoint) componentEntryPoint).base.extensionRegistryProvider.get();
                    // Without this key, checkArgument throws IllegalArgumentException before any
                    // parse is attempted.
                    Preconditions.checkArgument(
                            arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                            "Proto @Argument for Fragment could not be found. @Arguments must be provided using "
                                    + "the Fragment#create(MessageLite argument) overload.");
                    // The entry is parsed against the default instance using the component's
                    // extension registry. This gives the message whose item count onCreateDialog
                    // reads.
                    DeleteDocumentsArgs args = (DeleteDocumentsArgs) ProtoParser.parseFrom(
                                    arguments,
                                    "TIKTOK_FRAGMENT_ARGUMENT",
                                    DeleteDocumentsArgs.DEFAULT_INSTANCE,
                                    extensionRegistry);
                    Preconditions.checkNotNull(args);
                    // Slot order matters: onCreateDialog casts peer to Fragment, alertDialogs to
                    // AccountContentClient, traceCreation to AppHelper and args to
                    // DeleteDocumentsArgs.
                    this.peer = new DeleteDocumentsPeer(fragment2, tikTokAlertDialogs, traceCreation, args, null, null);

                    TracedFragmentLifecycle tracedFragmentLifecycle =
                            new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleRegistry);
                    // The observer is registered on the superclass lifecycle, not on the registry
                    // that getLifecycle returns.
                    super.getLifecycle().addObserver(tracedFragmentLifecycle);
                }
            }
            // Runs on every attach: a traced parent lends its trace reference only when this
            // fragment has none yet, so an existing reference is kept.
            Fragment parent = getParentFragment();
            if (parent instanceof TraceableFragment) {
                FragmentTracer fragmentTracer = this.fragmentTracer;
                if (fragmentTracer.traceRef == null) {
                    fragmentTracer.setTraceRef(((TraceableFragment) parent).getTraceRef(), true);
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. Otherwise a single LocalizedContext is built lazily and
        // returned on each later call.
        if (super.getContext() == null) {
            return null;
        }
        if (this.localContext == null) {
            this.localContext = new LocalizedContext(this, super.getContext());
        }
        return this.localContext;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final TraceContextRef getTraceRef() {
        return this.fragmentTracer.traceRef;
    }

    @Override
    public final void setTraceRef(TraceContextRef traceContext, boolean componentized) {
        // Delegates to the tracer, the same call onAttach makes with a parent's reference.
        this.fragmentTracer.setTraceRef(traceContext, componentized);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.fragmentTracer.verifyThread();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                Tracing.endTrace();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onStop() {
        // The stop callback is traced with the tracer's pause scope and closed on both paths.
        TraceScope trace = this.fragmentTracer.tracePause();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onDestroyView() {
        TraceScope trace = this.fragmentTracer.traceDestroyView();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onDestroy() {
        TraceScope trace = fragmentTracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns normally; if super throws, the flag stays
            // false and getValue still works.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final void onDetach() {
        // The detach scope comes from a static tracer call, not from this instance's tracer.
        TraceScope trace = FragmentTracer.traceDetach();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope trace = this.fragmentTracer.traceOptionsItem();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e1) {
                ThrowableUtils.addSuppressed(e, e1);
            }
            throw e;
        }
        trace.close();
        return handled;
    }

    @Override
    public final DeleteDocumentsPeer getValue() {
        DeleteDocumentsPeer peer = this.peer;
        // Each failure has its own message: before onAttach sets the peer, and after onDestroy.
        // Between those two points, every call returns the same instance.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }
}
