package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * How the app's flag packages are registered with Phenotype (PackageRegistrar): the packages by
 * name, how a name maps to the registered name, the flags every registration must carry, the
 * version sent for a new package, and the providers of the registrations made so far, of the
 * override callables by name and of whether registrations may be skipped.
 */
public final class PackageConfig {
    /** Maps a package name to the name it is registered under. */
    public interface NameMapper {
        String mapName(String name);
    }

    public final Map packageNames;
    public final NameMapper nameMapper;
    public final Collection requiredFlags;
    public final int defaultVersion;
    /** Provides a Map of override AsyncCallables by registered name. */
    public final DelegateProvider overrideProvider;
    /** Provides a Map of RegisteredPackages by registered name. */
    public final DelegateProvider registeredProvider;
    /** Provides a Boolean: whether a package registered with every required flag is skipped. */
    public final DelegateProvider enabledProvider;
    /** Provides the FlagLookup a registered package's flags are read through. */
    public final DelegateProvider provider;
    public final Executor executor;

    public PackageConfig(Map packageNames, NameMapper nameMapper, Collection requiredFlags, int defaultVersion,
            DelegateProvider overrideProvider, DelegateProvider registeredProvider, DelegateProvider enabledProvider,
            DelegateProvider provider, Executor executor) {
        this.packageNames = packageNames;
        this.nameMapper = nameMapper;
        this.requiredFlags = requiredFlags;
        this.defaultVersion = defaultVersion;
        this.overrideProvider = overrideProvider;
        this.registeredProvider = registeredProvider;
        this.enabledProvider = enabledProvider;
        this.provider = provider;
        this.executor = executor;
    }

    /** The required flags, then the flags pkg was registered with (pkg may be null), once each. */
    public static String[] flagsFor(Collection requiredFlags, RegisteredPackage pkg) {
        Set<String> flags = new LinkedHashSet<>((Collection<String>) requiredFlags);
        if (pkg != null) {
            flags.addAll((Collection<String>) pkg.flagNames);
        }
        return flags.toArray(new String[0]);
    }
}
