/*
 * A DialogFragment that lazily builds a ComponentManager, exposes its generated component, and
 * hands out a wrapped context and layout inflater. Either onAttach overload wraps the base context
 * once and triggers injection once. getContext returns the wrapper, or null before attachment
 * unless the base context was flagged available.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentManagerFragment extends DialogFragment implements ComponentGenerated {

    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures createComponentManager runs at most
        // once, even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ComponentManagerFragment() {
    }

    private final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = ComponentUtils.isContextAvailable(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.wrapLifecycle(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity, because the cached wrapper would still
        // point at the old one.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    protected ComponentManager createComponentManager() {
        // Subclasses must override this; throw null raises a NullPointerException.
        throw null;
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before generatedComponent runs, so repeated onAttach calls do not
            // inject twice.
            injected = true;
            generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(ComponentManager.createInflaterContext(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Before attachment super.getContext() is null and null is returned unless
        // contextAvailable was set; otherwise ensureContext builds the wrapper if it is still
        // missing.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
