// Stand-in for OneGoogle's account-click interceptor (told which account row of the account menu was clicked).
package unnamed;

/** Told which account of the account list was clicked. */
public interface AccountClickListener {
  void onAccountClicked(Object account);
}
