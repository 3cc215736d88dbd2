package unnamed;

import com.google.common.base.Supplier;

/**
 * A switch provider paired with the account configuration it is read against; get() gives the
 * switch provider's current value.
 */
public final class ConfiguredSwitchProvider implements Supplier {
  public final ConfigHolder configHolder;
  public final SwitchProvider switchProvider;

  public ConfiguredSwitchProvider(ConfigHolder configHolder, SwitchProvider switchProvider) {
    this.configHolder = configHolder;
    this.switchProvider = switchProvider;
  }

  @Override
  public Object get() {
    return switchProvider.get();
  }
}
