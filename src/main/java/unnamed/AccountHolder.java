package unnamed;

/** An account as a holder function receives it; the function only passes its bound value on. */
public final class AccountHolder {
}
