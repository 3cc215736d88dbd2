/*
 * Base fragment that lazily builds a dependency component and a wrapped context for its subclass.
 * Each attach callback first creates the context wrapper and then forces the component once
 * through injectOnce. generatedComponent builds the ComponentManager from the overridable
 * createComponentManager under double-checked locking. getContext hands out the wrapper instead of
 * the host context, and the view model factory is routed through ComponentUtils.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;

public class DetailFragmentBase extends LegacyFragment implements ComponentGenerated
{
    /**
     * Built once by getValue from the host context; stays null until the first attach or
     * getContext call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from ComponentUtils.shouldKeepContext when the wrapper is made, so getContext can keep
     * returning the wrapper after the host context is gone.
     */
    private boolean hostAvailable;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * from another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public DetailFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private final void getValue() {
        // This guard makes the method idempotent: later calls keep the first wrapper and flag even
        // if the host context has changed since.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hostAvailable = ComponentUtils.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here because the existing wrapper still
        // resolves to the old activity; a first attach passes because the wrapper is still null.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.getValue();
        this.injectOnce();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            final DetailFragment detailFragment = (DetailFragment)this;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.getValue();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and no wrapper was marked to outlive it;
        // otherwise returns the wrapper, creating it here if needed.
        if (super.getContext() == null && !this.hostAvailable) {
            return null;
        }
        this.getValue();
        return this.contextWrapper;
    }
}
