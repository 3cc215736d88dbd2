/*
 * Adapts an appcompat ActionMode to the app's ActionMode2 type, so code written against
 * ActionMode2 can drive a support action mode. It holds no state of its own, and each method makes
 * exactly one call on the wrapped mode.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import androidx.appcompat.view.ActionMode;

/** The app's ActionMode2 view of an appcompat action mode: every call goes to the appcompat mode. */
public final class ActionModeAdapter extends ActionMode2 {
    /**
     * Set once in the constructor and read by every method, so a null here fails on the first
     * call.
     */
    public final ActionMode mode;

    public ActionModeAdapter(ActionMode mode) {
        this.mode = mode;
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public boolean getTitleOptionalHint() {
        return mode.getTitleOptionalHint();
    }

    /**
     * ActionMode2 calls the custom view getView, which maps to appcompat's getCustomView.
     */
    @Override
    public View getView() {
        return mode.getCustomView();
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    /**
     * Resource ids go to appcompat's int overload of setSubtitle, which looks up the string;
     * setTitleRes below does the same with setTitle.
     */
    @Override
    public void setSubtitleRes(int resId) {
        mode.setSubtitle(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    @Override
    public void setTitleOptionalHint(boolean optional) {
        mode.setTitleOptionalHint(optional);
    }

    @Override
    public void setTitleRes(int resId) {
        mode.setTitle(resId);
    }
}
