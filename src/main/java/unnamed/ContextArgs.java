package unnamed;

/** The arguments of a task that runs against a context (see ContextTaskFactory). */
public interface ContextArgs {
}
