package unnamed;

import android.content.Context;

/**
 * The app's own settings for its network client, applied over the defaults when the client is
 * built. Every method has the default a setting takes when the app does not override it.
 */
public interface ServiceConfig {
    /** A context to build the client with instead of the application's; null keeps it. */
    default Context getContext() {
        return null;
    }

    /** Makes a ready client to use instead of building one; null builds one. */
    default DelegateProvider<NetworkUtils> getNetworkFactory() {
        return null;
    }

    default boolean isEnabled() {
        return true;
    }

    /** Whether certificate pinning is enforced. */
    default boolean isSecure() {
        return true;
    }

    default CameraParamsHolder getCameraParams() {
        return null;
    }

    default String getAlias() {
        return null;
    }

    /** How many times a request is retried; 20 keeps the client's own setting. */
    default int getRetries() {
        return 20;
    }

    default boolean hasIdleTimeout() {
        return false;
    }

    default int getIdleMillis() {
        return 0;
    }
}
