/*
 * Supplies a FlagManager: the one in the holder's optional value when present, otherwise a new one
 * from the fallback factory.
 */
package unnamed;

public final class CameraSessionSupplier implements Provider {
  private final DelegateProvider providerHolder;
  private final DelegateProvider fallbackProvider;

  @Override
  public final FlagManager create() {
    // The casts require a MapProvider holding an OptionalValue and a CameraComponentsFactory
    // fallback.
    OptionalValue value = (OptionalValue) ((MapProvider) this.providerHolder).value;
    DelegateProvider fallback = this.fallbackProvider;

    if (value.isPresent()) {
      return (FlagManager) value.get();
    }

    return ((CameraComponentsFactory) fallback).create();
  }

  public CameraSessionSupplier(DelegateProvider providerHolder, DelegateProvider fallbackProvider) {
    this.providerHolder = providerHolder;
    this.fallbackProvider = fallbackProvider;
  }
}
