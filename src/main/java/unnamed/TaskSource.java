package unnamed;

/**
 * Two uses share this class:
 * <ul>
 *   <li>the source of a task that something else completes: (char[]) null makes a new pending
 *       task, and whoever holds this source completes task (the review flow's result receiver);
 *   <li>the source an ElementBinder gives its ViewBinder3 over a tree registry: it keeps the binder
 *       and the registry.
 * </ul>
 */
public class TaskSource {
    public final Completer task;
    public final ElementBinder binder;
    public final TreeRegistry registry;

    public TaskSource(char[] unused) {
        this.task = new Completer(null);
        this.binder = null;
        this.registry = null;
    }

    public TaskSource(ElementBinder binder, TreeRegistry registry) {
        this.task = null;
        this.binder = binder;
        this.registry = registry;
    }
}
