// Stand-in for OneGoogle's account-disc refresher (redraws an account disc's badges and rings).
package unnamed;

/** Redraws an account disc. */
public interface DiscRefresher {
  void refresh();
}
