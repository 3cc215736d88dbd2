/*
 * Collects the settings of a ProtoDataStoreConfig through chained setters, each rejecting null
 * with a NullPointerException that names the property, then checks them all in build(). build()
 * fills in an empty migration list first, then throws one IllegalStateException that lists every
 * missing required property, or passes the collected values to the ProtoDataStoreConfig
 * constructor.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/**
 * Builds a ProtoDataStoreConfig. ProtoDataStoreConfig.newBuilder() presets the schema, the
 * variant config and the registry flag; the caller gives the uri, the store's own schema and its
 * corruption handler. bitField marks the flags set (bit 0: useGeneratedExtensionRegistry).
 */
public final class ProtoDataStoreConfigBuilder {
    public Uri uri;
    public GeneratedMessageLite schema;
    public CorruptionHandler handler;
    public ImmutableList migrations;
    public VariantConfig variantConfig;
    public boolean useGeneratedExtensionRegistry;
    /**
     * build() treats the registry flag as given only when bit 0 is set here; the boolean alone is
     * never checked.
     */
    public int bitField;

    public ProtoDataStoreConfigBuilder() {}

    public final ProtoDataStoreConfigBuilder setUri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
        return this;
    }

    public final ProtoDataStoreConfigBuilder setSchema(GeneratedMessageLite schema) {
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        this.schema = schema;
        return this;
    }

    public final ProtoDataStoreConfigBuilder setHandler(CorruptionHandler handler) {
        if (handler == null) {
            throw new NullPointerException("Null handler");
        }
        this.handler = handler;
        return this;
    }

    /** A file that cannot be read is replaced by the serializer's default message. */
    public final ProtoDataStoreConfigBuilder setSerializer(ProtoMessageSerializer serializer) {
        // ProtoMessageSerializer is a CorruptionHandler, so this fills the same handler field and
        // replaces any handler set earlier.
        return setHandler(serializer);
    }

    public final ProtoDataStoreConfigBuilder setVariantConfig(VariantConfig variantConfig) {
        if (variantConfig == null) {
            throw new NullPointerException("Null variantConfig");
        }
        this.variantConfig = variantConfig;
        return this;
    }

    /** No migrations unless some are set. */
    public final ProtoDataStoreConfigBuilder setDefaults() {
        // build() calls this first, so the config never receives null migrations; a list set
        // before is kept as it is.
        if (this.migrations == null) {
            this.migrations = ImmutableList.of();
        }
        return this;
    }

    public final ProtoDataStoreConfig build() {
        setDefaults();
        // Every check runs before throwing, so all missing names appear together: with uri and
        // handler unset the message reads "Missing required properties: uri handler".
        if (uri == null || schema == null || handler == null || variantConfig == null || (bitField & 1) == 0) {
            StringBuilder missing = new StringBuilder();
            if (uri == null) {
                missing.append(" uri");
            }
            if (schema == null) {
                missing.append(" schema");
            }
            if (handler == null) {
                missing.append(" handler");
            }
            if (variantConfig == null) {
                missing.append(" variantConfig");
            }
            if ((bitField & 1) == 0) {
                missing.append(" useGeneratedExtensionRegistry");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ProtoDataStoreConfig(uri, schema, handler, migrations, variantConfig, useGeneratedExtensionRegistry);
    }
}
