/*
 * Declares per-account getters for the name, avatar and account-data fields, a presence check for
 * an account object, and a reset.
 */
package unnamed;

public interface AccountStore {
    GaiaAccountData getGaiaAccountData(Object obj);
    String getAccountName(Object obj);
    String getDisplayName(Object obj);
    String getGivenName(Object obj);
    String getFamilyName(Object obj);
    String getAvatarUrl(Object obj);
    boolean hasAccount(Object obj);
    void reset();
}
