package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Locale;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base of NewStackDialogFragment: a LegacyDialogFragment (which gives the DialogFragment callbacks
 * under the names the fragment overrides) that builds its component (through aH(), which the
 * fragment overrides) on first use, wraps its context in the component's context, and injects
 * once, from whichever attach callback runs first.
 */
public class NewStackDialogFragmentBase extends LegacyDialogFragment implements ComponentGenerated {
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
            componentContext = ComponentManager.createContextWrapper(getHostContext(), this);
            keepContextWhenDetached = ComponentUtils.retainsContext(getHostContext());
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
    public void U(Activity activity) {
        super.U(activity);
        // A fragment reattached to another activity would keep the old wrapped context.
        ComponentUtils.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g(Context context) {
        super.g(context);
        initializeComponentContext();
        inject();
    }

    /** The host context wrapped in the component's context; null while detached. */
    @Override
    public Context x() {
        if (getHostContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater d(Bundle savedInstanceState) {
        LayoutInflater inflater = super.d(savedInstanceState);
        return LayoutInflater.from(ComponentManager.createInflaterContext(inflater, this));
    }

    /** The trace root (TraceableFragment), kept by the fragment's tracer. */
    public TraceContextRef getTraceRef() {
        return aK();
    }

    public void setTraceRef(TraceContextRef root, boolean fromParent) {
        aM(root, fromParent);
    }

    /** The locale the fragment's context is localized to (ContextWrapperProvider). */
    public Locale getLocale() {
        return aL();
    }
}
