package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Locale;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of NewStackDialogFragment: builds its component (through aH(), which the fragment
 * overrides) on first use, wraps its context in the component's context, and injects once, from
 * whichever attach callback runs first.
 */
public class NewStackDialogFragmentBase extends DialogFragment implements ComponentGenerated {
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean keepContextWhenDetached;
    private boolean injected = false;

    public NewStackDialogFragmentBase() {
    }

    /** Makes the fragment's component manager; the fragment must override it. */
    protected ComponentManager aH() {
        throw new UnsupportedOperationException("NewStackDialogFragment must override aH()");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the manager is volatile and made at most once, under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = aH();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = ComponentUtils.retainsContext(super.getContext());
        }
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        U(activity);
    }

    public void U(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to another activity would keep the old wrapped context.
        ComponentUtils.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        g(context);
    }

    public void g(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        return x();
    }

    public Context x() {
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return d(savedInstanceState);
    }

    public LayoutInflater d(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(ComponentManager.createInflaterContext(inflater, this));
    }

    // The other callbacks under the names of the app's minified androidx, which the fragment
    // overrides (see LegacyFragment for the Fragment ones): each callback runs its alias, and the
    // alias runs the DialogFragment's own callback.

    /** The lifecycle the Fragment itself drives (the fragment's traced wrapper mirrors it). */
    public final LifecycleRegistry ac = (LifecycleRegistry) super.getLifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return M();
    }

    public LifecycleRegistry M() {
        return ac;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        h(savedInstanceState);
    }

    public void h(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return bF(savedInstanceState);
    }

    public Dialog bF(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ab(view, savedInstanceState);
    }

    public void ab(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        S(savedInstanceState);
    }

    public void S(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        aa();
    }

    public void aa() {
        super.onStart();
    }

    @Override
    public void onResume() {
        l();
    }

    public void l() {
        super.onResume();
    }

    @Override
    public void onPause() {
        m();
    }

    public void m() {
        super.onPause();
    }

    @Override
    public void onStop() {
        Y();
    }

    public void Y() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        W();
    }

    public void W() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        j();
    }

    public void j() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        i();
    }

    public void i() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        e();
    }

    public void e() {
        super.onLowMemory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        T(requestCode, resultCode, data);
    }

    public void T(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return at(item);
    }

    public boolean at(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** A traced event with two ints (e.g. a size); the fragment records it on its tracer. */
    public void aC(int first, int second) {
    }

    /** The fragment's peer (ValueSupplier.getValue), which the fragment makes. */
    public Object getValue() {
        return b();
    }

    public Object b() {
        throw new IllegalStateException("peer() called on a fragment without a peer");
    }

    /** The trace root (TraceableFragment), kept by the fragment's tracer. */
    public TraceContextRef getTraceRef() {
        return aK();
    }

    public TraceContextRef aK() {
        return FragmentTracer.rootOf(this);
    }

    public void setTraceRef(TraceContextRef root, boolean fromParent) {
        aM(root, fromParent);
    }

    public void aM(TraceContextRef root, boolean fromParent) {
        FragmentTracer.setRootOf(this, root, fromParent);
    }

    /** The locale the fragment's context is localized to (ContextWrapperProvider). */
    public Locale getLocale() {
        return aL();
    }

    public Locale aL() {
        return LocaleResolver.resolve(this);
    }
}
