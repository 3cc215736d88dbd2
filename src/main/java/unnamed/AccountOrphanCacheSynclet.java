/*
 * Runs a storage task for each of two fixed account keys and reports completion as one future.
 * syncAll starts loadCache for keys 1 and 2. Each load submits an AccountStorageTask to the
 * storage holder's scheduler, wrapped with Propagation, then maps the result through
 * AccountLoadTransform on the listening executor.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class AccountOrphanCacheSynclet implements OrphanCacheSynclet {
   private final AccountStorage cacheHolder;
   private final ListeningExecutorService listeningExecutor;
   public static final Logger5 logTag = Logger5.forName("com/google/apps/tiktok/cache/OrphanCacheAccountSynclet");
   public final Map accountsByKey;

   public AccountOrphanCacheSynclet(Map accountsByKey, AccountStorage cacheHolder, ListeningExecutorService listeningExecutor) {
      this.accountsByKey = accountsByKey;
      this.cacheHolder = cacheHolder;
      this.listeningExecutor = listeningExecutor;
   }

   private final ListenableFuture loadCache(AccountKey accountKey) {
      AccountStorage cacheHolder = this.cacheHolder;
      return Futures.transform(cacheHolder.scheduler.submit(Propagation.wrapCallableWithTrace(new AccountStorageTask(cacheHolder, accountKey, 11))), new AccountLoadTransform(this, 13), this.listeningExecutor);
   }

   @Override
   public final ListenableFuture syncAll() {
      // whenAllSucceed fails if either load fails; otherwise the combined future resolves to null
      // once both transforms finish.
      return Futures.whenAllSucceed(this.loadCache(AccountKey.of(1)), this.loadCache(AccountKey.of(2))).call(Callables.returning(null), this.listeningExecutor);
   }
}
