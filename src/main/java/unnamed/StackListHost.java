/*
 * Exposes the StackListController that drives the stack list.
 */
package unnamed;

public interface StackListHost {
    StackListController getController();
}
