package unnamed;

/**
 * The provider a ContentQuery is bound to, when it is built from an account holder and its
 * config rather than from a client; the query keeps it as its provider.
 */
public interface ProviderHandle {
}
