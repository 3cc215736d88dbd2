/*
 * Dialog fragment base that lazily creates a component manager and wraps its context for
 * injection. The Activity overload of onAttach first checks that any existing wrapper belongs to
 * the same activity. Both overloads then build the context wrapper once and run inject, which
 * fetches the generated component a single time. getContext and the layout inflater hand out the
 * wrapped context instead of the raw one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class PeerComponentFragment extends DialogFragment implements ComponentGenerated {
    /**
     * Volatile so that the double-checked block in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean isComponentContext;
    /**
     * Guards inject so the component is fetched once, even though both attach overloads call it.
     */
    private boolean injected = false;

    public PeerComponentFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // z becomes false only when a wrapper already exists for a different activity; the first
        // attach always passes.
        if (contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity) {
            z = false;
        }
        ComponentUtils.checkCondition(z, "onAttach called multiple times with different Context! "
                + "Sting Fragments should not be retained.");
        injectContext();
        inject();
    }

    /**
     * Overridden by subclasses to create the component holder.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The result is discarded; the call only forces the component to exist.
            generatedComponent();
            DeleteDocumentsDialogFragment fragment = (DeleteDocumentsDialogFragment) this;
        }
    }

    private final void injectContext() {
        // Later calls keep the first wrapper. The flag records whether the context was already a
        // component context, which getContext uses once super.getContext returns null.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContext = ComponentUtils.isComponentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: createComponentManager runs at most once per instance, and every
        // call then asks the manager for its component.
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
        // Returns null only when detached and the first context was not a component context;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is available when injectContext
        // builds the wrapper.
        super.onAttach(context);
        injectContext();
        inject();
    }
}
