/*
 * Forwards a touch-drag gesture on an action menu item into its overflow popup. Once forwarding
 * starts, the item is invoked through the invoker, and forwarding goes on only if the popup
 * callback then reports a popup that is showing.
 */
package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ActionMenuItemHolder extends TouchListener {
    final ActionMenuItemView itemView;
    /** The view keeps its invoker and popup callback to itself, so whoever sets them sets them here too. */
    public MenuBuilder.ItemInvoker itemInvoker;
    public ActionMenuItemView.PopupCallback popupCallback;

    public ActionMenuItemHolder(final ActionMenuItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public final boolean onForwardingStarted() {
        // The short-circuit keeps invokeItem from running when no invoker is set, and a false
        // result from invokeItem also ends forwarding.
        if (this.itemInvoker != null && this.itemInvoker.invokeItem(this.itemView.getItemData())) {
            final ShowableListMenu popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ShowableListMenu getPopup() {
        if (this.popupCallback != null) {
            return this.popupCallback.getPopup();
        }
        return null;
    }
}
