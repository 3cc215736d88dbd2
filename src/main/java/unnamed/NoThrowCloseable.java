/*
 * Narrows AutoCloseable.close to throw no checked exception, so try-with-resources needs no catch.
 */
package unnamed;

public interface NoThrowCloseable extends AutoCloseable {
    @Override // java.lang.AutoCloseable
    void close();
}
