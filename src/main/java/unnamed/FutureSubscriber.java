package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Makes the view models the app's components provide (the view-model component of a screen), each
 * with the SavedStateHandle of the screen that asks for it. Used by FragmentViewModelFactory for the
 * view-model classes whose names the component lists.
 */
public interface FutureSubscriber {
  /** A new view model of the class, or null when the component provides none of it. */
  ViewModel create(Class modelClass, SavedStateHandle handle);
}
