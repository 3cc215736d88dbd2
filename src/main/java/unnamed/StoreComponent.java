/*
 * Abstract Event that exposes a StackOverviewData through getStore.
 */
package unnamed;

public abstract class StoreComponent implements Event {

    public abstract StackOverviewData getStore();
}
