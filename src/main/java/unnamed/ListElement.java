/*
 * A list entry identified by the string that getKey returns.
 */
package unnamed;

public interface ListElement {
    String getKey();
}
