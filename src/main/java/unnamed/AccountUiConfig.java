package unnamed;

/** How the account activity controller presents account changes (the app sets no options of its own). */
public final class AccountUiConfig {
}
