// Stand-in for OneGoogle's card updater (refreshes a card of the account menu when its data changes).
package unnamed;

/** Refreshes a card when what it shows changes. */
public interface CardUpdater {
  void update();
}
