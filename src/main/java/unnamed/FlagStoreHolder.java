package unnamed;

/** Holds the flag stores an account-flag manager reads; it declares no members of its own. */
public interface FlagStoreHolder {
}
