/*
 * Holds one shared Logger5, created when the class loads.
 */
package unnamed;

public final class DefaultsHolder {
   public static final Logger5 logger = Logger5.create();
}
