package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment2 extends BaseFragment implements irn {
    private ContextWrapper wrappedContext;
    private boolean contextInjected;
    private volatile fos componentManager;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    @Override
    public final Object v() {
        // Double-checked locking: componentManager is volatile and is created at most once, under
        // componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.v();
    }

    public ComponentFragment2() {
    }

    private final void initContextWrapper() {
        // The body runs once; later calls keep the first wrapper.
        if (wrappedContext == null) {
            wrappedContext = fos.c(super.x(), this);
            contextInjected = irq.j(super.x());
        }
    }

    @Override
    public final afh N() {
        return foa.b(this, super.N());
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // Attaching to a different activity than the wrapper was made for fails, since this
        // fragment must not be retained.
        irq.d(contextWrapper == null || ire.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    protected fos createComponentManager() {
        // throw null raises NullPointerException, so subclasses must override this.
        throw null;
    }

    protected final void inject() {
        // Both U and g call inject, and this flag keeps it to a single run.
        if (injectionDone) {
            return;
        }
        injectionDone = true;
        v();
        SaveToDriveFragment fragment = (SaveToDriveFragment) this;
    }

    @Override
    public LayoutInflater d(Bundle bundle) {
        return LayoutInflater.from(fos.d(super.d(bundle), this));
    }

    @Override
    public void g(Context context) {
        super.g(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context x() {
        // Returns null only when there is no base context and none was injected.
        if (super.x() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return wrappedContext;
    }
}
