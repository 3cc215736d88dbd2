package unnamed;

import android.widget.FrameLayout;

/**
 * How the account menu's dialog looks and behaves: its theme, the style of its expandable view,
 * the listener told about that view, and what decorates the dialog's frame.
 */
public final class DialogConfiguration {
  /** Adds the app's decoration to the dialog's frame. */
  public interface Decorator {
    void attach(FrameLayout frame);
  }

  public final ThemeConfig theme;
  public final int style;
  public final Object listener;
  public final Decorator decorator;

  public DialogConfiguration(ThemeConfig theme, int style, Object listener, Decorator decorator) {
    this.theme = theme;
    this.style = style;
    this.listener = listener;
    this.decorator = decorator;
  }
}
