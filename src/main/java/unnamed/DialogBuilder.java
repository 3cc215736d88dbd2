package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's alert dialogs, optionally in a given theme. params holds the parts set
 * directly (a list adapter and its click listener, a custom title view, a key listener), which are
 * applied when the dialog is created. The no-argument steps the screens call before create
 * (applyDefaults and its other names) apply the app's dialog default: the dialog can be
 * cancelled.
 */
public final class DialogBuilder extends AlertDialog.Builder {
  public final DialogParams params = new DialogParams();

  public DialogBuilder(Context context) {
    super(context);
  }

  /** The theme, when present, is a theme resource id. */
  public DialogBuilder(Context context, OptionalValue theme) {
    super(context, theme != null && theme.isPresent() && theme.get() instanceof Integer ? (Integer) theme.get() : 0);
  }

  public final DialogBuilder applyDefaults() {
    setCancelable(true);
    return this;
  }

  public final DialogBuilder apply() {
    return applyDefaults();
  }

  public final DialogBuilder prepare() {
    return applyDefaults();
  }

  public final DialogBuilder makeCancelable() {
    return applyDefaults();
  }

  @Override
  public final AlertDialog create() {
    DialogParams p = this.params;
    if (p.adapter != null) {
      setAdapter((ListAdapter) p.adapter, (DialogInterface.OnClickListener) p.onClickListener);
    }
    if (p.customTitleView != null) {
      setCustomTitle((View) p.customTitleView);
    }
    if (p.onKeyListener != null) {
      setOnKeyListener((DialogInterface.OnKeyListener) p.onKeyListener);
    }
    return super.create();
  }

  public final AlertDialog build() {
    return create();
  }
}
