package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Moves a stored config from an older form into the current proto. migrate() gives the migrated
 * config; reset() gives the config to start from when the stored one cannot be migrated.
 */
public interface ConfigMigration {
    ListenableFuture migrate(GeneratedMessageLite oldConfig, ConfigHolder metadata);

    ListenableFuture reset(GeneratedMessageLite currentConfig, ConfigHolder metadata);
}
