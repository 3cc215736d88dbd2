/*
 * Declares a no-argument hook that InjectableQuadView calls once after injection.
 */
package unnamed;

public interface Initializable {
  void initialize();
}
