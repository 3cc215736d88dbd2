/*
 * Generic supplier contract whose getValue returns an Object rather than T.
 */
package unnamed;

public interface ValueSupplier<T> {
    Object getValue();
}
