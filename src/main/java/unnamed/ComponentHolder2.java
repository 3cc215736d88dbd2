/*
 * Exposes an AccountContentClient component to any holder of this interface.
 */
package unnamed;

public interface ComponentHolder2 {
    AccountContentClient getComponent();
}
