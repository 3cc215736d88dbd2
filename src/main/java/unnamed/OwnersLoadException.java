/*
 * Checked exception whose message always says loading owners failed.
 */
package unnamed;

public final class OwnersLoadException extends Exception {

    public OwnersLoadException() {
        super("Failed to load owners.");
    }
}
