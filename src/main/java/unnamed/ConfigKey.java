package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;

/**
 * Describes one stored proto of an account: its name (also the file's, e.g. "RatingInfo.pb"),
 * the message it starts as, the older store it takes values over from, the executor it is read
 * on (null: the caller's) and the listeners told of its changes.
 */
public final class ConfigKey {
    public final String name;
    public final String id;
    public final String key;
    public final GeneratedMessageLite defaultInstance;
    public final Object parser;
    public final ImmutableList handlers;
    public final Object account;
    public final AccountKey accountKey;
    public final ListeningExecutorService executor;
    public final List listeners;

    private ConfigKey(Builder builder) {
        this.name = builder.name;
        this.id = builder.name;
        this.key = builder.name;
        this.defaultInstance = builder.defaultInstance;
        this.parser = builder.defaultInstance.getParserForType();
        this.handlers = builder.store == null ? ImmutableList.of() : ImmutableList.of(builder.store);
        this.account = builder.account;
        this.accountKey = builder.accountKey;
        this.executor = builder.executor;
        this.listeners = builder.listeners.build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects a ConfigKey; name and default instance are required. */
    public static final class Builder {
        public String name;
        private GeneratedMessageLite defaultInstance;
        private Object store;
        private Object account;
        private AccountKey accountKey = AccountStorage.DEFAULT_ACCOUNT;
        private ListeningExecutorService executor;
        private final ImmutableList.Builder listeners = ImmutableList.builder();

        Builder() {}

        public final Builder withDefaults(GeneratedMessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
            return this;
        }

        public final Builder setDefaultInstance(GeneratedMessageLite defaultInstance) {
            return withDefaults(defaultInstance);
        }

        /** The older store whose values the new one takes over on first read. */
        public final Builder setStore(Object store) {
            this.store = store;
            return this;
        }

        /** The account whose data this is, when it is not the current one. */
        public final Builder setAccount(Object account) {
            this.account = account;
            return this;
        }

        public final Builder setExecutor(ListeningExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public final Builder addListener(Object listener) {
            listeners.add(listener);
            return this;
        }

        public final ConfigKey build() {
            if (name == null || name.isEmpty()) {
                throw new IllegalStateException("Missing name");
            }
            if (defaultInstance == null) {
                throw new IllegalStateException("Missing default instance for " + name);
            }
            return new ConfigKey(this);
        }
    }
}
