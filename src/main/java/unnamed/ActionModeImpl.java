/*
 * Action mode whose menu lives in a MenuBuilder and whose title, subtitle and custom view live on
 * an ActionBarContextView, with menu events and lifecycle steps handed to an ActionModeCallback.
 * Selecting an item asks the callback to handle it, invalidate asks it to prepare the menu again,
 * and finish asks it to tear the mode down once.
 */
package unnamed;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import androidx.appcompat.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode2 implements MenuBuilder.Callback {
  private final Context context;
  private final ActionBarContextView contextView;
  private final ActionModeCallback callback;
  private boolean finished;
  /**
   * Held weakly, so getView returns null once the custom view is cleared or is no longer reachable
   * elsewhere.
   */
  private WeakReference viewRef;
  public final MenuBuilder menu;

  public ActionModeImpl(Context ctx, ActionBarContextView contextView, ActionModeCallback callback) {
    this.context = ctx;
    this.contextView = contextView;
    this.callback = callback;
    // The menu is built on the context view's context; the ctx argument is used only to resolve
    // string resources in setTitleRes and setSubtitleRes.
    MenuBuilder menu = new MenuBuilder(contextView.getContext());
    menu.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    this.menu = menu;
    // Registering as the menu's callback sends item clicks to onMenuItemSelected and mode changes
    // to onMenuModeChange.
    this.menu.setCallback(this);
  }

  @Override
  public final void onMenuModeChange(MenuBuilder menuBuilder) {
    // Preparing the menu again first means the overflow opens with the items the callback has just
    // updated.
    invalidate();
    this.contextView.showOverflowMenu();
  }

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
    return this.callback.onActionItemClicked(this, item);
  }

  @Override
  public final Menu getMenu() {
    return menu;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    return new SupportMenuInflater(this.contextView.getContext());
  }

  @Override
  public final View getView() {
    WeakReference ref = this.viewRef;
    View view;
    if (ref != null) {
      view = (View)ref.get();
    } else {
      view = null;
    }
    return view;
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override
  public final CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override
  public final void finish() {
    // One-shot: onDestroyActionMode runs at most once per instance, and later calls return early;
    // nothing here hides the context view.
    if (this.finished) {
      return;
    }
    this.finished = true;
    this.callback.onDestroyActionMode(this);
  }

  @Override
  public final void invalidate() {
    callback.onPrepareActionMode(this, menu);
  }

  @Override
  public final void setCustomView(View customView) {
    this.contextView.setCustomView(customView);
    this.viewRef = customView != null ? new WeakReference<>(customView) : null;
  }

  @Override
  public final void setSubtitleRes(int resId) {
    this.setSubtitle(this.context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence title) {
    this.contextView.setSubtitle(title);
  }

  @Override
  public final void setTitleRes(int resId) {
    this.setTitle(this.context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence subtitle) {
    this.contextView.setTitle(subtitle);
  }

  @Override
  public final void setTitleOptionalHint(boolean titleOptional) {
    // The hint is stored in the inherited checked field as well as on the view, but the getter
    // reads it back from the view.
    this.checked = titleOptional;
    this.contextView.setTitleOptional(titleOptional);
  }

  @Override
  public final boolean getTitleOptionalHint() {
    return this.contextView.isTitleOptional();
  }
}
