// Stand-in for Firebase Analytics' set-user-property task, run on the analytics client's own thread.
package unnamed;

/** Sets one user property on the analytics client (a null value removes it). */
public final class SetUserPropertyTask implements Runnable {
    private final AnalyticsClient client;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(AnalyticsClient client, String name, Object value) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value);
    }
}
