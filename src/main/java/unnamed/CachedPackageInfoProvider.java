/*
 * Lazily builds one AppPackageInfo from the context's package name, the version and the tag, keeps
 * it in cachedValue, and returns that same instance on each later create call.
 */
package unnamed;

import android.content.Context;

final class CachedPackageInfoProvider implements DelegateProvider {
    private AppPackageInfo cachedValue;

    final Context context;
    final int version;
    final String tag;
    final DelegateProvider configProvider;
    public CachedPackageInfoProvider(Context context, int version, String tag, DelegateProvider configProvider) {
        this.context = context;
        this.version = version;
        this.tag = tag;
        this.configProvider = configProvider;
        this.cachedValue = null;
    }

    @Override
    public final AppPackageInfo create() {
        // A value is built only while cachedValue is null; the config provider's get is called in
        // this branch alone, so cached calls never reach it.
        if (this.cachedValue == null) {
            String packageName = this.context.getPackageName();
            int version = this.version;
            String tag = this.tag;
            ClientConfig config = (ClientConfig) this.configProvider.get();
            this.cachedValue = new AppPackageInfo(packageName, version, tag);
        }
        return this.cachedValue;
    }
}
