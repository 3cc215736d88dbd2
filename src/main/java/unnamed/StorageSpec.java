package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** What an account's storage keeps: the stores (ConfigKeys) made in it for each account. */
public final class StorageSpec {
  public final ImmutableList<ConfigKey> stores;

  public StorageSpec(List<ConfigKey> stores) {
    this.stores = ImmutableList.copyOf(stores);
  }

  /** A spec of no stores. */
  public static StorageSpec empty() {
    return new StorageSpec(ImmutableList.of());
  }
}
