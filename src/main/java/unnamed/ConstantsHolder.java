/*
 * Holds a single shared DispatchCallableHelper instance, built once at class load.
 */
package unnamed;

public final class ConstantsHolder {
    public static final DispatchCallableHelper RETRY_LIMIT = new DispatchCallableHelper(11);
}
