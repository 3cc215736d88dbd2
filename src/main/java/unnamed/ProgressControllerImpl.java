package unnamed;

/**
 * A ProgressController that keeps its state and progress for whoever shows them.
 * DispatchingOnClickListener kind 12 runs an action click and then sets state 1 (dismissed by the
 * action).
 */
public class ProgressControllerImpl implements ProgressController {
    public volatile int state;
    public volatile int progress;

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
