/*
 * A dialog fragment base class that lazily creates a dependency component and wraps the host
 * context once it is attached. generatedComponent creates the ComponentManager on first use, under
 * a lock. Both onAttach overloads build the context wrapper if it is missing, then run inject,
 * which requests the component only once. getContext returns the wrapper, and onGetLayoutInflater
 * bases inflaters on a context from ComponentManager.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableDialogFragmentBase extends LegacyDialogFragment implements ComponentGenerated {
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Volatile so that the unlocked first read sees a fully built manager. The lock limits
     * createComponentManager to one call even when threads race.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Comes from ComponentUtils.retainsContext. When it is true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    private boolean keepContextWhenDetached;

    public InjectableDialogFragmentBase() {
    }

    private final void initializeComponentContext() {
        // Built once from the first host context. Later attaches keep this wrapper rather than
        // replacing it.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContextWhenDetached = ComponentUtils.retainsContext(super.getContext());
        }
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        // The flag makes repeated attach calls request the component only once, including when
        // both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            InfoDialogFragment infoDialogFragment = (InfoDialogFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(ComponentManager.createInflaterContext(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is allowed only to the same activity that the existing wrapper was made
        // from. A different activity fails checkState with the message.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the context is retained. Otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
