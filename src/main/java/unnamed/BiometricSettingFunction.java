package unnamed;

import com.google.common.base.Function;

/**
 * Writes a biometric setting into the stored settings (kind 0: the biometric app lock on or off),
 * returning the changed copy.
 */
public final class BiometricSettingFunction implements Function {
  private final boolean enabled;
  private final int kind;

  public BiometricSettingFunction(boolean enabled, int kind) {
    this.enabled = enabled;
    this.kind = kind;
  }

  @Override
  public Object apply(Object input) {
    BiometricPromoData settings = (BiometricPromoData) input;
    ProtoBuilder builder = settings.toBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    BiometricPromoData updated = (BiometricPromoData) builder.instance;
    switch (kind) {
      case 0:
      default:
        // Bit 1 marks enabled as set.
        updated.bitField0 |= 1;
        updated.value = enabled;
        break;
    }
    return builder.build();
  }
}
