package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/**
 * An action bar of the appcompat delegate (ei.a()); ToolbarDecorPresenter is the one that draws on
 * a Toolbar. The calls keep the short names the presenter overrides them by.
 */
public abstract class ActionBarBase {
  /** The display options bits. */
  public abstract int a();

  /** The themed context of the bar. */
  public abstract Context b();

  /** Tells the menu-visibility listeners (ActionBarListener) that the menu was shown or hidden. */
  public abstract void d(boolean visible);

  /** Drops a pending menu refresh. */
  public abstract void e();

  /** Whether the bar shows its home button. */
  public abstract void f(boolean show);

  /** Whether the bar shows the Up affordance. */
  public abstract void g(boolean show);

  /** Whether hide and show are animated. */
  public abstract void h(boolean animate);

  /** The title. */
  public abstract void i(CharSequence title);

  /** The subtitle. */
  public abstract void j(CharSequence subtitle);

  /** The window title. */
  public abstract void k(CharSequence title);

  /** Opens the overflow menu; true if it opened. */
  public abstract boolean l();

  /** Collapses an expanded action view; true if there was one. */
  public abstract boolean m();

  /** Schedules a menu refresh; true when scheduled. */
  public abstract boolean n();

  /** Handles a shortcut key. */
  public abstract boolean o(int keyCode, KeyEvent event);

  /** Handles the menu key. */
  public abstract boolean p(KeyEvent event);

  /** Hides the overflow menu; true if it was shown. */
  public abstract boolean q();

  /** Called when the configuration changes. */
  public abstract void r();

  /** Shows the title (display option). */
  public abstract void s();

  /** Hides the home and title (display options). */
  public abstract void t();

  /** Clears the home-as-up indicator. */
  public abstract void u();

  /** Sets the default home-as-up content description. */
  public abstract void v();
}
