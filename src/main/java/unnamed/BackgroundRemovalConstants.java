/*
 * Holds one shared Logger5 constant built from a class path string.
 */
package unnamed;

public final class BackgroundRemovalConstants {
  public static final Logger5 BACKGROUND_REMOVAL_IMPL = Logger5.l(
      "com/google/area120/paperwork/android/image/BackgroundRemovalImpl"
  );
}
