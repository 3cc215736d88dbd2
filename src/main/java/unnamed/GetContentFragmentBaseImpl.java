/*
 * Fragment base that lazily builds a component manager, wraps the host context with it, and
 * injects once when attached to a GetContentFragmentWrapper. Each onAttach overload builds the
 * wrapper through getValue and then calls inject, which forces creation of the component.
 * getContext hands out the wrapper instead of the raw context. The default view-model factory goes
 * through ComponentUtils. On an activity attach, a second attach must come from the same activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class GetContentFragmentBaseImpl extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once a manager exists. The second check inside the lock
        // keeps concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public GetContentFragmentBaseImpl() {
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void getValue() {
        // Built on the first call only. Later calls reuse that wrapper regardless of the current
        // host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = ComponentUtils.checkContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only before any context check has run while there is no host context.
        // After a check, the wrapper is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        getValue();
        return this.contextWrapper;
    }

    protected final void inject() {
        // The flag guards against double injection, since both attach paths reach this method.
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type
            GetContentFragmentWrapper fragment = (GetContentFragmentWrapper) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getValue();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes. A repeat must unwrap to the same activity, otherwise the retained
        // fragment would hold a stale context.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        getValue();
        inject();
    }
}
