/*
 * Holds one shared ObjectFactory instance built with argument 0.
 */
package unnamed;

public final class CameraDefaults {
  public static final ObjectFactory DEFAULT = new ObjectFactory(0);
}
