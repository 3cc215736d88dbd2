/*
 * Gives the introduction fragment a lazily created dependency component and a wrapped context.
 * Either onAttach overload wraps the host context once and then injects once. getContext hands out
 * the wrapper and creates it on demand.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.onboarding.introduction.IntroductionFragment;

public class IntroductionFragmentBase extends LegacyFragment implements ComponentGenerated {

    private ContextWrapper baseContext;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set. The second check under componentLock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private final void getValue() {
        // The wrapper is made on first use only. injected stores ComponentUtils.retainsContext for
        // the host context, which lets getContext keep returning the wrapper when
        // super.getContext() is null.
        if (baseContext == null) {
            baseContext = ComponentManager.createContextWrapper(super.getContext(), this);
            injected = ComponentUtils.retainsContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Attaching again to a different activity fails this check, because the existing wrapper
        // would still point at the old activity.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        getValue();
        injectOnce();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void injectOnce() {
        // The flag makes repeated attaches build and fetch the component on the first call only.
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
            IntroductionFragment fragment = (IntroductionFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getValue();
        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !injected) {
            return null;
        }
        getValue();
        return baseContext;
    }
}
