package unnamed;

/** Provides the flag task holder it was made with (TaskDispatcher kind 11 loads its store). */
public final class TaskHolderFactory implements Factory<TaskHolder> {
    public final TaskHolder holder;

    public TaskHolderFactory(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public TaskHolder get() {
        return holder;
    }
}
