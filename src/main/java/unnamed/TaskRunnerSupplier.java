package unnamed;

/** What TaskRunners.create makes for a task runner: the runner of its individual tasks. */
public interface TaskRunnerSupplier {
}
