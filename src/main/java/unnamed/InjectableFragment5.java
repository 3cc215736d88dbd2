/*
 * Fragment base that builds its dependency component lazily and supplies a wrapped Context. Either
 * onAttach overload creates the context wrapper once and then injects, which only takes effect on
 * the first call. generatedComponent creates the ComponentManager under a lock on first use, and
 * getContext hands out the wrapper in place of the raw context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.home.HomeScreenFragment;

public class InjectableFragment5 extends Fragment implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean componentAvailable;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully set manager written
     * by another thread.
     */
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check stops two threads
        // from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private final void initComponentContext() {
        // Runs once; componentAvailable records at that moment whether the base context is
        // retained, and getContext relies on it later.
        if (contextWrapper == null) {
            contextWrapper =
                ComponentManager.createContextWrapper(super.getContext(), this);
            componentAvailable = ComponentUtils.retainsContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later attach is accepted only when the existing wrapper resolves to the same activity;
        // otherwise checkState fails with the message.
        boolean isMultiCallOrContextValid = contextWrapper == null
            || ComponentManager.findActivity(contextWrapper) == activity;
        ComponentUtils.checkState(isMultiCallOrContextValid,
            "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * The base version throws a NullPointerException, so generatedComponent works only where a
     * subclass overrides this.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to one run per instance.
        if (injected) {
            return;
        }
        injected = true;
        generatedComponent();
        // Fails fast if this base is used by anything but HomeScreenFragment.
        HomeScreenFragment frag = (HomeScreenFragment) this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context and componentAvailable false this returns null; if
        // componentAvailable was set, the wrapper made earlier is returned even after the base
        // context is gone.
        if (super.getContext() == null && !componentAvailable) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

}
