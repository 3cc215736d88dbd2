/*
 * Builds request keys by prefixing "GET_DOCUMENT:", and offers a helper that attaches a suppressed
 * exception.
 */
package unnamed;

public final class DocumentKeys
{
    public static String buildKey(String key)
    {
        // String.valueOf turns null into "null", so buildKey(null) gives "GET_DOCUMENT:null",
        // while "abc" gives "GET_DOCUMENT:abc".
        String valueOf = String.valueOf(key);
        String concat = valueOf.length() != 0 ? "GET_DOCUMENT:".concat(valueOf) : new String("GET_DOCUMENT:");
        return concat;
    }

    // Calls addSuppressed reflectively; any failure is ignored.
    public static void suppress(Throwable t, Throwable reason)
    {
        try
        {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, reason);
        }
        catch (Exception exception)
        {
        }
    }
}
