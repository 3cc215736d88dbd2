/*
 * Base fragment that lazily creates a component manager, injects once on attach, and supplies a
 * wrapped Context in place of the host's. Both onAttach overloads build the context wrapper before
 * calling injectOnce. injectOnce triggers generatedComponent, which creates the manager under a
 * lock through the overridable createComponentManager. getContext returns the wrapper, building it
 * on demand, and getDefaultViewModelProviderFactory routes the default factory through
 * ComponentUtils.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class FragmentBase extends LegacyFragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean hostAvailable;
    
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    protected ComponentManager createComponentManager() {
        throw null;
    }
    
    protected final void injectOnce() {
        // The flag is set before the component is requested, so repeated attach calls do not
        // inject again.
        if (!injected) {
            injected = true;
            generatedComponent();
            // Fails fast if this base is used by an unexpected fragment type.
            PreviewFragment previewFragment = (PreviewFragment) this;
        }
    }
    
    private void initializeContextWrapper() {
        // Built once; later calls reuse the first wrapper and the hostAvailable flag recorded with
        // it.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            hostAvailable = ComponentUtils.retainsContext(super.getContext());
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentBase() {
        lock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        // A second attach is allowed only to the activity the existing wrapper was created from;
        // any other activity fails this state check.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == paramActivity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initializeContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        this.initializeContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // With no host context and no recorded host availability, returns null instead of building
        // a wrapper over a null context.
        if (super.getContext() == null && !hostAvailable) {
            return null;
        }
        this.initializeContextWrapper();
        return contextWrapper;
    }
}
