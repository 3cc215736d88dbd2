/*
 * Moves a default-account value from SharedPreferences into DefaultAccountData. migrate records
 * the package name as a migrated key and reads the int stored under "key." plus the package name.
 * When that int is zero or more, migrate copies it into the accounts map under the package name.
 * reset ignores the current data and yields the empty default message; both methods return futures
 * that are already complete.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class DefaultAccountMigration implements ConfigMigration {
    private final Context context;

    @Override // unnamed.ConfigMigration
    public final ListenableFuture reset(GeneratedMessageLite currentConfig, ConfigHolder metadata) {
        return Futures.immediateFuture(DefaultAccountData.DEFAULT_INSTANCE);
    }

    @Override // unnamed.ConfigMigration
    public final ListenableFuture migrate(GeneratedMessageLite oldConfig, ConfigHolder metadata) {
        DefaultAccountData migratedConfig = (DefaultAccountData) oldConfig;
        // The package name is both the map key and the suffix of the preference key; for example,
        // package a.b reads key.a.b.
        String currentAccountKey = this.context.getPackageName();
        ((ArrayList) metadata.migratedKeys).add(currentAccountKey);
        SharedPreferences sharedPreferences = (SharedPreferences) metadata.preferences;
        // Capacity is the key length plus 4 for the "key." prefix.
        StringBuilder sb = new StringBuilder(String.valueOf(currentAccountKey).length() + 4);
        sb.append("key.");
        sb.append(currentAccountKey);
        // The default of -1 stands for a missing preference; stored values of 0 or more are
        // migrated and negative ones are skipped.
        int oldValue = sharedPreferences.getInt(sb.toString(), -1);
        if (oldValue >= 0) {
            // Copy the stored value for this package into the proto
            ProtoBuilder builder = (ProtoBuilder) migratedConfig.K(5);
            builder.t(migratedConfig);
            builder.copyOnWrite(); ((DefaultAccountData) builder.instance).getAccounts().put(currentAccountKey, oldValue);
            // The rebuilt message replaces the input; when nothing was stored, the input is
            // returned unchanged.
            migratedConfig = (DefaultAccountData) builder.n();
        }
        return Futures.immediateFuture(migratedConfig);
    }

    public DefaultAccountMigration(Context context2) {
        this.context = context2;
    }
}
