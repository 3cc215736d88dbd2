// Stand-in for OneGoogle's account-management spec builder (gathers what the account list UI is built from).
package unnamed;

/**
 * Builds an AccountManagementSpec. The setters take the account chip delegate's parts as they
 * come, and each part goes to the spec field of its kind (avatar loader, account converter,
 * accounts model, account class, rings flag, event logger); a part of no known kind is ignored.
 */
public final class AccountManagementSpecBuilder {
  private AvatarImageLoader avatarImageLoader;
  private AccountConverter accountConverter;
  private AccountsModel accountsModel;
  private Class accountClass;
  private boolean allowRings;
  private OneGoogleEventLogger eventLogger;

  public AccountManagementSpecBuilder setAccountType(Object accountType) {
    return accept(accountType);
  }

  public AccountManagementSpecBuilder setAccountSource(Object accountSource) {
    return accept(accountSource);
  }

  public AccountManagementSpecBuilder setConfigProvider(Object configProvider) {
    return accept(configProvider);
  }

  public AccountManagementSpecBuilder setTheme(Object theme) {
    return accept(theme);
  }

  public AccountManagementSpecBuilder setExtraOptions(Object extraOptions) {
    return accept(extraOptions);
  }

  public AccountManagementSpecBuilder setEventLogger(Object eventLogger) {
    return accept(eventLogger);
  }

  private AccountManagementSpecBuilder accept(Object part) {
    if (part instanceof AvatarImageLoader) {
      avatarImageLoader = (AvatarImageLoader) part;
    }
    if (part instanceof AccountConverter) {
      accountConverter = (AccountConverter) part;
    }
    if (part instanceof AccountsModel) {
      accountsModel = (AccountsModel) part;
    }
    if (part instanceof Class) {
      accountClass = (Class) part;
    }
    if (part instanceof Boolean) {
      allowRings = (Boolean) part;
    }
    if (part instanceof OneGoogleEventLogger) {
      eventLogger = (OneGoogleEventLogger) part;
    }
    return this;
  }

  public AccountManagementSpec build() {
    return new AccountManagementSpec(avatarImageLoader, accountConverter, accountsModel, accountClass,
        allowRings, eventLogger, null, null, null, null);
  }
}
