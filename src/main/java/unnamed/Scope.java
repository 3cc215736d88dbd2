package unnamed;

/** A scope handed out by a ScopeProvider. */
public interface Scope {
}
