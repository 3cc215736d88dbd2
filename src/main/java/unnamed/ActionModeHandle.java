/*
 * Works in the opposite direction to ActionModeAdapter: framework code sees an
 * android.view.ActionMode, and each call lands on an ActionMode2, which may itself be an
 * ActionModeAdapter over an appcompat mode. The handle keeps only the context and the wrapped
 * mode, and the tag lives on the wrapped mode.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuWrapperICS;

import androidx.core.internal.view.SupportMenu;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A framework ActionMode in front of an ActionMode2, so framework callbacks can drive the
 * support action mode. Every call is passed to wrappedMode.
 */
public final class ActionModeHandle extends ActionMode {
    /**
     * Read only in getMenu, to build the framework menu wrapper.
     */
    final Context context;
    final ActionMode2 wrappedMode;

    public ActionModeHandle(Context context, ActionMode2 wrappedMode) {
        this.context = context;
        this.wrappedMode = wrappedMode;
    }

    /**
     * The tag is read from and written to the wrapped mode's tag field, so the framework view and
     * the ActionMode2 share one tag.
     */
    @Override
    public final Object getTag() {
        return this.wrappedMode.tag;
    }

    @Override
    public final void setTag(Object tag) {
        this.wrappedMode.tag = tag;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.wrappedMode.setTitle(title);
    }

    /**
     * Resource-id overloads route to setTitleRes, the ActionMode2 method for ids; setSubtitle(int)
     * below does the same with setSubtitleRes.
     */
    @Override
    public final void setTitle(int resId) {
        this.wrappedMode.setTitleRes(resId);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.wrappedMode.setSubtitle(subtitle);
    }

    @Override
    public final void setSubtitle(int resId) {
        this.wrappedMode.setSubtitleRes(resId);
    }

    @Override
    public final void setCustomView(View view) {
        this.wrappedMode.setCustomView(view);
    }

    @Override
    public final void invalidate() {
        this.wrappedMode.invalidate();
    }

    @Override
    public final void finish() {
        this.wrappedMode.finish();
    }

    /** The menu is wrapped anew on each call, as the support menu may change between calls. */
    @Override
    public final Menu getMenu() {
        // The wrapped mode's menu must be a SupportMenu; any other Menu throws ClassCastException
        // here.
        return new MenuWrapperICS(this.context, (SupportMenu) this.wrappedMode.getMenu());
    }

    @Override
    public final CharSequence getTitle() {
        return this.wrappedMode.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.wrappedMode.getSubtitle();
    }

    /**
     * ActionMode2 calls its custom view getView.
     */
    @Override
    public final View getCustomView() {
        return this.wrappedMode.getView();
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return this.wrappedMode.getMenuInflater();
    }

    @Override
    public final boolean getTitleOptionalHint() {
        return this.wrappedMode.getTitleOptionalHint();
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        this.wrappedMode.setTitleOptionalHint(titleOptional);
    }

    /**
     * Reads the same hint as getTitleOptionalHint, so the two methods always return the same
     * value.
     */
    @Override
    public final boolean isTitleOptional() {
        return this.wrappedMode.getTitleOptionalHint();
    }
}
