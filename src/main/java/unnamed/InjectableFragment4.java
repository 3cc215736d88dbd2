package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment4 extends BaseFragment2 implements irn {
  private ContextWrapper contextWrapper;
  private boolean usesLegacyContext;
  private volatile fos componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public InjectableFragment4() {
  }

  /**
   * Double-checked locking. The volatile field ensures other threads see a fully built manager.
   */
  @Override
  public final Object v() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager.v();
  }

  /**
   * The wrapper is created once, and later attaches reuse it.
   */
  private final void initializeContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = fos.c(super.x(), this);
      this.usesLegacyContext = irq.j(super.x());
    }
  }

  @Override
  public final afh N() {
    return foa.b(this, super.N());
  }

  @Override
  public void U(Activity root) {
    super.U(root);
    // A repeated attach must come from the same context the existing wrapper was built on.
    irq.d(this.contextWrapper == null || ire.e(this.contextWrapper) == root, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  protected fos createComponentManager() {
    // Subclasses must override this. The base version throws NullPointerException.
    throw null;
  }

  protected final void inject() {
    // Both attach callbacks call inject, and this flag makes it run only once.
    if (!this.injected) {
      this.injected = true;
      v();
      // Ensures this fragment is the type the component was generated for.
      ColorEnhanceControlsFragment fragment = (ColorEnhanceControlsFragment) this;
    }
  }

  @Override
  public void g(Context stripes) {
    super.g(stripes);
    initializeContextWrapper();
    inject();
  }

  @Override
  public Context x() {
    // Returns null before attach unless the legacy-context flag was set.
    if (super.x() == null && !this.usesLegacyContext) {
      return null;
    }
    initializeContextWrapper();
    return this.contextWrapper;
  }
}
