/*
 * Supplies RequestSettings: the value in the optional provider when one is present, and otherwise
 * the default provider's instance. The default is fetched and null-checked on every call, even
 * when the optional value replaces it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalCameraProvider implements Provider {
  private final DelegateProvider optionalProvider;
  private final DelegateProvider defaultProvider;

  public OptionalCameraProvider(DelegateProvider optional, DelegateProvider provider) {
    this.optionalProvider = optional;
    this.defaultProvider = provider;
  }

  @Override
  public final RequestSettings get() {
    // The optional value is read straight from the MapProvider field rather than through a get
    // call.
    OptionalValue optional = (OptionalValue) ((MapProvider) this.optionalProvider).optionalValue;
    RequestSettings requestSettings = (RequestSettings) this.defaultProvider.get();
    Intrinsics.checkNotNullParameter(optional, "optional");
    Intrinsics.checkNotNullParameter(requestSettings, "default");

    if (optional.isPresent()) {
      Object result = optional.get();
      requestSettings = (RequestSettings) result;
    }

    Validation.checkNotNull(requestSettings);
    return requestSettings;
  }

}
