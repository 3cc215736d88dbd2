package unnamed;

/** Told when the selected account or the list of accounts changes. */
public interface AccountListener {
    void onAccountChanged();
}
