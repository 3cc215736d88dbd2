package unnamed;

import android.content.Context;

/** The package-manager wrapper (a Holder over the application context) of a context. */
public final class PackageUtils {
    private static Holder wrapper;

    private PackageUtils() {}

    /** One wrapper per application context, made on first use. */
    public static synchronized Holder forContext(Context context) {
        Context appContext = context.getApplicationContext();
        if (wrapper == null || wrapper.value != appContext) {
            wrapper = new Holder(appContext);
        }
        return wrapper;
    }
}
