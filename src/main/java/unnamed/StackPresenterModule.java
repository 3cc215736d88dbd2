/*
 * Builds an account view holder for the stored view. It combines an executor derived from the
 * view, an account source from the view-level entry point and the root component's view-holder
 * factory. Each call asks the account source provider again.
 */
package unnamed;

import android.view.View;

public final class StackPresenterModule implements AccountViewHolderProvider, ViewLifecycle, GeneratedMarker {
  private ComponentEntryPoint viewComponent;

  public ComponentRoot component;

  public View view;

  public StackPresenterModule() {}

  @Override
  public final void onResume() {}

  @Override
  public final AccountViewHolder getViewHolder()
  {
    return ExecutorFactory.create(
        ExecutorFactory.fromView(view),
        (AccountSource) viewComponent.accountSourceProvider.get(),
        component.getViewHolderFactory());
  }

  public StackPresenterModule(ComponentRoot component, ComponentEntryPoint viewComponent, View view)
  {
    this.component = component;
    this.viewComponent = viewComponent;
    this.view = view;
  }
}
