/*
 * Builds a Result on each get by passing the config provider's current params value to create on
 * the object the source provider returns; both delegates must really be the cast types.
 */
package unnamed;

public final class CruProvider implements Provider {
   private final DelegateProvider cruSource;
   private final DelegateProvider configSource;

   @Override
   public final Result get(){
      return ((OptionalCameraProvider) cruSource).get()
              .create(((ParamsProvider)configSource).get().value);
   }

   public CruProvider(DelegateProvider source, DelegateProvider configSource) {
      cruSource = source;
      this.configSource = configSource;
   }
}
