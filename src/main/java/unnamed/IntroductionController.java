/*
 * Backs the introduction screens and the biometric setting linked to them. Several constructors
 * fill its six Object fields with different types, so each user casts them to what one particular
 * constructor stored. updateBiometricPromo casts to what the Context and ListenerHolder
 * constructor stores. IntroPageChangeListener and ClickHandler2 cast to what the page-building
 * constructor stores. updateBiometricPromo writes the setting, asks the store holder to refresh
 * two keys, and returns a Void-typed future.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.area120.paperwork.android.R;

import android.content.Context;

import com.google.area120.paperwork.android.onboarding.introduction.IntroductionFragment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class IntroductionController {

  /**
   * The field names do not describe what every constructor puts in them; for example, the Context
   * constructor stores the Context in lifecycle and the StoreHolder in eventLogger.
   */
  public final Object navigator;
  public final Object pages;
  public final Object pagerAdapter;
  public final Object biometricStore;
  public final Object eventLogger;
  public final Object lifecycle;

  public final ListenableFuture updateBiometricPromo(boolean enabled) {
    Object biometricStore = this.biometricStore;
    BiometricSettingFunction function = new BiometricSettingFunction(enabled, 0);
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    // The same write future is handed to refreshWhenDone twice, once for BIOMETRIC_ENABLED and
    // once for BIOMETRIC_PROMO, so both keys are tied to this one write.
    ListenableFuture future = ((ListenerHolder) biometricStore).updateData(function, directExecutor);
    ((StoreHolder) eventLogger).refreshWhenDone(future, "BIOMETRIC_ENABLED");
    ((StoreHolder) eventLogger).refreshWhenDone(future, "BIOMETRIC_PROMO");
    // Callers are told the write is done, with no value (their callbacks take a Void).
    return Futures.transform(future, written -> null, directExecutor);
  }

  /**
   * The read goes through ErrorUtils.run under BIOMETRIC_ENABLED, one of the two keys refreshed
   * after a write.
   */
  public final DataSource getBiometricEnabled() {
    return ErrorUtils.run(
        new BiometricCallable(this, 0, null),
        "BIOMETRIC_ENABLED");
  }

  /**
   * Builds the intro pages and their adapter; both byte arrays are ignored.
   */
  public IntroductionController(FlagManager lifecycle, AnalyticsLogger navigator, IntroductionFragment eventLogger, AppHelper biometricStore, byte[] unusedA, byte[] unusedB) {
    this.lifecycle = lifecycle;
    this.navigator = navigator;
    this.eventLogger = eventLogger;
    this.biometricStore = biometricStore;
    ImmutableList.Builder newBuilder = ImmutableList.builder();

    // Pages are added in display order with screen IDs 12, 13 and 14. IntroPageChangeListener
    // reports the selected page's screen and uses the list size to show or hide the back, next and
    // finish buttons.
    newBuilder.add(
            IntroPage.of(
                    R.string.intro_page1_title,
                    R.string.intro_page1_details,
                    R.drawable.intro_capture,
                    12));
    newBuilder.add(
            IntroPage.of(
                    R.string.intro_page2_title,
                    R.string.intro_page2_details,
                    R.drawable.intro_filing,
                    13));
    newBuilder.add(
        IntroPage.of(
            R.string.intro_page3_title,
            R.string.intro_page3_details,
            R.drawable.intro_search,
            14));

    this.pages = newBuilder.build();

    AdapterBuilder pagerAdapterBuilder = RecyclerAdapter.builder();
    pagerAdapterBuilder.addBinder(new IntroPageAdapter());

    // The adapter receives its single binder before build, and is then given the same immutable
    // list held in pages.
    this.pagerAdapter = pagerAdapterBuilder.build();
    ((RecyclerAdapter) pagerAdapter).setItems((List) pages);
  }

  public IntroductionController(DelegateProvider pagerAdapterProvider, DelegateProvider navigatorProvider, DelegateProvider biometricStoreProvider, DelegateProvider lifecycleProvider, DelegateProvider eventLoggerProvider, DelegateProvider pagesProvider) {
    // getClass() acts as a null check on every provider except lifecycleProvider, which may be
    // null here.
    pagerAdapterProvider.getClass();
    this.pagerAdapter = pagerAdapterProvider;
    navigatorProvider.getClass();
    this.navigator = navigatorProvider;
    biometricStoreProvider.getClass();
    this.biometricStore = biometricStoreProvider;
    this.lifecycle = lifecycleProvider;
    eventLoggerProvider.getClass();
    this.eventLogger = eventLoggerProvider;
    pagesProvider.getClass();
    this.pages = pagesProvider;
  }

  public IntroductionController(ControllerParts siteProperties) {
    this.navigator = siteProperties.navigator;
    this.eventLogger = siteProperties.eventLogger;
    this.biometricStore = siteProperties.biometricStore;
    this.pages = siteProperties.pages;
    this.pagerAdapter = siteProperties.pagerAdapter;
    this.lifecycle = siteProperties.lifecycle;
  }

  /**
   * The trailing byte array is ignored. The arguments are cross-wired: for example, the Executor
   * goes to navigator and the ErrorUtils goes to pagerAdapter.
   */
  public IntroductionController(Context navigator, ErrorUtils pages, Executor pagerAdapter, StoreHolder lifecycle, LocalDocumentStore eventLogger, ListenerHolder biometricStore, byte[] lifecycle1) {
    this.lifecycle = navigator;
    this.pagerAdapter = pages;
    this.navigator = pagerAdapter;
    this.eventLogger = lifecycle;
    this.pages = eventLogger;
    this.biometricStore = biometricStore;
  }

  /**
   * Only stores its arguments: the byte array is ignored, and the ScheduledExecutorService ends up
   * in pages.
   */
  public IntroductionController(DelegateProvider flagFactory, ScheduledExecutorService mainThreadHandler, Map map, RpcClient loader, FlagManager flagManager, FlagManager appHelper, byte[] firebaseAnalyticsLogger) {
    this.navigator = flagFactory;
    this.pages = mainThreadHandler;
    this.pagerAdapter = flagManager;
    this.biometricStore = appHelper;
    this.eventLogger = map;
    this.lifecycle = loader;
  }
}
