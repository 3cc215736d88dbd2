package unnamed;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;

/**
 * A transition listener of an OpenSearchView that takes each change as onStateChanged(view,
 * old state, new state).
 */
public interface OpenSearchStateListener extends SearchViewTransitionListener {
  void onStateChanged(OpenSearchView view, int oldState, int newState);

  @Override
  default void onTransition(OpenSearchView view, int oldState, int newState) {
    onStateChanged(view, oldState, newState);
  }
}
