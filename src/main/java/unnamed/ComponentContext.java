package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The context a component-owning fragment wraps around its host context (see
 * ComponentManager.createContextWrapper). Views inflated through it reach the fragment's component;
 * the fragment is let go when it is destroyed.
 */
public final class ComponentContext extends ContextWrapper implements ComponentGenerated {
  private Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public ComponentContext(Context base, Fragment fragment) {
    super(ComponentUtils.checkNotNull(base));
    this.fragment = ComponentUtils.checkNotNull(fragment);
    releaseOnDestroy(fragment);
  }

  /** A context whose inflater is the given one, cloned into this context. */
  public ComponentContext(LayoutInflater baseInflater, Fragment fragment) {
    super(ComponentUtils.checkNotNull(ComponentUtils.checkNotNull(baseInflater).getContext()));
    this.baseInflater = baseInflater;
    this.fragment = ComponentUtils.checkNotNull(fragment);
    releaseOnDestroy(fragment);
  }

  private void releaseOnDestroy(Fragment owner) {
    owner.getLifecycle().addObserver(new LifecycleEventObserver() {
      @Override
      public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
          ComponentContext.this.fragment = null;
          ComponentContext.this.baseInflater = null;
          ComponentContext.this.inflater = null;
        }
      }
    });
  }

  /** The fragment; fails once it has been destroyed. */
  public Fragment getFragment() {
    ComponentUtils.checkState(fragment != null, "The fragment has already been destroyed.");
    return fragment;
  }

  @Override
  public Object generatedComponent() {
    Fragment owner = getFragment();
    ComponentUtils.checkState(owner instanceof ComponentGenerated,
        "Fragment %s does not own a component", owner);
    return ((ComponentGenerated) owner).generatedComponent();
  }

  @Override
  public Object getSystemService(String name) {
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
