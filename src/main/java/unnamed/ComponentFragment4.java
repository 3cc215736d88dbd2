/*
 * Lazily builds a component manager with double-checked locking, wraps the fragment's context, and
 * injects once when the fragment attaches. Both attach callbacks run the same wrap-then-inject
 * path, and injectionDone keeps the second one from repeating it. The base createComponentManager
 * throws, so generatedComponent returns only when a subclass overrides it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragment4 extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean isInjected;
    /**
     * Volatile so that the unsynchronized first null check sees a fully built manager published by
     * another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ComponentFragment4() {
    }

    private final void getValue() {
        // Runs once; later calls keep the first wrapper and flag even if the host context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjected = ComponentUtils.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = false;
        // A first attach, or a repeat attach to the activity the wrapper already belongs to,
        // passes; a different activity fails checkState.
        if (contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        ComponentUtils.checkState(z, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        getValue();
        inject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            ListFragment fragment = (ListFragment) this;
        }
    }

    @Override
    public void onAttachContext(Context context) {
        super.onAttachContext(context);
        getValue();
        inject();
    }

    @Override
    public Context getContext() {
        // When isContextFixEnabled set the flag, the stored wrapper is still returned after
        // super.getContext() becomes null; otherwise null is returned.
        if (super.getContext() == null && !this.isInjected) {
            return null;
        }
        getValue();
        return this.contextWrapper;
    }
}
