/*
 * Supplies the dependency-injection plumbing beneath the preview fragment. It provides a lazily
 * created component manager, a context wrapper tied to that component, and a one-time injection
 * step run from both onAttach overloads. generatedComponent creates the manager on first use, and
 * getValue creates the wrapper once per instance. The subclass must override
 * createComponentManager, which generatedComponent calls.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ColorEnhancePreviewFragmentBase extends ColorEnhanceWrapperBase implements
        ComponentGenerated {
    /**
     * volatile, so the unlocked read in generatedComponent sees a fully published manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean hasContext;
    private boolean injected = false;

    public ColorEnhancePreviewFragmentBase() {}

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is missing, and the second
        // check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final void getValue() {
        // The wrapper and the flag are computed from the same base context, once. Later calls keep
        // the first result.
        if (contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = ComponentUtils.hasContextWrapper(super.getContext());
        }
    }

    protected final void inject() {
        // The flag is set first, so repeated or nested attaches inject at most once.
        if (!injected) {
            injected = true;
            generatedComponent();
            // No members are injected; the cast only checks the concrete fragment type.
            ColorEnhancePreviewFragment fragment = (ColorEnhancePreviewFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the platform has no context and hasContext was not recorded.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        getValue();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super runs first because getValue reads super.getContext(), which stays null until the
        // platform attaches the fragment.
        super.onAttach(context);
        getValue();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the activity the existing wrapper already wraps; any
        // other activity fails the check.
        ComponentUtils.checkState(
                contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should"
                        + " not be retained.");
        getValue();
        inject();
    }
}
