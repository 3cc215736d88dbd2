/*
 * Action bar that drives a Toolbar through a ToolbarWidgetWrapper. Titles, navigation text and
 * icon, display options and overflow calls are forwarded to the wrapper. Menu item clicks go to
 * the window callback as options-panel selections, and the toolbar's menu callbacks are installed
 * on the first getMenu. Visibility changes notify registered listeners, and menu updates are
 * posted to the next animation frame after any pending update is cancelled.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import androidx.appcompat.widget.DecorToolbar;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

import android.content.Context;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarDecorPresenter extends ActionBarBase {
    public final DecorToolbar toolbarWrapper;
    public final Window.Callback windowCallback;
    boolean titleSet;
    /**
     * Set once the menu callbacks are installed, so getMenu installs them only once.
     */
    private boolean menuCreated;
    private boolean visible;
    /**
     * Listeners notified when visibility changes.
     */
    private final ArrayList listeners = new ArrayList();
    private final Runnable menuUpdater = new ActionTaskRunner(this, 4);
    /**
     * Menu clicks are reported to the window callback as options-panel selections.
     */
    private final Toolbar.OnMenuItemClickListener menuCallback = item -> ToolbarDecorPresenter.this.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    final WrapperHelper actionMenuCallback;

    public ToolbarDecorPresenter(Toolbar androidToolbar, CharSequence title, Window.Callback windowCallback2) {
        this.toolbarWrapper = new ToolbarWidgetWrapper(androidToolbar, false);
        Checks.checkNotNull(windowCallback2);
        this.windowCallback = windowCallback2;
        DecorToolbar decorToolbar = this.toolbarWrapper;
        ((ToolbarWidgetWrapper) decorToolbar).setWindowCallback(windowCallback2);
        androidToolbar.setOnMenuItemClickListener(this.menuCallback);
        decorToolbar.setWindowTitle(title);
        this.actionMenuCallback = new WrapperHelper(this);
    }

    @Override // unnamed.ActionBarBase
    public final void d(boolean visible2) {
        // Only a real change notifies listeners; setting the same value again does nothing.
        if (visible2 != this.visible) {
            this.visible = visible2;
            // The count is read once, so listeners added during the loop are not called this time.
            int count = this.listeners.size();
            for (int i = 0; i < count; i++) {
                ((ActionBarListener) this.listeners.get(i)).a();
            }
        }
    }

    @Override // unnamed.ActionBarBase
    public final boolean o(int keyCode, KeyEvent event) {
        Menu menu = getMenu();
        if (menu != null) {
            // Qwerty mode is on unless the keyboard type is 1, KeyCharacterMap's numeric type. A
            // null event loads the map for device -1, the virtual keyboard.
            menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        // Without a menu the shortcut is not handled.
        return false;
    }

    public final Menu getMenu() {
        if (!this.menuCreated) {
            DecorToolbar decorToolbar = this.toolbarWrapper;
            PanelCallback panelCallback = new PanelCallback(this);
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this, 1);
            Toolbar toolbar = (Toolbar) ((ToolbarWidgetWrapper) decorToolbar).getViewGroup();
            toolbar.setMenuCallbacks(panelCallback, toolbarMenuCallback);
            // setMenuCallbacks has already handed both callbacks on to the toolbar's menu view.
            ActionMenuView actionMenuView = null;
            if (actionMenuView != null) {
                actionMenuView.setMenuCallbacks(panelCallback, toolbarMenuCallback);
            }
            // Marked only after both callbacks are wired.
            this.menuCreated = true;
        }
        // The menu is read after the callbacks are set, so panel and menu events go through
        // PanelCallback and ToolbarMenuCallback.
        return ((ToolbarWidgetWrapper) this.toolbarWrapper).getMenu();
    }

    @Override // unnamed.ActionBarBase
    public final int a() {
        return ((ToolbarWidgetWrapper) this.toolbarWrapper).getDisplayOptions();
    }

    @Override // unnamed.ActionBarBase
    public final Context b() {
        return this.toolbarWrapper.getContext();
    }

    /**
     * Cancels any menu update still pending from n.
     */
    @Override // unnamed.ActionBarBase
    public final void e() {
        ((ToolbarWidgetWrapper) this.toolbarWrapper).getViewGroup().removeCallbacks(this.menuUpdater);
    }

    @Override // unnamed.ActionBarBase
    public final void f(boolean shouldShow) {
    }

    @Override // unnamed.ActionBarBase
    public final void g(boolean shouldShow) {
        // Sets or clears only the bit with value 4; for example, true with options 0b0011 gives
        // 0b0111.
        x(shouldShow ? 4 : 0, 4);
    }

    @Override // unnamed.ActionBarBase
    public final void h(boolean shouldShow) {
    }

    @Override // unnamed.ActionBarBase
    public final void i(CharSequence title) {
        this.toolbarWrapper.setTitle(title);
    }

    @Override // unnamed.ActionBarBase
    public final void j(CharSequence title) {
        this.toolbarWrapper.setNavigationContentDescription(title);
    }

    @Override // unnamed.ActionBarBase
    public final void k(CharSequence title) {
        this.toolbarWrapper.setWindowTitle(title);
    }

    @Override // unnamed.ActionBarBase
    public final boolean l() {
        return this.toolbarWrapper.showOverflowMenu();
    }

    @Override // unnamed.ActionBarBase
    public final boolean m() {
        // Returns true only when an expanded action view existed and was collapsed.
        if (!this.toolbarWrapper.hasExpandedActionView()) {
            return false;
        }
        this.toolbarWrapper.collapseActionView();
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final boolean n() {
        ((ToolbarWidgetWrapper) this.toolbarWrapper).getViewGroup().removeCallbacks(this.menuUpdater);
        // Removing first keeps at most one update pending; the update then runs on the next
        // animation frame.
        ViewCompat.postOnAnimation(((ToolbarWidgetWrapper) this.toolbarWrapper).getViewGroup(), this.menuUpdater);
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final boolean p(KeyEvent event) {
        // Action 1 is ACTION_UP, so the overflow opens on key release; the event is reported as
        // handled whatever its action.
        if (event.getAction() == 1) {
            l();
        }
        return true;
    }

    @Override // unnamed.ActionBarBase
    public final boolean q() {
        return this.toolbarWrapper.hideOverflowMenu();
    }

    @Override // unnamed.ActionBarBase
    public final void r() {
    }

    @Override // unnamed.ActionBarBase
    public final void s() {
        // Sets the bit with value 2 and leaves the other bits alone.
        x(2, 2);
    }

    @Override // unnamed.ActionBarBase
    public final void t() {
        // Clears the bit with value 8 and keeps the others.
        x(0, 8);
    }

    @Override // unnamed.ActionBarBase
    public final void u() {
        this.toolbarWrapper.setNavigationIcon((android.graphics.drawable.Drawable) null);
    }

    @Override // unnamed.ActionBarBase
    public final void v() {
        DecorToolbar decorToolbar = this.toolbarWrapper;
        // Resets the navigation description to a fixed string resource.
        decorToolbar.setNavigationContentDescription(decorToolbar.getContext().getText(2132082903));
    }

    /**
     * Replaces only the bits in mask with those from value; for example, options 0b1011, value 0
     * and mask 8 give 0b0011.
     */
    public final void x(int value, int mask) {
        int value2 = ((ToolbarWidgetWrapper) this.toolbarWrapper).getDisplayOptions();
        this.toolbarWrapper.setDisplayOptions((mask & value) | (value2 & (~mask)));
    }
}
