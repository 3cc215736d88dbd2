package unnamed;

/** Picks the executor work actually runs on, given the executor it was configured with. */
public interface ExecutorResolver {
    SchedulingExecutor resolveExecutor(SchedulingExecutor executor);
}
