/*
 * Single-method interface through which implementers hand out a Scope.
 */
package unnamed;

public interface ScopeProvider {
    Scope getScope();
}
