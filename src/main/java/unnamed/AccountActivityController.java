package unnamed;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;

/**
 * Controls which account an activity works for: it reads the account state of the activity
 * through the helper and applies the account configuration, flags and UI settings it was made
 * with. The three trailing arguments only pick this constructor.
 */
public final class AccountActivityController {
  public final AccountActivityHelper helper;
  public final Object controllerConfig;
  public final ActivityAccountState accountState;
  public final FuturesMixin asyncMixin;
  public final FlagManager flagManager;
  public final FeatureSettings featureSettings;
  public final AccountUiConfig uiConfig;
  public final ExtensionRegistry extensions;
  public final OptionalValue accountInterceptors;
  public final Object optionalConfig;
  public final OptionalValue accountSelector;

  public AccountActivityController(AccountActivityHelper helper, Object controllerConfig,
      ActivityAccountState accountState, FuturesMixin asyncMixin, FlagManager flagManager,
      FeatureSettings featureSettings, AccountUiConfig uiConfig, ExtensionRegistry extensions,
      OptionalValue accountInterceptors, Object optionalConfig, OptionalValue accountSelector,
      byte[] marker, byte[] marker2, byte[] marker3) {
    this.helper = ComponentUtils.checkNotNull(helper);
    this.controllerConfig = controllerConfig;
    this.accountState = ComponentUtils.checkNotNull(accountState);
    this.asyncMixin = asyncMixin;
    this.flagManager = flagManager;
    this.featureSettings = featureSettings;
    this.uiConfig = uiConfig;
    this.extensions = extensions;
    this.accountInterceptors = accountInterceptors;
    this.optionalConfig = optionalConfig;
    this.accountSelector = accountSelector;
  }
}
