package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The flag (Phenotype config) packages the app declares for ProtoDataStore backing: meta-data
 * entries of the application in the manifest, named "phenotype_registration:<package>" and valued
 * with the package's registration. DispatchRunnable2 kind 2 warns about a package read without one.
 */
public final class FlagRegistrations {
    public static final String PREFIX = "phenotype_registration:";

    private FlagRegistrations() {}

    /** The declared packages, each with its declared value. Empty when none are declared. */
    public static Map<String, Object> byPackage(Context context) {
        Map<String, Object> registrations = new HashMap<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return registrations;
        }
        if (metaData == null) {
            return registrations;
        }
        for (String key : metaData.keySet()) {
            if (key.startsWith(PREFIX)) {
                registrations.put(key.substring(PREFIX.length()), metaData.get(key));
            }
        }
        return registrations;
    }
}
