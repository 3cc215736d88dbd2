/*
 * Bundles many small tasks into one Callable. Each constructor stores two operands plus a kind,
 * and call() switches on that kind, while any kind without its own case runs the
 * configuration-loading branch. Many branches read inputs through Futures.getDone, so those tasks
 * must run only after their input futures have completed. A failed input future makes getDone
 * throw, and every throwable, checked or not, leaves call() unchecked through sneakyThrow.
 */
package unnamed;

import com.google.common.collect.Sets;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import androidx.work.WorkInfo;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListenableFuture;

import android.accounts.Account;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.DeleteFileRequest;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SwitchCallable implements Callable {
   // Selects which task call() performs.
   private final int kind;
   /**
    * Holds a different type for each kind, and some constructors put their first parameter here
    * while others put their second, so the cast in call() must match the constructor used.
    */
   public final Object first;
   public final Object second;

   public SwitchCallable(CacheStore first, String second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(ClientHolder second, Uri first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public SwitchCallable(ItemResolver first, List second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(AccountStorage first, AccountKey second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * The byte array parameter is not stored.
    */
   public SwitchCallable(ConfigHolder first, ConfigKey second, int kind, byte[] unused) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(ConfigurationStore first, ListenableFuture second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(Function first, String second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(ListenableFuture first, ListenableFuture second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(Closeable second, ListenableFuture first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public SwitchCallable(Runnable second, Object first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public SwitchCallable(List second, ImmutableList.Builder first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public SwitchCallable(List first, ExtendableBuilder[] second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public SwitchCallable(Callable second, ThreadLocalHolder first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   @Override
   public final Object call() {
      // Every branch runs inside this try, so checked exceptions from close, getDone, a wrapped
      // call or a rethrown error escape unchecked.
      try {
         int kind = this.kind;
         // i is used only as the second loop counter in kind 9.
         int i = 0;
         switch(kind) {
         // Builds a map of platform and package details for the named package. App fields are
         // added only when the data store has a record, and app_version only when it is non-null.
         case 0: {
            Object first = this.first;
            Object second = this.second;
            AppRecord app = ((StorageComponent) first).getDataStore().getApp((String) second);
            Map map = new HashMap<>();
            map.put("platform", "android");
            map.put("package_name", second);
            ((BaseComponent) first).getConfig().prepare();
            map.put("gmp_version", 58009L);
            if(app != null) {
               String appVersion = app.getAppVersion();
               if(appVersion != null) {
                  map.put("app_version", appVersion);
               }
               map.put("app_version_int", app.getAppVersionInt());
               map.put("dynamite_version", app.getDynamiteVersion());
            }
            return map;
         }
         case 1: {
            Object first = this.first;
            String second = (String) this.second;
            CacheStore cacheStore = (CacheStore) first;
            PackageConfigLoader loader = new PackageConfigLoader(cacheStore, second);
            return new LoaderFunction(loader, null, null);
         }
         // Wraps a kind-0 task for the same store and name in a function object.
         case 2: {
            Object first = this.first;
            String second = (String) this.second;
            CacheStore cacheStore = (CacheStore) first;
            SwitchCallable callable = new SwitchCallable(cacheStore, second, 0);
            return new CallableFunction(callable);
         }
         // Builds a delete-file request for the URI, tags it with the delete feature and a method
         // key, and waits for the client's task to finish.
         case 3: {
            Object second = this.second;
            Object first = this.first;
            AuthApi client = ((ClientHolder) second).client;
            Uri uri = (Uri) first;
            DeleteFileRequest request = new DeleteFileRequest(uri);
            RequestBuilder builder = Request.builder();
            builder.factory = new RequestFactory(request, 6);
            builder.features = new Feature[]{ApiFeatures.DELETE_FILE};
            builder.methodKey = 7802;
            return (Void) TaskUtils.await(client.execute(builder.build()));
         }
         // Starts one load per item and pairs each item with its future in list order, so an empty
         // list gives an empty result.
         case 4: {
            Object first = this.first;
            Object second = this.second;
            int size = ((List) second).size();
            List list = new ArrayList<>(size);
            for(Iterator iterator = ((List) second).iterator(); iterator.hasNext();) {
               Item item = (Item) iterator.next();
               ListenableFuture future = ((ItemResolver) first).loader.load(item);
               list.add(new PendingItem(item, future));
            }
            return list;
         }
         // Each future in first must already be done. Each handle is finished, and second is
         // returned unchanged.
         case 5: {
            Object first = this.first;
            Object second = this.second;
            Iterator iterator = ((List) first).iterator();
            while(iterator.hasNext()) {
               ((TaskHandle) Futures.getDone((ListenableFuture) iterator.next())).finish(null);
            }
            return second;
         }
         // Same steps as kind 5.
         case 6: {
            Object first = this.first;
            Object second = this.second;
            Iterator iterator = ((List) first).iterator();
            while(iterator.hasNext()) {
               ((TaskHandle) Futures.getDone((ListenableFuture) iterator.next())).finish(null);
            }
            return second;
         }
         // Closes the resource before reading the future, so even a failed future does not skip
         // the close.
         case 7: {
            Object second = this.second;
            Object first = this.first;
            ((Closeable) second).close();
            return Futures.getDone((Future) first);
         }
         // A result is built only when bit 0 of the state's bit field is set: bitField 3 gives a
         // result, and bitField 2 gives EMPTY.
         case 8: {
            Object first = this.first;
            Object second = this.second;
            SyncState state = (SyncState) Futures.getDone((Future) first);
            List list = (List) Futures.getDone((Future) second);
            return (1 & state.bitField) != 0 ? ResultFactory.create(list, state.value) : ResultFactory.EMPTY;
         }
         // Maps each name from the first account array, except the one named Android Enterprise,
         // to whether it also appears in the second array. Duplicate names collapse in the sets.
         case 9: {
            Object first = this.first;
            Object second = this.second;
            Account[] accounts = (Account[]) Futures.getDone((Future) first);
            int length = accounts.length;
            Set names = Sets.newHashSetWithExpectedSize(length);
            for(int index = 0; index < length; index++) {
               Account account = accounts[index];
               if(!"Android Enterprise".equals(account.name)) {
                  names.add(account.name);
               }
            }
            Account[] otherAccounts = (Account[]) Futures.getDone((Future) second);
            int otherLength = otherAccounts.length;
            Set otherNames = Sets.newHashSetWithExpectedSize(otherLength);
            for(; i < otherLength; i++) {
               otherNames.add(otherAccounts[i].name);
            }
            MapBuilder builder = MapFactory.builder();
            for(String name : (Set<String>) names) {
               builder.put(name, otherNames.contains(name));
            }
            return builder.build();
         }
         // Adds each non-null finished entry to the supplied builder in list order, then builds
         // it.
         case 10: {
            Object second = this.second;
            Object first = this.first;
            Iterator iterator = ((List) second).iterator();
            while(iterator.hasNext()) {
               AuthConstants entry = (AuthConstants) Futures.getDone((ListenableFuture) iterator.next());
               if(entry != null) {
                  ((ImmutableList.Builder) first).add(entry);
               }
            }
            return ((ImmutableList.Builder) first).build();
         }
         // Resolves the key's directory, appends the account's directory name, and creates it if
         // missing. The mkdirs result is ignored, so the path is returned whether or not creation
         // succeeded.
         case 11: {
            Object first = this.first;
            Object second = this.second;
            AccountStorage accountStorage = (AccountStorage) first;
            File directory = accountStorage.storage.resolveDirectory((AccountKey) second);
            String dirName = AccountStorage.accountDirName(accountStorage.accountId);
            File accountDir = new File(directory, dirName);
            accountDir.mkdirs();
            return accountDir;
         }
         // Only confirms that both futures succeeded, because getDone rethrows a failure.
         case 12: {
            Object first = this.first;
            Object second = this.second;
            Futures.getDone((Future) first);
            Futures.getDone((Future) second);
            return null;
         }
         // Opens the account file named by the config id plus .pb; for example, id 42 gives 42.pb.
         case 13: {
            Object first = this.first;
            Object second = this.second;
            Object storage = ((ConfigHolder) first).storage;
            ConfigKey configKey = (ConfigKey) second;
            AccountKey accountKey = configKey.accountKey;
            String fileName = String.valueOf(configKey.id).concat(".pb");
            return ((AccountStorage) storage).accountFileFor(accountKey, fileName).open(ExceptionMode.I_AM_THE_FRAMEWORK);
         }
         // Both optionals must be present, and then the list is copied into an immutable list and
         // paired with the long. Otherwise the result is EMPTY.
         case 14: {
            Object first = this.first;
            Object second = this.second;
            OptionalValue listValue = (OptionalValue) Futures.getDone((Future) first);
            OptionalValue longValue = (OptionalValue) Futures.getDone((Future) second);
            return listValue.isPresent() && longValue.isPresent() ? ResultFactory.create(ImmutableList.copyOf((Collection) listValue.get()), ((Long) longValue.get()).longValue())
                  : ResultFactory.EMPTY;
         }
         // Runs the action first, then returns the stored value.
         case 15: {
            Object second = this.second;
            Object first = this.first;
            ((Runnable) second).run();
            return first;
         }
         // Collects one id tag for each work item whose account, read from its tags, is not in the
         // known set. Duplicates are kept.
         case 16: {
            Object first = this.first;
            Object second = this.second;
            Set known = (Set) Futures.getDone((Future) first);
            Collection infos = (Collection) Futures.getDone((Future) second);
            Preconditions.checkNotNull(ExceptionMode.I_AM_THE_FRAMEWORK);
            ImmutableList.Builder builder = ImmutableList.builder();
            for(WorkInfo info : (Collection<WorkInfo>) infos) {
               Preconditions.checkNotNull(ExceptionMode.I_AM_THE_FRAMEWORK);
               AccountProcessor token = WorkAccounts.accountFromTags(info.getTags());
               if(!known.contains(token)) {
                  builder.add(WorkAccounts.accountIdTag(token, ExceptionMode.I_AM_THE_FRAMEWORK));
               }
            }
            return builder.build();
         }
         // Runs the wrapped callable, then takes the error recorded on the holder's thread-local.
         // A recorded error is thrown in place of the result.
         case 17: {
            Object result = ((Callable) this.second).call();
            Throwable e = (Throwable) ((ThreadLocalHolder) this.first).pendingError.get();
            ((ThreadLocalHolder) this.first).pendingError.remove();
            if(e != null) {
               throw e;
            }
            return result;
         }
         // Applies the function to second and casts the result to Uri.
         case 18:
            return (Uri) ((Function) this.first).apply(this.second);
         // Cuts the name at the first #, so pkg#acct becomes pkg. A name without # that contains @
         // is rejected.
         case 19: {
            Object first = this.first;
            Object second = this.second;
            String name = (String) second;
            int indexOf = name.indexOf("#");
            if(indexOf < 0) {
               if(name.contains("@")) {
                  throw new IllegalArgumentException("Invalid package name: " + String.valueOf(second));
               }
            } else {
               second = name.substring(0, indexOf);
            }
            return (Uri) ((Function) first).apply(second);
         }
         // Reads the finished config future and falls back to the default config on an I/O cause.
         // Non-I/O causes are rethrown, and so are persistent I/O errors when the store is
         // enabled.
         default: {
            Object first = this.first;
            Object second = this.second;
            ConfigurationStore configurationStore = (ConfigurationStore) first;
            boolean enabled = configurationStore.enabled;
            FlagConfig2 flagConfig;
            try {
               if(false) {
                  throw (ExecutionException) null;
               }
               flagConfig = (FlagConfig2) Futures.getDone((Future) second);
            } catch(ExecutionException e) {
               if(!(e.getCause() instanceof IOException) || enabled && e.getCause() instanceof PersistentIoException) {
                  throw e;
               }
               flagConfig = FlagConfig2.DEFAULT;
            }
            MapFactory flags;
            try {
               if(false) {
                  throw (InvalidProtoException) null;
               }
               flags = ((ConfigurationStore) first).buildFlags(flagConfig);
            } catch(InvalidProtoException | RuntimeException e) {
               Log.e("MendelPackageState", "Failed to parse flag", e);
               flagConfig = FlagConfig2.DEFAULT;
               flags = configurationStore.buildFlags(flagConfig);
            }
            // Commits the token of whichever config was used, including the default.
            configurationStore.commitConfig(flagConfig.snapshotToken);
            // Refetch when the stored config is more than a day away from now.
            if(Math.abs(System.currentTimeMillis() - flagConfig.timestamp) > TimeUnit.DAYS.toMillis(1L)) {
               // The refetch is submitted asynchronously and not awaited, so this call still
               // returns flags from the old config, and only a failure of the refetch is logged.
               ConfigurationStore.logFailure(Futures.submitAsync(Propagation.wrapCallable(configurationStore.keyProvider), configurationStore.sequencer), "Failed to fetch after encountering old config");
            }
            // Pairs the flags with metadata taken from the same config that produced them.
            return configurationStore.flagSourceFactory.create(flags, Metadata.fromProto(flagConfig));
         }
         }
      } catch(Throwable undeclared) {
         // The value is never returned, because sneakyThrow always throws. The throw keyword only
         // satisfies the compiler.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any throwable passes through with no
      // checked-exception requirement at the call site.
      throw (T) thrown;
   }
}
