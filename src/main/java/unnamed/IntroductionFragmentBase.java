package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.onboarding.introduction.IntroductionFragment;

public class IntroductionFragmentBase extends BaseFragment2 implements irn {

    private ContextWrapper baseContext;
    private volatile fos componentManager;
    private final Object componentLock = new Object();
    private boolean injected;
    private boolean injectionDone = false;

    @Override
    public final Object v() {
        // Double-checked creation: the volatile field makes sure other threads see a fully built
        // manager, and the lock makes sure at most one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.v();
    }

    private final void getValue() {
        // baseContext is wrapped only once. injected records the state at that first moment and
        // does not change afterwards.
        if (baseContext == null) {
            baseContext = fos.c(super.x(), this);
            injected = irq.j(super.x());
        }
    }

    @Override
    public final afh N() {
        return foa.b(this, super.N());
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Attaching again to a different activity fails this check. Reattaching to the same
        // activity, or attaching the first time, passes.
        irq.d(contextWrapper == null || ire.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        getValue();
        injectOnce();
    }

    protected fos createComponentManager() {
        throw null;
    }

    protected final void injectOnce() {
        // Both attach paths, U and g, call injectOnce; the flag makes the body run only once.
        if (!injectionDone) {
            injectionDone = true;
            v();
            IntroductionFragment fragment = (IntroductionFragment) this;
        }
    }

    @Override
    public void g(Context context) {
        super.g(context);
        getValue();
        injectOnce();
    }

    @Override
    public Context x() {
        // Returns null before any context exists, unless injected was recorded as true.
        if (super.x() == null && !injected) {
            return null;
        }
        getValue();
        return baseContext;
    }
}
