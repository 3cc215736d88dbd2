package unnamed;

/** Implemented by the components that can be asked for the context they were built in. */
public interface ContextComponent {
}
