/*
 * Runs a context task and a per-account task for account keys 1 and 2 on the listening executor.
 * It joins all three into one future that completes with null only if every task succeeds. Each
 * task receives this synclet, whose public fields give it the context, cache map and file store.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.Map;

public final class SingletonOrphanCacheSynclet implements OrphanCacheSynclet {
   public static final Logger5 logTag = Logger5.forName("com/google/apps/tiktok/cache/OrphanCacheSingletonSynclet");
   public final Context context;
   public final Map cachesByKey;
   private final ListeningExecutorService listeningExecutor;
   public final FileStore2 fileStore;

   public SingletonOrphanCacheSynclet(Context context, Map cachesByKey, ListeningExecutorService listeningExecutor, FileStore2 fileStore, byte[] marker) {
      this.context = context;
      this.cachesByKey = cachesByKey;
      this.listeningExecutor = listeningExecutor;
      this.fileStore = fileStore;
   }

   private final ListenableFuture loadSingleton(AccountKey accountKey) {
      // The runnable gets this synclet and the key; submitting a Runnable yields a future whose
      // value is null.
      return this.listeningExecutor.submit(Propagation.wrapRunnable(new DispatchRunnable2(this, accountKey, 16)));
   }

   @Override
   public final ListenableFuture syncAll() {
      ListeningExecutorService executor = this.listeningExecutor;
      // All three tasks are submitted before whenAllSucceed joins them, so they may run
      // concurrently; a failure in any one fails the returned future.
      return Futures.whenAllSucceed(this.listeningExecutor.submit(Propagation.wrapRunnable(new ContextTask(this, 17))), this.loadSingleton(AccountKey.of(1)), this.loadSingleton(AccountKey.of(2))).call(Callables.returning(null), executor);
   }
}
