package unnamed;

/** An account listener that is also told just before the account is loaded, fails or is ready. */
public interface PreAccountListener {
    default void onBeforeAccountLoading() {
    }

    default void onBeforeAccountError() {
    }

    default void onBeforeActivityAccountReady() {
    }
}
