package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;

public class InjectableFragment7 extends BaseFragment2 implements irn {
  private boolean injected = false;

  private boolean isReady;
  private ContextWrapper baseContext;
  private volatile ComponentHolder componentManager;
  private final Object componentLock = new Object();

  private void getValue() {
    if (baseContext == null) {
      baseContext = ComponentHolder.create(super.x(), this);
      isReady = irq.j(super.x());
    }
  }
  protected ComponentHolder createComponentManager() {
    throw null;
  }

  protected final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      v();
      BackupReviewFragment fragment = (BackupReviewFragment) this;
    }
  }

  @Override
  public void g(Context context) {
    super.g(context);
    getValue();
    injectIfNeeded();
  }

  // Creates the component manager once, with double-checked locking.
  @Override
  public final Object v() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.v();
  }

  @Override
  public afh N() {
    return FragmentViewModelFactories.create(
        this, super.N());
  }

  @Override
  public void U(Activity activity) {
    super.U(activity);
    ContextWrapper baseContext = this.baseContext;
    irq.d(baseContext == null || ire.e(baseContext) == activity,
          "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    getValue();
    injectIfNeeded();
  }

  @Override
  public Context x() {
    if (super.x() == null && !isReady) {
      return null;
    } else {
      getValue();
      return baseContext;
    }
  }
}
