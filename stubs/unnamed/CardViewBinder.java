// Stand-in for OneGoogle's card view binder (puts a card's content into its view).
package unnamed;

import android.view.View;

/** Puts a card into its view. */
public interface CardViewBinder {
  void bind(View view, CardBase card);
}
