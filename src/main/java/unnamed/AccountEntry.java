package unnamed;

/** One entry of the stored accounts, as an entry-bound function receives it. */
public final class AccountEntry {
}
