package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Executor;

/** Makes the data store of an account data config (AccountContentClient.syncAccountData). */
public final class DataStoreUtils {
    private DataStoreUtils() {
    }

    /**
     * A store of the proto file at uriFuture: its value is the parser's message type, empty until
     * something is written; the first of handlers, if any, is the policy for a file that cannot
     * be parsed. key and flagManager name the store's owner and are not needed to read or write it.
     */
    public static ListenerHolder createDataStore(String key, ListenableFuture uriFuture, Object parser,
            ListeningExecutorService executor, List handlers, FlagManager flagManager) {
        GeneratedMessageLite schema;
        try {
            schema = (GeneratedMessageLite) ((ParserType) parser).parseFrom(new byte[0]);
        } catch (InvalidProtoException e) {
            throw new IllegalStateException("No default value for data store " + key, e);
        }
        Object fallbackPolicy = handlers.isEmpty() ? null : handlers.get(0);
        DataStoreVariant store = new UriContentLoader(uriFuture, new UriFileStore(executor), schema, fallbackPolicy,
                executor);
        return new ListenerHolder(store, uriFuture, false);
    }

    /**
     * A flag store (FlagManager's per-package stores): the proto file at uriFuture, whose value is
     * defaultValue until something is written, read and written on executor; the first of handlers,
     * if any, is the policy for a file that cannot be parsed. key and flagManager name the store's
     * owner and are not needed to read or write it.
     */
    public static ListenerHolder createFlagStore(String key, ListenableFuture uriFuture, GeneratedMessageLite defaultValue,
            Executor executor, List handlers, FlagManager flagManager) {
        Object fallbackPolicy = handlers.isEmpty() ? null : handlers.get(0);
        DataStoreVariant store = new UriContentLoader(uriFuture, new UriFileStore(executor), defaultValue, fallbackPolicy,
                executor);
        return new ListenerHolder(store, uriFuture, false);
    }
}
