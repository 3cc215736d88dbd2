package unnamed;

/** An account component that hands out the account's content client. */
public interface HelperComponent {
    AccountContentClient createHelper();
}
