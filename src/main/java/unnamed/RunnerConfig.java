package unnamed;

/** How an executor runner runs its work: its name (for its threads) and how many run at once. */
public final class RunnerConfig {
    public final String name;
    public final int parallelism;

    public RunnerConfig(String name, int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("parallelism must be at least 1: " + parallelism);
        }
        this.name = name;
        this.parallelism = parallelism;
    }
}
