/*
 * Component-injection base like the DialogFragment variant, but built on LegacyDialogFragment and
 * used by a RenameFragment subclass. A component manager is created lazily under a lock. Both
 * attach overloads build the context wrapper once and run inject. getContext and the layout
 * inflater return the wrapped context. The Activity overload first rejects attaching to an
 * activity other than the one behind an existing wrapper.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class PeeredFragmentBase extends LegacyDialogFragment implements ComponentGenerated {
    /**
     * Volatile for safe publication from the double-checked block in generatedComponent; after
     * creation it is read without the lock.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean isComponentContext;
    private boolean injected = false;

    public PeeredFragmentBase() {
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The view-model factory from super is wrapped through ComponentUtils together with this
        // fragment.
        return ComponentUtils.getFragmentFactory(this, super.getViewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A mismatch arises only when an earlier attach made a wrapper for another activity;
        // otherwise z stays true.
        if (contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity) {
            z = false;
        }
        ComponentUtils.checkCondition(z, "onAttach called multiple times with different Context! "
                + "Sting Fragments should not be retained.");
        injectContext();
        inject();
    }

    /**
     * Overridden by subclasses to create the component holder; the base body throws
     * NullPointerException.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    /**
     * This runs once, whether attach arrives with an activity or a context. The cast fails for any
     * subclass other than RenameFragment.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
            RenameFragment fragment = (RenameFragment) this;
        }
    }

    /**
     * The wrapper and isComponentContext are fixed on the first call. isComponentContext lets
     * getContext() keep returning the wrapper after super.getContext() becomes null.
     */
    private final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContext = ComponentUtils.isComponentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // createComponentManager is called at most once; once the field is set, later calls skip
        // the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflate against the context that ComponentManager builds from the superclass
        // inflater's context and this fragment.
        return LayoutInflater.from(ComponentManager.createInflaterContext(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // A null from super still yields the wrapper when the first context was a component
        // context.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first, since injectContext reads super.getContext to build the
        // wrapper.
        super.onAttach(context);
        injectContext();
        inject();
    }
}
