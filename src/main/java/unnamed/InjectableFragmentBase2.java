/*
 * A fragment base class that lazily creates a dependency component and wraps the host context once
 * it is attached. generatedComponent creates the ComponentManager on first use under a lock. Both
 * onAttach overloads build the wrapper if it is missing and run inject once. getContext returns
 * the wrapper, which outlives detachment only when the host context is retained.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.share.ShareFragment;

public class InjectableFragmentBase2 extends LegacyFragment implements ComponentGenerated {
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Volatile so that the unlocked check sees a fully built manager. The lock keeps
     * createComponentManager to a single call.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext becomes null.
     */
    private boolean keepContextWhenDetached;

    private final void initializeComponentContext() {
        // The first host context decides the wrapper, and later attaches reuse it.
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
        // The guard makes overlapping onAttach overloads request the component only once.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            ShareFragment fragment = (ShareFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must come from the activity the existing wrapper was built on, or
        // checkState fails.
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
        // Null when detached without a retained context, otherwise the wrapper, built on demand.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
