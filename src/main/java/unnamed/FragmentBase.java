package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class FragmentBase extends BaseFragment2 implements ComponentGenerated {
    private ContextWrapper contextWrapper;
    private boolean hostAvailable;
    
    private volatile ComponentHolder componentManager;
    private final Object lock;
    private boolean injected;

    @Override
    public final Object getGeneratedComponent() {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.getGeneratedComponent();
    }
    
    protected ComponentHolder createComponentManager() {
        throw null;
    }
    
    protected final void injectOnce() {
        if (!injected) {
            injected = true;
            getGeneratedComponent();
            // Fails fast if this base is used by an unexpected fragment type.
            PreviewFragment previewFragment = (PreviewFragment) this;
        }
    }
    
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentHolder.createContextWrapper(super.x(), this);
            hostAvailable = ComponentUtils.retainsContext(super.x());
        }
    }
    
    @Override
    public final afh N() {
        return ViewModelFactories.forFragment(this, super.N());
    }

    public FragmentBase() {
        lock = new Object();
        injected = false;
    }

    @Override
    public void U(Activity paramActivity) {
        super.U(paramActivity);
        ComponentUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == paramActivity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initializeContextWrapper();
        this.injectOnce();
    }

    @Override
    public void g(Context paramContext) {
        super.g(paramContext);
        this.initializeContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context x() {
        if (super.x() == null && !hostAvailable) {
            return null;
        }
        this.initializeContextWrapper();
        return contextWrapper;
    }
}
