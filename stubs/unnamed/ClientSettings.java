// Stand-in for Play services' ClientSettings (the account, scopes and caller package a Play services client connects with).
package unnamed;

import android.accounts.Account;

import java.util.Collections;
import java.util.Set;

/** What a Play services client connects with: account, scopes, the real caller package and a session id. */
public final class ClientSettings {
  public final Account account;
  public final Set<String> requiredScopes;
  public final String realClientPackageName;
  public final Integer sessionId;

  public ClientSettings(Account account, Set<String> requiredScopes, String realClientPackageName, Integer sessionId) {
    this.account = account;
    this.requiredScopes = requiredScopes == null ? Collections.emptySet() : requiredScopes;
    this.realClientPackageName = realClientPackageName;
    this.sessionId = sessionId;
  }
}
