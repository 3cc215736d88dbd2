package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemHolder extends TouchListener {
    final ActionMenuItemView itemView;

    public ActionMenuItemHolder(final ActionMenuItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public final boolean onForwardingStarted() {
        if (this.itemView.b != null && this.itemView.b.invokeItem(this.itemView.a)) {
            final ShowableListMenu popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ShowableListMenu getPopup() {
        if (this.itemView.c != null) {
            final ActionMenuItemView.PopupCallback itemHolder = (ActionMenuItemView.PopupCallback) this.itemView.c.target;
            if (itemHolder.popupHolder != null) {
                return itemHolder.popupHolder.getPopup();
            }
        }
        return null;
    }
}
