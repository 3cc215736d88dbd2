/*
 * Reads the build information once, when the class first initializes.
 */
package unnamed;

public final class BuildConstants {
    public static final String buildInfo = BuildInfoSource.read();
}
