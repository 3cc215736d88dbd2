/*
 * Maps two view-model class names to providers that build those view models. The constructor wraps
 * the store owner in a provider and builds a futures-mixin factory from it and the root's file
 * store. It builds a subscription factory from the root's event bus, clock and file store.
 * getViewModels then returns both providers keyed by class name.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class FuturesViewModelMapModule implements ViewModelMapSupplier, GeneratedMarker {
  private ComponentRoot component;

  private DelegateProvider contextProvider;

  private DelegateProvider futuresMixinViewModel;

  private DelegateProvider subscriptionMixinViewModel;

  @Override
  public final Map getViewModels()
  {
    return ImmutableMap.of("com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel", futuresMixinViewModel, "com.google.apps.tiktok.dataservice.SubscriptionMixinViewModel", subscriptionMixinViewModel);
  }

  /**
   * This constructor leaves every provider null, so getViewModels would then fail, because
   * ImmutableMap.of rejects null values.
   */
  public FuturesViewModelMapModule() {}

  public FuturesViewModelMapModule(ComponentRoot component, ViewModelStoreOwner providedContextSupplier)
  {
    DelegateProvider providedContextProvider = MapProvider.of(providedContextSupplier);

    this.component = component;
    contextProvider = providedContextProvider;
    futuresMixinViewModel = new ProviderFactory(providedContextProvider, component.fileStore, 14);
    subscriptionMixinViewModel = new ModuleFactory2(component.eventBus, component.clock, component.fileStore, 8);
  }
}
