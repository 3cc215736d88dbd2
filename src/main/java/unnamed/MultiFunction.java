/*
 * Applies one of twenty-one conversions, chosen by kind, to an input, using the arg bound at
 * construction as context. The conversions cover stream factory calls, grouping stream groups per
 * config entry, capping a byte count, choosing settings headers, starting an external trace
 * command, reading or pruning flag-map entries, and account checks and auth intents. Each map call
 * casts arg and input to the types its case expects, so the constructor and the kind must agree or
 * the cast fails. The constructor that takes only a kind binds a fixed string constant as arg.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Function whose {@code kind} selects which conversion it applies to its input, using the bound
 * argument.
 */
public final class MultiFunction implements ValueMapper {

  /**
   * Any value outside 0 to 19 runs the default merge.
   */
  private final int kind;
  /**
   * Cast differently in each case: it may be a String, a holder, an AtomicBoolean or a processor,
   * depending on the constructor used.
   */
  public final Object arg;

  @Override
  public final Object map(Object input) {
    int kind1 = kind;
    switch (kind1) {
      case 0:
        return StreamFactory.create((StreamSource) arg, (StreamSink) input);
      case 1: {
        Object configGroup = arg;
        Collection streamGroups = (List) input;
        ImmutableSet.Builder immutableMapBuilder = ImmutableSet.builder();
        ConfigGroup config = (ConfigGroup) configGroup;
        // Produces one merged result per config entry, in list order. An entry with no matching
        // stream groups is still merged, with an empty set.
        for (ConfigEntry configEntry : (List<ConfigEntry>) config.configs) {
          FlagManager owner = config.owner;
          ImmutableSet.Builder matchingBuilder = ImmutableSet.builder();
          // Keep only the stream groups whose stream belongs to this entry.
          for (StreamGroup streamGroup : (Collection<StreamGroup>) streamGroups) {
            if (configEntry.streams.contains(streamGroup.getStream())) {
              matchingBuilder.add(streamGroup);
            }
          }
          Object listeners = owner.listeners;
          ImmutableSet matching = matchingBuilder.build();
          immutableMapBuilder.add(ConfigMerger.merge((Holder) listeners, configEntry, matching));
        }
        return immutableMapBuilder.build();
      }
      case 2:
        return StreamAssembler.create((StreamSource) arg, (StreamSink) input);
      case 3: {
        Object pipeline10 = arg;
        StateSnapshot change14 = (StateSnapshot) input;
        Pipeline pipeline = (Pipeline) pipeline10;
        return new StateListener(pipeline, change14, null, null);
      }
      case 4: {
        Object limit = arg;
        // Caps the input at the limit. Input 5000 with maxBytes 4096 gives 4096, while 1000 passes
        // through unchanged, boxed as a Long.
        return Math.min(((Long) input).longValue(), ((MemoryLimit) limit).maxBytes);
      }
      case 5: {
        Object logDecorator = arg;
        NestedSettingsMessage request2 = (NestedSettingsMessage) input;
        OptionalValue attributionArgs2;
        // A request that carries settings uses its own header, or the default instance when the
        // header is null; otherwise the file store is read.
        if (FileStore.hasSettings(request2)) {
          Header header = request2.header;
          attributionArgs2 = OptionalValue.of(header == null ? Header.DEFAULT_INSTANCE : header);
        } else {
          attributionArgs2 = ((FileStore) logDecorator).read();
        }
        return attributionArgs2;
      }
      case 6: {
        Object contextHolder = arg;
        SettingsRequest settingsLoadRequest3 = (SettingsRequest) input;
        Context mainFilesDirectory2 = ((AppContextHolder) contextHolder).context;
        ImmutableList.Builder immutableList4 = new ImmutableList.Builder();
        OptionalValue primaryValue = settingsLoadRequest3.primary;
        // Gives an empty list when the secondary optional is absent; otherwise it gives a list
        // with one wrapped step, built from the app context and the resolver held by the
        // candidate's source.
        if (settingsLoadRequest3.secondary.isPresent()) {
          Candidate settingsLoadInfo = (Candidate) settingsLoadRequest3.secondary.get();
          ImmutableList.Builder iterable5 = new ImmutableList.Builder();
          QualifiedNameResolver resolver = (QualifiedNameResolver) ((ValueHandle) settingsLoadInfo.source).value;
          iterable5.add(Transformers.wrap(new ContextSettingsStep(mainFilesDirectory2, resolver, null)));
          immutableList4.addAll(iterable5.build());
        }
        return immutableList4.build();
      }
      case 7: {
        Object traceState = arg;
        String id7 = (String) input;
        Process process = null;
        // Starts an external command with the input as its argument. On IOException the trace
        // state is marked failed and null is returned, so callers must handle a null process.
        try {
          String[] cmd = {"/system/bin/trigger_perfetto", id7};
          process = new ProcessBuilder(cmd).start();
        } catch (IOException e) {
          ((TraceState) traceState).failed = true;
        }
        return process;
      }
      case 8: {
        Object key = this.arg;
        FlagMapMessage flagMap = (FlagMapMessage) input;
        AccountDefaults accountsDefault = AllAccountsStore.defaultAccounts;
        FlagValue defaultValue = FlagValue.DEFAULT_INSTANCE;
        Map entries = flagMap.entries;
        // A missing key yields the default instance's values rather than null.
        return (entries.containsKey(key) ? (FlagValue) entries.get(key) : defaultValue).values;
      }
      case 9: {
        Object key = this.arg;
        FlagMapMessage flagMap = (FlagMapMessage) input;
        AccountDefaults accountsDefault = AllAccountsStore.defaultAccounts;
        FlagValue defaultValue = FlagValue.DEFAULT_INSTANCE;
        // getClass() throws a NullPointerException when arg is null, before the map is consulted.
        key.getClass();
        Map entries = flagMap.entries;
        return (entries.containsKey(key) ? (FlagValue) entries.get(key) : defaultValue).name;
      }
      case 10: {
        Object removed = arg;
        FlagMapMessage flagMap = (FlagMapMessage) input;
        AccountDefaults accountsDefault = AllAccountsStore.defaultAccounts;
        // Rebuilds the whole map: every key is kept, but the removed value is dropped from names
        // and value lists. For an entry named "a" with values [a, b] and removed "a", the copy has
        // no name set and values [b].
        ProtoBuilder mapBuilder = FlagMapMessage.DEFAULT_INSTANCE.createBuilder();
        Iterator entryIterator = Collections.unmodifiableMap(flagMap.entries).entrySet().iterator();

        // Copy every entry, dropping the removed value from its name and values.
        while (entryIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) entryIterator.next();
          FlagValue value = (FlagValue) entry.getValue();
          ProtoBuilder valueBuilder = FlagValue.DEFAULT_INSTANCE.createBuilder();
          if (!value.name.equals(removed)) {
            String name = value.name;
            // Once isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so
            // later writes to this builder skip the copy.
            if (valueBuilder.isBuilt) {
              valueBuilder.copyOnWrite();
              valueBuilder.isBuilt = false;
            }

            FlagValue target = (FlagValue) valueBuilder.instance;
            name.getClass();
            target.bitField |= 1;
            target.name = name;
          }

          Iterator valueIterator = ((Iterable<String>) value.values).iterator();

          while (valueIterator.hasNext()) {
            String item = (String) valueIterator.next();
            if (!item.equals(removed)) {
              valueBuilder.addValues(item);
            }
          }

          mapBuilder.putEntries((String) entry.getKey(), (FlagValue) valueBuilder.build());
        }

        return (FlagMapMessage) mapBuilder.build();
      }
      case 11: {
        Object holder = this.arg;
        AccountHolder account = (AccountHolder) input;
        int holderFlags = AccountHolderConfig.flags;
        // Returns the bound holder whatever the input account is.
        return holder;
      }
      case 12: {
        AtomicBoolean running = (AtomicBoolean) this.arg;
        TimeoutException e = (TimeoutException) input;
        // Clears the flag on timeout and maps the exception to null instead of rethrowing it.
        running.set(false);
        return null;
      }
      case 13: {
        Object holder = this.arg;
        // An invalid account throws WrappedError; a valid one maps to the bound holder, not to the
        // account.
        if (!((Account2) input).valid) {
          throw new WrappedError("Requirements not met for account.");
        }
        return holder;
      }
      case 14: {
        Object processorArg = this.arg;
        AuthConstants info = AuthConstants.DEFAULT;
        AccountProcessor processor = (AccountProcessor) processorArg;
        // The input is ignored; the intent uses the default constants and has no account.
        return new AuthIntent(processor, info, null, null);
      }
      case 15: {
        Object arg9 = this.arg;
        Object arg10 = input;
        Pair<Object, Object> of = Pair.create(arg9, arg10);
        return of;
      }
      case 16: {
        Object accountArg = this.arg;
        AccountSource source = (AccountSource) input;
        AccountProcessor processor = source.processor;
        AuthConstants info = source.constants;
        Account2 account = (Account2) accountArg;
        // The account's valid flag goes to Checks.require, with a message, before the intent pairs
        // the source's processor and constants with that account.
        Checks.require(account.valid, "Trying to propagate AccountInfo for invalid account.");
        return new AuthIntent(processor, info, account, null);
      }
      case 17: {
        Object peer = this.arg;
        AccountInfo info = (AccountInfo) input;
        // Builds a copy from the input, then stamps the current wall-clock time as timestamp with
        // bit 0x1 and the peer's requestType as requestId with bit 0x2.
        ProtoBuilder builder = (ProtoBuilder) info.newBuilderInstance(5);
        builder.mergeFrom(info);
        long timestamp = System.currentTimeMillis();
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }

        AccountInfo message = (AccountInfo) builder.instance;
        AccountInfo internalDefaultInstance = AccountInfo.DEFAULT_INSTANCE;
        message.bitField = 1 | message.bitField;
        message.timestamp = timestamp;
        long requestType = ((RenameFragmentPeer) peer).requestType;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }

        AccountInfo updated = (AccountInfo) builder.instance;
        updated.bitField |= 2;
        updated.requestId = requestType;
        return (AccountInfo) builder.build();
      }
      case 18: {
        Object expectedType = this.arg;
        Bundle bundle = (Bundle) input;
        String accountType = bundle.getString("accountType");
        // getString returns null for a missing key, and null never equals arg, so only a bundle
        // whose accountType equals arg is passed to requireTrue with a true value.
        Checks.requireTrue(((String) expectedType).equals(accountType));
        return bundle;
      }
      case 19: {
        Object config5 = this.arg;
        AuthConstants authenticatorConstants = ((AccountSource) input).constants;
        // Only the constants from the source are used; its processor is ignored.
        return ((ConfigHolder) config5).resolve(authenticatorConstants);
      }
      default: {
        Object processor = this.arg;
        // Merges the input config with the bound processor, then wraps the result.
        return ConfigHolder.wrap(ConfigHolder.merge((CacheConfig) input, (AccountProcessor) processor));
      }
    }
  }

  public MultiFunction(int kind) {
    this.kind = kind;
    this.arg = "com.google";
  }

  public MultiFunction(ConfigGroup group, int kind) {
    this.kind = kind;
    this.arg = group;
  }

  public MultiFunction(StreamSourceConfig streamSource, int kind) {
    this.kind = kind;
    this.arg = streamSource;
  }

  public MultiFunction(StreamSourceSpec streamSource, int kind) {
    this.kind = kind;
    this.arg = streamSource;
  }

  public MultiFunction(StateSource cameraState, int kind) {
    this.kind = kind;
    this.arg = cameraState;
  }

  public MultiFunction(FileStore logDecorator, int kind) {
    this.kind = kind;
    this.arg = logDecorator;
  }

  public MultiFunction(AppContextHolder context6, int kind) {
    this.kind = kind;
    this.arg = context6;
  }

  public MultiFunction(TraceState traceState, int kind) {
    this.kind = kind;
    this.arg = traceState;
  }

  public MultiFunction(AccountHolder holder, int kind) {
    this.kind = kind;
    this.arg = holder;
  }

  public MultiFunction(AccountProcessor processor, int kind) {
    this.kind = kind;
    this.arg = processor;
  }

  public MultiFunction(AccountEntry entry, int kind) {
    this.kind = kind;
    this.arg = entry;
  }

  public MultiFunction(Account2 account, int kind) {
    this.kind = kind;
    this.arg = account;
  }

  /**
   * Here and in the other tag overloads, the arrays only select the overload and are not stored.
   */
  public MultiFunction(ConfigHolder account, int kind, byte[] tagA, byte[] tagB, byte[] tagC) {
    this.kind = kind;
    this.arg = account;
  }

  public MultiFunction(RenameFragmentPeer renameArgs, int kind, byte[] tag) {
    this.kind = kind;
    this.arg = renameArgs;
  }

  public MultiFunction(Pipeline pipeline, int kind, byte[] tagA, byte[] tagB) {
    this.kind = kind;
    this.arg = pipeline;
  }

  public MultiFunction(String value, int kind) {
    this.kind = kind;
    this.arg = value;
  }

  public MultiFunction(AtomicBoolean flag, int kind) {
    this.kind = kind;
    this.arg = flag;
  }
}
