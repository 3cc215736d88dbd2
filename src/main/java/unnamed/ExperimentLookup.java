package unnamed;

/** Looks up an experiment flag's value by its name. */
public interface ExperimentLookup {
    Outcome lookup(String name);
}
