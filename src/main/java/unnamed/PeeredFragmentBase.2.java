package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class PeeredFragmentBase extends BaseFragment implements ComponentGenerated
{
    private ContextWrapper contextWrapper;
    private boolean hasHost;
    private volatile ComponentHolder componentManager;
    private final Object componentLock;
    private boolean injected;

    public PeeredFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * componentManager is volatile and checked twice, so createComponentManager runs only once,
     * even with concurrent callers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper and hasHost are fixed on the first call. hasHost lets x() keep returning the
     * wrapper after super.x() becomes null.
     */
    private final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentHolder.createContextWrapper(super.x(), this);
            this.hasHost = ComponentUtils.shouldKeepContext(super.x());
        }
    }

    @Override
    public final afh N() {
        return ViewModelFactories.getFragmentFactory(this, super.N());
    }

    @Override
    public void U(final Activity activity) {
        super.U(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper.
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.ensureContext();
        this.injectOnce();
    }

    /**
     * Subclasses must override this, because the base body throws NullPointerException.
     */
    protected ComponentHolder createComponentManager() {
        throw null;
    }

    /**
     * This runs once, whether attach arrives through U or g. The cast fails for any subclass other
     * than RenameFragment.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            final RenameFragment renameFragment = (RenameFragment)this;
        }
    }

    @Override
    public LayoutInflater d(final Bundle bundle) {
        // RenameFragment wraps this inflater's context again in a LocalizedContext.
        return LayoutInflater.from(ComponentHolder.createInflaterContext(super.d(bundle), this));
    }

    @Override
    public void g(final Context context) {
        super.g(context);
        this.ensureContext();
        this.injectOnce();
    }

    @Override
    public Context x() {
        if (super.x() == null && !this.hasHost) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }
}
