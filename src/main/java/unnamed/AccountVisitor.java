package unnamed;

import android.view.View;

/**
 * Ties views to the visual elements they are logged as. A view is prepared and bound under its
 * element id, updated, and unbound when it goes; attach(view, id) and detach(view) are the short
 * forms the account chips use.
 */
public interface AccountVisitor {
  void bindView(View view, int path);

  void prepareView(View view, int path);

  void unbindView(View view);

  void registerView(Holder holder, View view);

  void updateView(View view, int viewMode, ComponentHolder update);

  void delegate(View view, int path);

  /** Prepares and binds the view as the given element. */
  default void attach(View view, int path) {
    prepareView(view, path);
    bindView(view, path);
  }

  default void detach(View view) {
    unbindView(view);
  }
}
