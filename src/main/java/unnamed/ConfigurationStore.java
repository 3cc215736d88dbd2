/*
 * Holds the collaborators that flag configuration is committed and read through, and turns a
 * received FlagConfig2 into a full flag map. commitConfig runs an asynchronous task on the
 * sequencer and routes any failure to logFailure, which writes it to the Android log.
 * hasValidSnapshot asks the commitFlow built in the constructor whether its current value is valid
 * and ready. buildFlags starts from defaultFlags and overlays only the server values whose names
 * and types match a default.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ConfigurationStore {
    public final FrameCallbackHandler storage;
    public final int version;
    public final ExperimentFactory flagSourceFactory;
    /**
     * Flag name to default Outcome; buildFlags copies it and replaces values only for names
     * already present, so these keys decide which flags exist.
     */
    public final Map defaultFlags;
    public final ListeningExecutorService sequencer;
    public final OptionalValue sourceSupplier;
    public final AsyncCallable keyProvider;
    public final DialogHolder retryPolicy;
    public final EventSink eventSink;
    public final ListenerHolder logger;
    public final Executor executor;
    public final MemoizedSupplier clock;
    public final CommitFlow commitFlow;
    public final boolean enabled;

    public ConfigurationStore(int i, OptionalValue optional, OptionalValue enabled, ListeningExecutorService listeningExecutor, FrameCallbackHandler configurationHandler, DialogHolder dialogHolder, ExperimentFactory experimentFactory, Map map, Executor executor, MemoizedSupplier clock, ListenerHolder listenerHolder, EventSink eventSink, AsyncCallable keyProvider, byte[] flagSourceFactoryNull, byte[] sourceSupplierNull, byte[] sequencerNull, byte[] keyProviderNull, byte[] storageNull) {
        this.retryPolicy = dialogHolder;
        // An empty optional leaves the store enabled.
        this.enabled = (Boolean) enabled.orElse(true);
        this.storage = configurationHandler;
        this.flagSourceFactory = experimentFactory;
        this.sequencer = listeningExecutor;
        this.executor = executor;
        this.clock = clock;
        this.logger = listenerHolder;
        this.defaultFlags = map;
        this.version = i;
        this.eventSink = eventSink;
        this.keyProvider = keyProvider;
        this.sourceSupplier = optional;
        // The flow is given this store itself together with the retry policy passed in, wrapped
        // with the value 2.
        this.commitFlow = new CommitFlow(new ProcessingCallable(this, 19), new RetryPolicyWrapper(dialogHolder, 2, null, null));
    }

    /**
     * FutureCallback3 with kind 0 logs a failure under the "MendelPackageState" tag with the given
     * message and does nothing on success; DirectExecutor runs the callback on the thread that
     * completes the future.
     */
    public static void logFailure(ListenableFuture listenableFuture, String str) {
        Futures.addCallback(listenableFuture, new FutureCallback3(str, 0), DirectExecutor.INSTANCE);
    }

    /**
     * submitAsync chains the callable's own future on the sequencer; the result is only logged on
     * failure, so callers cannot wait on or see the commit.
     */
    public final void commitConfig(String str) {
        logFailure(Futures.submitAsync(Propagation.wrapCallable(new AsyncTask2(this, str, 17)), this.sequencer), "Failed to commit to config");
    }

    public final boolean hasValidSnapshot() {
        try {
            // Futures.getDone needs the current future to be complete already; a failed commit
            // surfaces as ExecutionException and yields false.
            return this.commitFlow.isValid() && ((ValueHolder2) Futures.getDone(this.commitFlow.current())).isReady();
        } catch (ExecutionException unused) {
            return false;
        }
    }

    /**
     * Unknown names in the config are dropped and the defaults map itself is untouched because a
     * copy is edited. Example: defaults {"a": long 5, "b": bool false} and a config flag "a" with
     * valueCase 1 and value 7 give {"a": 7, "b": false}; a flag "c" is ignored.
     */
    public final MapFactory buildFlags(FlagConfig2 flagConfig2) {
        HashMap hashMap;
        ByteBlob protoBytes;
        Outcome parsed;
        hashMap = new HashMap(this.defaultFlags);
        for (FlagValue flagEntry : (Iterable<FlagValue>) flagConfig2.flags) {
            if (hashMap.containsKey(flagEntry.name)) {
                String str = flagEntry.name;
                Outcome outcome = (Outcome) hashMap.get(str);
                FlagType type = outcome.type;
                int i = flagEntry.valueCase;
                // A value whose case disagrees with the default's type throws
                // IllegalArgumentException and aborts the whole build, not just that flag.
                Preconditions.checkArgument(type == FlagType.forNumber(i), "Expected %s but got %s", outcome.type, FlagType.forNumber(i));
                // Each branch reads the value only when valueCase is the number this switch pairs
                // with the type (1 long, 2 boolean, 3 double, 4 string, 5 bytes, 6 proto), else it
                // uses zero, false, empty string or EMPTY.
                switch (outcome.type.ordinal()) {
                    case 0:
                        parsed = Outcome.ofLong(flagEntry.valueCase == 1 ? ((Long) flagEntry.value).longValue() : 0L);
                        break;
                    case 1:
                        parsed = Outcome.ofBoolean(flagEntry.valueCase == 2 && ((Boolean) flagEntry.value).booleanValue());
                        break;
                    case 2:
                        parsed = Outcome.ofDouble(flagEntry.valueCase == 3 ? ((Double) flagEntry.value).doubleValue() : 0.0d);
                        break;
                    case 3:
                        parsed = Outcome.ofString(flagEntry.valueCase == 4 ? (String) flagEntry.value : "");
                        break;
                    case 4:
                        ByteBlob byteBlob = flagEntry.valueCase == 5 ? (ByteBlob) flagEntry.value : ByteBlob.EMPTY;
                        parsed = new Outcome(byteBlob, FlagType.BYTES_VALUE);
                        break;
                    case 5:
                        // The default's message supplies the message type; its builder receives
                        // the flag's bytes, or EMPTY when the case is not 6.
                        GeneratedMessageLite protoMessage = (GeneratedMessageLite) outcome.value;
                        ProtoBuilder builder = protoMessage.toBuilder();
                        if (flagEntry.valueCase == 6) {
                            protoBytes = (ByteBlob) flagEntry.value;
                        } else {
                            protoBytes = ByteBlob.EMPTY;
                        }
                        builder.setValue(protoBytes);
                        GeneratedMessageLite build = builder.build();
                        parsed = new Outcome(build, FlagType.PROTO_VALUE);
                        break;
                    default:
                        // Reached for any type whose ordinal is above 5.
                        throw new IllegalStateException("No known flag type ".concat(outcome.type.toString()));
                }
                // The key already exists, so this replaces the default and the map never grows.
                hashMap.put(str, parsed);
            }
        }
        return MapFactory.copyOf(hashMap);
    }
}
