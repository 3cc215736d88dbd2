/*
 * Base fragment that wraps its attach context through ComponentManager, creates the component
 * manager lazily, and requests the generated component once per instance on attach. getContext
 * returns that wrapper, so subclasses see the wrapped context rather than the raw one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentBase extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Created at most once by double-checked locking on componentLock; volatile so other threads
     * see the finished manager.
     */
    private volatile ComponentManager componentHolder;
    private boolean injectionDone = false;
    /**
     * Result of isContextFixDisabled; when true, getContext still returns the wrapper after the
     * base context is gone.
     */
    private boolean wrapperNeeded;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getViewModelFactory());
    }

    private final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // Both are set only on the first call; later attaches keep the first wrapper.
            wrapperNeeded = ComponentUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects reattaching to an activity other than the one the existing wrapper resolves to.
        ComponentUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    protected ComponentManager createComponentManager() {
        // Subclasses must override this; the base version throws.
        throw null;
    }

    protected final void injectOnce() {
        // Only the first attach requests the component; repeated attaches skip it.
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
            BiometricPromptFragment fragment = (BiometricPromptFragment) this;
        }
    }

    public InjectableFragmentBase() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless wrapperNeeded keeps the wrapper available.
        if (super.getContext() == null && !wrapperNeeded) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
