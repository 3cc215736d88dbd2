/*
 * Holds the settings for one proto data store: its URI, schema message, corruption handler,
 * migrations, variant config and extension-registry flag. equals, hashCode and toString cover
 * those six fields and treat tracing as a constant false, so two configs with equal values compare
 * and hash alike. newBuilder returns a builder preloaded with the default schema and variant
 * config, with the registry flag set to true. The public fields can also be assigned directly
 * after the no-argument constructor.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

public final class ProtoDataStoreConfig {
    public Uri uri;
    public GeneratedMessageLite schema;
    public CorruptionHandler handler;
    public ImmutableList migrations;
    public VariantConfig variantConfig;
    public boolean useGeneratedExtensionRegistry;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoDataStoreConfig)) {
            return false;
        }
        ProtoDataStoreConfig other = (ProtoDataStoreConfig) obj;
        return uri.equals(other.uri) 
            && schema.equals(other.schema) 
            && handler.equals(other.handler) 
            && Objects.equal(migrations, other.migrations) 
            && variantConfig.equals(other.variantConfig) 
            && useGeneratedExtensionRegistry == other.useGeneratedExtensionRegistry;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // matters. Booleans use 1231 for true and 1237 for false, the values Boolean.hashCode
        // gives.
        hash = (hash * 1000003) ^ uri.hashCode();
        hash = (hash * 1000003) ^ schema.hashCode();
        hash = (hash * 1000003) ^ handler.hashCode();
        hash = (hash * 1000003) ^ migrations.hashCode();
        hash = (hash * 1000003) ^ variantConfig.hashCode();
        hash = (hash * 1000003) ^ (useGeneratedExtensionRegistry ? 1231 : 1237);
        hash = (hash * 1000003) ^ 1237; // enableTracing, always false
        return hash;
    }

    public ProtoDataStoreConfig(Uri uri, GeneratedMessageLite schema, CorruptionHandler handler, ImmutableList migrations, VariantConfig variantConfig, boolean useGeneratedExtensionRegistry) {
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
        this.variantConfig = variantConfig;
        this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
    }

    public ProtoDataStoreConfig() {
    }

    public static ProtoDataStoreConfigBuilder newBuilder() {
        ProtoDataStoreConfigBuilder builder = new ProtoDataStoreConfigBuilder();
        builder.setSchema(SchemaDefaults.INSTANCE);
        builder.setVariantConfig(VariantDefaults.INSTANCE);
        builder.setDefaults();
        builder.useGeneratedExtensionRegistry = true;
        builder.bitField |= 1;
        return builder;
    }

    @Override
    public final String toString() {
        String uriStr = String.valueOf(uri);
        String schemaStr = String.valueOf(schema);
        String handlerStr = String.valueOf(handler);
        String migrationsStr = String.valueOf(migrations);
        String variantConfigStr = String.valueOf(variantConfig);
        boolean useRegistry = useGeneratedExtensionRegistry;
        // 132 covers the fixed text plus the boolean: 25 + 9 + 10 + 13 + 16 + 32 + 22 literal
        // characters is 127, and up to 5 more are needed for "false", so the builder need not
        // grow.
        int totalLength = uriStr.length() + 132 + schemaStr.length() + handlerStr.length() + migrationsStr.length() + variantConfigStr.length();
        return new StringBuilder(totalLength)
                .append("ProtoDataStoreConfig{uri=").append(uriStr)
                .append(", schema=").append(schemaStr)
                .append(", handler=").append(handlerStr)
                .append(", migrations=").append(migrationsStr)
                .append(", variantConfig=").append(variantConfigStr)
                .append(", useGeneratedExtensionRegistry=").append(useRegistry)
                .append(", enableTracing=false}")
                .toString();
    }
}
