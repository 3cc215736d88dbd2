/*
 * Gives the PackageManager of the Context that another provider produces. The context is only
 * fetched when create() runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Provides the PackageManager of the context contextProvider gives (ProviderFactory kind 18). */
public final class PackageManagerProvider implements DelegateProvider<PackageManager> {
    private final DelegateProvider contextProvider;

    public PackageManagerProvider(DelegateProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final PackageManager create() {
        // contextProvider must yield a Context; any other value fails this cast.
        return ((Context) contextProvider.get()).getPackageManager();
    }
}
