package unnamed;

/** Told when an action bar's menu is shown or hidden (ActionBarBase.d). */
public interface ActionBarListener {
  void a();
}
