package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 3: registers one package after its override callable ran. The override's result, when it
 * is bytes, is sent as the registration payload; the version is the stored one for a package
 * registered with kind 2, 0 for another registered one and the default for a new one.
 */
public final class PackageSyncFunction implements AsyncFunction {
    private final PackageConfig config;
    private final WrapperHelper helper;
    private final String name;
    private final RegisteredPackage pkg;
    private final int kind;

    /** The trailing arrays only tell the constructor apart. */
    public PackageSyncFunction(PackageConfig config, WrapperHelper helper, String name, RegisteredPackage pkg, int kind, byte[] unused1, byte[] unused2) {
        this.config = config;
        this.helper = helper;
        this.name = name;
        this.pkg = pkg;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object overrideResult) {
        switch (kind) {
            case 3: {
                int version;
                if (pkg != null) {
                    version = pkg.kind == 2 ? (int) pkg.value : 0;
                } else {
                    version = config.defaultVersion;
                }
                byte[] payload = overrideResult instanceof byte[] ? (byte[]) overrideResult : null;
                return (ListenableFuture) helper.invokeRpc(name, version, PackageConfig.flagsFor(config.requiredFlags, pkg), payload);
            }
            default:
                throw new IllegalStateException("Unknown PackageSyncFunction kind " + kind);
        }
    }
}
