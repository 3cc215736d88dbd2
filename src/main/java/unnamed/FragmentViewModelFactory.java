package unnamed;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * A screen's view-model factory: a view model whose class name is in keys is made by the
 * component's view-model maker (with the screen's SavedStateHandle, seeded from its arguments);
 * any other goes to the default factory.
 */
public final class FragmentViewModelFactory implements ViewModelProvider.Factory {
  private final Set keys;
  private final ViewModelProvider.Factory defaultFactory;
  private final AbstractSavedStateViewModelFactory componentFactory;

  public FragmentViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set keys, ViewModelProvider.Factory defaultFactory, FutureSubscriber viewModels) {
    this.keys = keys;
    this.defaultFactory = defaultFactory;
    this.componentFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        ViewModel model = viewModels.create(modelClass, handle);
        if (model == null) {
          throw new IllegalStateException("Expected the component to provide a view model of " + modelClass.getName());
        }
        return modelClass.cast(model);
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (keys.contains(modelClass.getName())) {
      return componentFactory.create(modelClass);
    }
    return defaultFactory.create(modelClass);
  }
}
