/*
 * Declares adding and removing AccountVisitor listeners.
 */
package unnamed;

public interface ListenerRegistry2 {

    void addListener(AccountVisitor accountVisitor);

    void removeListener(AccountVisitor accountVisitor);
}
