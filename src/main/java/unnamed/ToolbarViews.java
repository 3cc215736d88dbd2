package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/** Finds a toolbar's own child views (its navigation button and menu view), or null. */
public final class ToolbarViews {
  private ToolbarViews() {}

  /** The button showing the toolbar's navigation icon. */
  public static ImageButton getNavigationButton(Toolbar toolbar) {
    Drawable icon = toolbar.getNavigationIcon();
    if (icon == null) {
      return null;
    }
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) {
        return (ImageButton) child;
      }
    }
    return null;
  }

  /** The view showing the toolbar's menu items. */
  public static ActionMenuView getActionMenuView(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ActionMenuView) {
        return (ActionMenuView) child;
      }
    }
    return null;
  }
}
