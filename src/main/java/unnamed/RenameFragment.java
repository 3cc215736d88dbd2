/*
 * Dialog fragment for renaming a document. Nearly every lifecycle callback is wrapped in a trace:
 * it either begins a trace and ends it through PermissionChecker.endTrace, or opens a TraceScope
 * from the tracer and closes it, in both cases also on failure. onAttach builds the
 * RenameFragmentPeer once, from the generated component and a Document proto held in the fragment
 * arguments. bF then uses that peer to build the dialog and wire its field and buttons. getValue
 * gives access to the peer only between attach and destroy. Context and layout inflater are both
 * wrapped in a LocalizedContext.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.appcompat.app.AlertDialog;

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
import android.widget.EditText;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class RenameFragment extends PeeredFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment
{
    /**
     * Created once in the first onAttach and never replaced; getValue refuses access before that
     * and after destruction.
     */
    private RenameFragmentPeer peer;
    /**
     * Cached LocalizedContext built on the first getContext call that finds a host context.
     */
    private Context context;
    /**
     * Set once the destroy callback j completes; after that the peer is unreachable and a new
     * attach throws.
     */
    private boolean destroyed;
    /**
     * This fragment's own lifecycle, returned by getLifecycle. It is driven by the
     * TracedFragmentLifecycle observer that onAttach adds to the base lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public RenameFragment() {
        super();
        ThreadChecks.check();
    }

    @Override
    public final View J(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The trace is opened before the super call so that the whole call falls inside it.
        this.tracer.beginTrace();
        final View view;
        try {
            view = super.J(layoutInflater, viewGroup, bundle);
        }
        catch (Throwable t) {
            // If super fails, an attempt is still made to end the trace. A failure while ending it
            // is attached as a suppressed exception, so the original error is the one rethrown and
            // the trace is not left open. The other traced callbacks below follow this same
            // pattern.
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        // Normal path: the trace is ended only after super has returned.
        PermissionChecker.endTrace();
        return view;
    }

    @Override
    public final void S(final Bundle bundle) {
        this.tracer.beginTrace();
        try {
            super.S(bundle);
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onAttach(final Activity activity) {
        this.tracer.beginTrace();
        try {
            super.onAttach(activity);
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void Y() {
        this.tracer.beginTrace();
        try {
            super.Y();
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void aC(final int n, final int n2) {
        // Starts an animation trace tagged with both ints and ends it right away. The super method
        // is not called here.
        this.tracer.beginAnimationTrace(n, n2);
        PermissionChecker.endTrace();
    }

    @Override
    public final RenameFragmentPeer getValue() {
        final RenameFragmentPeer renameFragmentPeer = this.peer;
        // The two checks give separate errors. A call before onAttach fails with "before
        // initialized", and a call after j fails with "after destroyed".
        if (renameFragmentPeer != null) {
            if (!this.destroyed) {
                return renameFragmentPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void ab(final View view, final Bundle bundle) {
        this.tracer.beginTrace();
        try {
            super.ab(view, bundle);
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final Dialog bF(final Bundle bundle) {
        // Super runs first, and then the peer fetched here supplies every dependency; this throws
        // if the fragment is not yet attached.
        super.bF(bundle);
        final RenameFragmentPeer value = this.getValue();
        ((AnalyticsLogger)value.taskRunner).logScreenView(35, value.executor.getClass().getSimpleName());
        final View inflate = LayoutInflater.from(((Fragment)value.executor).getContext()).inflate(2131624162, (ViewGroup)((Fragment)value.executor).getView());
        final DialogBuilder accountView = ((AccountContentClient)value.dialogBuilder).createAccountView();
        accountView.setView(inflate);
        // The builder is prepared before create, and the dialog is built only after its view has
        // been set.
        accountView.prepare();
        final AlertDialog dialog = accountView.create();
        final Window window = dialog.getWindow();
        if (window != null) {
            // A color value of 0 is fully transparent, so only the inflated layout shows and not
            // the window's default background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        final EditText editText = (EditText)inflate.findViewById(R.id.name_edittext);
        editText.setRawInputType(1);
        // The field gets the peer's documentName only on a fresh creation. On recreation with a
        // saved bundle, the field's text is left as it is.
        if (bundle == null) {
            editText.setText((CharSequence)value.documentName);
        }
        editText.setOnFocusChangeListener(((AppHelper)value.taskPool).wrapFocusListener(new FocusChangeDispatcher(value, 2), "Name edit focus change"));
        // Type 1 routes editor action 6 to RenameFragmentPeer.saveRename.
        editText.setOnEditorActionListener(((AppHelper)value.taskPool).wrapEditorActionListener(new EditorActionListener(value, 1), "Done editing document name"));
        // Each listener is wrapped by AppHelper with its own trace label, and the button handlers
        // capture either the dialog or the peer.
        inflate.findViewById(R.id.cancel_button).setOnClickListener(((AppHelper)value.taskPool).wrapClickListener(new ClickHandler3(dialog, 4, (byte[])null), "cancel rename"));
        inflate.findViewById(R.id.save_button).setOnClickListener(((AppHelper)value.taskPool).wrapClickListener(new ClickHandler3(value, 5), "confirm rename"));
        return dialog;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.beginTrace();
        final LayoutInflater inflater;
        try {
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Views inflated through this inflater see the LocalizedContext rather than the plain
            // base context.
            inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
        return inflater;
    }

    @Override
    public final void onAttach(final Context context) {
        this.tracer.beginTrace();
        try {
            // A fragment that has already finished j cannot be attached again, which keeps a
            // destroyed peer from being reused.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach. A later attach with the peer already set
            // skips straight to the trace context step.
            if (this.peer == null) {
                final Object generatedComponent;
                try {
                    generatedComponent = this.generatedComponent();
                }
                catch (ClassCastException ex) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final AnalyticsLogger analyticsLogger = ((ComponentEntryPoint)generatedComponent).singletonComponent.analyticsLogger();
                final Fragment fragment = ((ComponentEntryPoint)generatedComponent).fragment;
                // The component's fragment must be this wrapper type; otherwise the error names
                // both classes. The 158 in the builder size is the length of the three fixed text
                // pieces.
                if (!(fragment instanceof RenameFragment)) {
                    final String string = RenameFragmentPeer.class.toString();
                    final String value = String.valueOf(fragment.getClass());
                    throw new IllegalStateException(new StringBuilder(string.length() + 158 + String.valueOf(value).length()).append("Attempt to inject a Fragment wrapper of type ").append(string).append(", but the wrapper available is of type: ").append(value).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                final RenameFragment renameFragment = (RenameFragment)fragment;
                Preconditions.checkNotNull(renameFragment);
                final AccountContentClient accountContentClient = (AccountContentClient)((ComponentEntryPoint)generatedComponent).accountContentClientProvider.get();
                final AppHelper appHelper = (AppHelper)((ComponentEntryPoint)generatedComponent).activityComponent.appHelperProvider.get();
                final Bundle arguments = ((ComponentEntryPoint)generatedComponent).fragmentArguments();
                final ExtensionRegistry extensionRegistry = (ExtensionRegistry)((ComponentEntryPoint)generatedComponent).singletonComponent.extensionRegistryProvider.get();
                // The Document argument is required. Without the key, an IllegalArgumentException
                // is thrown before any parsing happens.
                Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parsed with the shared extension registry, using Document.defaultInstance as the
                // parsing prototype.
                final Document document = (Document)ProtoParser.parse(arguments, "TIKTOK_FRAGMENT_ARGUMENT", Document.defaultInstance, extensionRegistry);
                Preconditions.checkNotNull(document);
                // Document fields are copied into the peer here, so the peer's constructor decides
                // which field feeds the name, the parent id and the request type.
                this.peer = new RenameFragmentPeer(analyticsLogger, renameFragment, accountContentClient, appHelper, document, null, null);
                final LifecycleRegistry fragmentLifecycle = this.ac;
                final FragmentTracer tracer = this.tracer;
                final LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                // From here on, the fragment's own lifecycleRegistry follows the base lifecycle
                // through the traced observer.
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
            final Fragment parent = super.getParentFragment();
            // This runs on every attach. The parent's trace context is taken only when none is set
            // yet, so an existing context is never overwritten.
            if (parent instanceof TraceableFragment && this.tracer.traceContext == null) {
                this.tracer.setTraceContext(((TraceableFragment)parent).getTraceContext(), true);
            }
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void h(final Bundle bundle) {
        this.tracer.beginTrace();
        try {
            super.h(bundle);
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void j() {
        final TraceScope scope = this.tracer.traceDestroy();
        try {
            // destroyed is set only after super returns; if super throws, the flag stays false and
            // the scope is still closed.
            super.j();
            this.destroyed = true;
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void l() {
        this.tracer.beginTrace();
        try {
            super.l();
            // Each time this callback runs, after super, the peer focuses the name field and
            // adjusts the soft input mode.
            this.getValue().showSoftInput();
            AccessibilityHelper.checkFragment(this);
            // The dialog-fragment accessibility check runs only when c is set, after the general
            // fragment check.
            if (this.c) {
                AccessibilityHelper.checkDialogFragment(this);
            }
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void m() {
        this.tracer.beginTrace();
        try {
            super.m();
        }
        catch (Throwable t) {
            try {
                PermissionChecker.endTrace();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        PermissionChecker.endTrace();
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // Opens a cancel trace span and closes it at once; the super method is not called here.
        this.tracer.traceCancel().close();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null. Otherwise it returns the cached wrapper, which
        // is built around the first host context seen.
        if (super.getContext() == null) {
            return null;
        }
        if (this.context == null) {
            this.context = new LocalizedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Returns the traced registry rather than the base lifecycle, so observers added through
        // this getter see the events forwarded by TracedFragmentLifecycle.
        return this.lifecycleRegistry;
    }

    @Override
    public final void T(final int n, final int n2, final Intent intent) {
        final TraceScope scope = this.tracer.traceActivityResult();
        try {
            super.T(n, n2, intent);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void W() {
        final TraceScope scope = this.tracer.traceDestroyView();
        try {
            super.W();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return ComponentManager.forFragment(this);
    }

    @Override
    public final TraceContextRef getTraceContext() {
        return this.tracer.traceContext;
    }

    @Override
    public final Locale getLocale() {
        return LocaleResolver.resolve(this);
    }

    @Override
    public final void setTraceContext(final TraceContextRef traceContextRef, final boolean b) {
        this.tracer.setTraceContext(traceContextRef, b);
    }

    @Override
    public final void aa() {
        final TraceScope scope = this.tracer.traceStop();
        try {
            super.aa();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final boolean at(final MenuItem menuItem) {
        final TraceScope scope = this.tracer.traceOptionsItemSelected();
        final boolean at;
        try {
            at = super.at(menuItem);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
        return at;
    }

    @Override
    public final void e() {
        // Unlike the other scopes, the detach scope comes from a static tracer method rather than
        // this instance's tracer.
        final TraceScope scope = FragmentTracer.traceDetach();
        try {
            super.e();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void i() {
        final TraceScope scope = this.tracer.traceSaveInstanceState();
        try {
            super.i();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final TraceScope scope = this.tracer.traceDismiss();
        try {
            super.onDismiss(dialogInterface);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable suppressed) {
                ThrowableUtils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        scope.close();
    }
}
