package unnamed;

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
            final MenuPopup popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MenuPopup getPopup() {
        if (this.itemView.c != null) {
            final ItemHolder itemHolder = (ItemHolder) this.itemView.c.target;
            if (itemHolder.popupHolder != null) {
                return itemHolder.popupHolder.getPopup();
            }
        }
        return null;
    }
}
