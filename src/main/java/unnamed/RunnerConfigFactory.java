package unnamed;

/** The binding of an executor runner's configuration; made in get(). */
public interface RunnerConfigFactory extends InstanceProvider<RunnerConfig> {
    @Override
    RunnerConfig get();
}
