/*
 * Base fragment that supplies its own dependency component and a wrapped context.
 * generatedComponent creates the component manager once, under a lock. onAttach builds the context
 * wrapper and then injects, for both the Activity and Context variants. getContext hands out the
 * wrapper instead of the raw context. Because injection runs only on the first attach, a later
 * attach must come with the same activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.saveddocuments.keyvalues.KeyValueEditFragment;

public class KeyValueEditBaseFragment extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean isDirectBootAware;
    private final Object lock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    private volatile ComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check inside it
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the context wrapper and reads the direct-boot flag once, on the first call; later
     * calls keep the first values.
     */
    private final void getValue() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isDirectBootAware = ComponentUtils.isDirectBootAware(super.getContext());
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
        // Fails if a wrapper already exists for a different activity, because the component was
        // built for the first context.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.getValue();
        this.inject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    /**
     * Guarded by the flag so repeated attaches do not rebuild or re-inject.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            KeyValueEditFragment fragment = (KeyValueEditFragment) (Object) this;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.getValue();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null, unless the direct-boot
        // flag was set earlier; otherwise it lazily builds and returns the wrapper.
        if (super.getContext() == null && !this.isDirectBootAware) {
            return null;
        }
        this.getValue();
        return this.contextWrapper;
    }
}
