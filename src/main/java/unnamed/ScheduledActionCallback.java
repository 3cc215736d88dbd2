/*
 * When run, posts a MultiTaskRunnable2 built from this callback and code 14.
 */
package unnamed;

public final class ScheduledActionCallback extends ChipColors {
    public final ActionCardHost host;

    public ScheduledActionCallback(ActionCardHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        post(new MultiTaskRunnable2(this, 14));
    }
}
