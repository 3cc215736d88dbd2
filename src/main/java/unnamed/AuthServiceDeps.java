/*
 * Holds the token store and executor that an auth token service shares, plus a static logger keyed
 * by that service's class path.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AuthServiceDeps {
  public static final Logger5 AUTH_SERVICE_LOGGER =
      Logger5.forClassName("com/google/area120/paperwork/android/accounts/AuthTokenService");
  public final AuthTokenStore tokenStore;
  public final Executor executor;

  public AuthServiceDeps(AuthTokenStore store, Executor executor) {
    tokenStore = store;
    this.executor = executor;
  }
}
