/*
 * Connects a MenuBuilder shown in an AlertDialog to its ExpandedMenuPresenter. Clicks map a list
 * position to a menu item, and the menu and back keys close the menu on a tracked press and
 * release. Other keys go to menu shortcuts, and closing or dismissing on either side closes the
 * other. The dialog and presenter fields are assigned from outside after construction and must be
 * set before dialog events arrive.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public AlertDialog dialog;
    public final MenuBuilder menu;
    ExpandedMenuPresenter presenter;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Tells the presenter the menu closed, passing true for closing all menus.
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override // unnamed.PresenterCallback
    public final void onCloseMenu(MenuBuilder menuBuilderWrapper, boolean z) {
        // Dismisses when all menus are closing or when the closed menu is this one; a submenu
        // closing alone leaves the dialog up.
        if (z || menuBuilderWrapper == this.menu) {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override // unnamed.PresenterCallback
    public final boolean onOpenSubMenu(MenuBuilder menuBuilderWrapper) {
        // Returning false leaves submenu opening to other handlers.
        return false;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        Window window2;
        View decorView2;
        KeyEvent.DispatcherState keyDispatcherState2;
        // Only the menu (82) and back (4) keys are tracked to close the dialog
        if (i != 82 && i != 4) {
            return this.menu.performShortcut(i, keyEvent, 0);
        }
        // Action 0 is ACTION_DOWN: only the first, unrepeated down is tracked, through the decor
        // view's dispatcher state. If the window, decor view or state is missing, the key falls
        // through to shortcuts.
        if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
            Window window3 = this.dialog.getWindow();
            if (window3 != null && (decorView = window3.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null) {
                keyDispatcherState.startTracking(keyEvent, this);
                return true;
            }
        } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window2 = this.dialog.getWindow()) != null && (decorView2 = window2.getDecorView()) != null && (keyDispatcherState2 = decorView2.getKeyDispatcherState()) != null && keyDispatcherState2.isTracking(keyEvent)) {
            this.menu.close(true);
            dialogInterface.dismiss();
            return true;
        }
        return this.menu.performShortcut(i, keyEvent, 0);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Position i indexes the presenter's adapter, and the item found there is performed with
        // flags 0.
        this.menu.performItemAction(((DocListAdapter) this.presenter.getAdapter()).getItem(i), 0);
    }

    public MenuDialogListener(MenuBuilder menuBuilderWrapper) {
        this.menu = menuBuilderWrapper;
    }
}
