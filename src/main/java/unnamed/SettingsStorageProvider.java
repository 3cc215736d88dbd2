/*
 * Builds a new ExperimentsHelper on every provide() call from seven providers, and resolves most
 * of them at call time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class SettingsStorageProvider implements unnamed.SessionSupplier {
  private final DelegateProvider firstProvider;
  private final DelegateProvider secondProvider;
  private final DelegateProvider thirdProvider;
  private final DelegateProvider fourthProvider;
  private final DelegateProvider fifthProvider;
  private final DelegateProvider sixthProvider;
  private final DelegateProvider seventhProvider;

  public SettingsStorageProvider(DelegateProvider firstProvider, DelegateProvider secondProvider, DelegateProvider thirdProvider, DelegateProvider fourthProvider, DelegateProvider fifthProvider, DelegateProvider sixthProvider, DelegateProvider seventhProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  @Override
  public final ExperimentsHelper provide() {
    // The first provider's value field is read directly, with no get() call, and taken as the
    // optional holder.
    OptionalValue holder1 = (OptionalValue) ((MapProvider) this.firstProvider).value;
    // The second provider is passed on unresolved instead of going through get().
    DelegateProvider provider2 = this.secondProvider;
    ScheduledExecutorService exec3 = (ScheduledExecutorService) this.thirdProvider.get();
    FlagManager flagLookup4 = (FlagManager) this.fourthProvider.get();
    FlagManager flagLookup5 = (FlagManager) this.fifthProvider.get();
    Map<String, ConfigScope> scopeMap6 = (Map<String, ConfigScope>) this.sixthProvider.get();
    RpcClient client7 = ((RpcClientProvider) this.seventhProvider).get();
    // The arguments follow the provider order and end with a trailing null.
    return new ExperimentsHelper(holder1, provider2, exec3, flagLookup4, flagLookup5, scopeMap6, client7, null);
  }
}
