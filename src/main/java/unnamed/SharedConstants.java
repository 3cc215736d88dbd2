/*
 * Holds one ObjectSupplier, created once when the class initializes.
 */
package unnamed;

public final class SharedConstants {
   public static final ObjectSupplier defaultInstance;

   static {
      defaultInstance = new ObjectSupplier(12);
   }
}
