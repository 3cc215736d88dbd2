package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.bionics.scanner.rectifier.ImageEnhancement;

/**
 * Kind 2: the menu callback of an EventHost popup menu. A selected item goes to the host's item
 * click listener (its result), if it has one, or for a scanner page's enhancement menu to the
 * editor.
 */
public final class MenuCallback implements MenuBuilder.Callback {
  private final EventHost host;
  private final int kind;

  public MenuCallback(EventHost host, int kind, byte[] unused) {
    this.host = host;
    this.kind = kind;
  }

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    Object listener = this.host.result;
    if (listener instanceof MenuItem.OnMenuItemClickListener) {
      return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }
    if (listener instanceof androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) {
      return ((androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }
    // A page's enhancement menu in the scanner editor (EnhancementFragment): the chosen method
    // goes to the editor, which enhances the page with it.
    if (listener instanceof WrapperHelper && ((WrapperHelper) listener).target instanceof EnhancementFragment) {
      EnhancementFragment page = (EnhancementFragment) ((WrapperHelper) listener).target;
      ImageEnhancement.Method method = ImageEnhancement.methodFromId(item.getItemId());
      if (method != null) {
        page.eventBus.post(new MethodOp(page.pageIndex, method));
      }
      return method != null;
    }
    return false;
  }

  @Override
  public final void onMenuModeChange(MenuBuilder menu) {}
}
