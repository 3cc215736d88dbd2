package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.share.ShareFragment;

/**
 * Base for ShareFragment: builds its component on first use and injects it once, from whichever
 * attach callback runs first.
 */
public class InjectableFragmentBase2 extends foe implements irn {
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private volatile fos componentManager;
    private ContextWrapper componentContext;
    private boolean keepContextWhenDetached;

    /**
     * Runs once; later calls keep the first wrapper even if the host context changes.
     */
    private final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = fos.c(super.x(), this);
            this.keepContextWhenDetached = irq.j(super.x());
        }
    }

    /**
     * Subclasses must override this; the base version throws.
     */
    protected fos createComponentManager() {
        throw null;
    }

    @Override
    public final Object v() {
        // Double-checked locking. The field is volatile, so other threads see only a fully built
        // manager, and createComponentManager runs at most once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.v();
    }

    @Override
    public final afh N() {
        return foa.b(this, super.N());
    }

    protected final void inject() {
        // Both attach callbacks call this, but injection happens only the first time.
        if (!this.injected) {
            this.injected = true;
            v();
            ShareFragment fragment = (ShareFragment) this;
        }
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment reattached to a different activity would keep the old wrapped
        // context, so that case fails here.
        irq.d(contextWrapper == null || ire.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void g(Context context) {
        super.g(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context x() {
        // After detach this returns null unless the wrapper was marked to be kept.
        if (super.x() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
