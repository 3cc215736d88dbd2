/*
 * Dialog fragment base that builds its component manager lazily, hands out a context wrapped by
 * that manager, and injects itself once when attached. Both onAttach overloads wrap the context
 * before injecting, and both getContext and the layout inflater go through the wrapped context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment2 extends DialogFragment implements ComponentGenerated {
    private ContextWrapper wrappedContext;
    private boolean contextInjected;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so the manager is created once even if several
        // threads ask for it at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ComponentFragment2() {
    }

    private final void initContextWrapper() {
        if (wrappedContext == null) {
            wrappedContext = ComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded from the raw context when the wrapper is first made; getContext uses it to
            // decide whether to answer before attachment.
            contextInjected = ComponentUtils.retainsContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // On the first attach the wrapper is still null, so the check passes; on any later attach,
        // the wrapper's activity must be the activity being attached.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        if (injectionDone) {
            return;
        }
        // The flag is set before generatedComponent runs, so a second onAttach or a re-entrant
        // call does no further work.
        injectionDone = true;
        generatedComponent();
        SaveToDriveFragment fragment = (SaveToDriveFragment) this;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(ComponentManager.createInflaterContext(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Before attachment this returns null unless contextInjected was recorded as true;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return wrappedContext;
    }
}
