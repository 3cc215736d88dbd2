package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of NewStackDialogFragment: builds its component (through aH(), which the fragment
 * overrides) on first use, wraps its context in the component's context, and injects once, from
 * whichever attach callback runs first.
 */
public class NewStackDialogFragmentBase extends DialogFragment implements ComponentGenerated {
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean keepContextWhenDetached;
    private boolean injected = false;

    public NewStackDialogFragmentBase() {
    }

    /** Makes the fragment's component manager; the fragment must override it. */
    protected ComponentManager aH() {
        throw new UnsupportedOperationException("NewStackDialogFragment must override aH()");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the manager is volatile and made at most once, under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = aH();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = ComponentUtils.retainsContext(super.getContext());
        }
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to another activity would keep the old wrapped context.
        ComponentUtils.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(ComponentManager.createInflaterContext(inflater, this));
    }
}
