package unnamed;

/** Makes the runner supplier a task runner runs its tasks with. */
public final class TaskRunners {
    private TaskRunners() {}

    /**
     * The supplier for tasks run in contextProvider's context with config, on executor (an
     * executor or the instrumentation that runs them) and for the session, when one is given.
     */
    public static TaskRunnerSupplier create(DelegateProvider contextProvider, TaskConfig config,
            Object executor, OptionalValue session) {
        return new Supplier(contextProvider, config, executor, session);
    }

    /** What create() was given, for the task runner to run its tasks with. */
    public static final class Supplier implements TaskRunnerSupplier {
        public final DelegateProvider contextProvider;
        public final TaskConfig config;
        public final Object executor;
        public final OptionalValue session;

        Supplier(DelegateProvider contextProvider, TaskConfig config, Object executor, OptionalValue session) {
            this.contextProvider = contextProvider;
            this.config = config;
            this.executor = executor;
            this.session = session;
        }
    }
}
