/*
 * Fragment base that lazily builds a component manager, wraps the host context with it, and
 * injects once on attach. Both onAttach overloads first build the wrapper through getValue and
 * then call inject, which creates the component through generatedComponent. getContext returns the
 * wrapper instead of the raw host context. The default view-model factory is routed through
 * ComponentUtils. The activity overload also checks that a repeated attach comes from the same
 * activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.getcontent.GetContentFragment;

public class GetContentFragmentBase extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second null test inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    private final void getValue() {
        // The wrapper is built only once. Later attaches keep the first wrapper, and the activity
        // check below guards against a changed host.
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
        // Returns null only when there is no host context and no check has run yet. Once checked,
        // the existing wrapper is returned even if the host context is null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        getValue();
        return this.contextWrapper;
    }

    protected final void inject() {
        // The flag limits injection to once, even though both onAttach overloads call this method.
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type
            GetContentFragment fragment = (GetContentFragment) this;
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
        // Passes on a first attach, or on a repeat attach with the same activity. A different
        // activity means the fragment outlived its host.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        getValue();
        inject();
    }
}
