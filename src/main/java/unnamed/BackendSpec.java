package unnamed;

import android.content.Context;

/** Describes the storage backends of the settings store; builder(context) starts the app-file backend's spec. */
public final class BackendSpec {
    private BackendSpec() {}

    public static BackendSpecBuilder builder(Context context) {
        return new BackendSpecBuilder(context);
    }
}
