package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectingFragment3 extends BaseFragment2 implements ComponentGenerated {
  public InjectingFragment3() {}

  private final Object componentLock = new Object();

  private volatile ComponentHolder injector;

  @Override
  public final Object generatedComponent() {
    if (injector == null) {
      synchronized (componentLock) {
        if (injector == null) {
          injector = createInjector();
        }
      }
    }
    return injector.generatedComponent();
  }

  protected ComponentHolder createInjector() {
    throw null;
  }

  private ContextWrapper contextWrapper;

  private boolean usesContextWrapper;

  private final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentHolder.create(super.x(), this);
      usesContextWrapper = ComponentUtils.usesWrapper(super.x());
    }
  }

  @Override
  public final afh N() {
    return ViewModelHelper.wrap(this, super.N());
  }

  private boolean injected = false;

  protected final void injectOnce() {
    if (!injected) {
      injected = true;
      generatedComponent();
      SearchResultsFragment fragment = (SearchResultsFragment) this;
    }
  }

  @Override
  public void g(Context context) {
    super.g(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void U(Activity activity) {
    super.U(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    ComponentUtils.checkArgument(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public Context x() {
    if (super.x() == null && !usesContextWrapper) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
