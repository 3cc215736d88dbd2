package unnamed;

import android.content.Context;

/** Starts the Uri builders of the app's files. */
public final class UriBuilders {
    private UriBuilders() {}

    public static AndroidUriBuilder forContext(Context context) {
        return new AndroidUriBuilder(context);
    }
}
