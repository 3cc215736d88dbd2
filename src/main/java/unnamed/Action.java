/*
 * Declares one no-argument callback, which PerformingReceiver runs on each broadcast.
 */
package unnamed;

public interface Action {

  void perform();
}
