/*
 * Three-valued flag that adds UNKNOWN to true and false.
 */
package unnamed;

public enum TriState {
    UNKNOWN,
    TRUE,
    FALSE
}
