/*
 * Supplies a StackDetailAdapterFactory through getViewState.
 */
package unnamed;

public interface ViewStateProvider {

    StackDetailAdapterFactory getViewState();
}
