package unnamed;

/** Thrown when no content provider is installed for the queried authority. */
public class ProviderNotFoundException extends Exception {
    public final String authority;

    public ProviderNotFoundException(String authority, Throwable cause) {
        super("No content provider found for authority: " + authority, cause);
        this.authority = authority;
    }
}
