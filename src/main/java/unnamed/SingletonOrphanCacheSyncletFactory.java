/*
 * Builds a new SingletonOrphanCacheSynclet on every get call from four providers. The context,
 * cache map, executor and file store are fetched from their providers each time rather than
 * cached.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import java.util.Map;

public final class SingletonOrphanCacheSyncletFactory implements Factory {
   private final DelegateProvider contextProvider;
   private final DelegateProvider cachesProvider;
   private final DelegateProvider executorProvider;
   private final DelegateProvider fileStoreProvider;

   public SingletonOrphanCacheSyncletFactory(DelegateProvider contextProvider, DelegateProvider cachesProvider, DelegateProvider executorProvider, DelegateProvider fileStoreProvider) {
      this.contextProvider = contextProvider;
      this.cachesProvider = cachesProvider;
      this.executorProvider = executorProvider;
      this.fileStoreProvider = fileStoreProvider;
   }

   @Override
   public final SingletonOrphanCacheSynclet get() {
      // Two providers are cast to concrete types, so they must be a ContextProvider and a
      // MapProvider or get throws ClassCastException; the map is read directly from its instance
      // field.
      Context context = ((ContextProvider)this.contextProvider).get();
      Map caches = (Map)((MapProvider)this.cachesProvider).instance;
      ListeningExecutorService executor = (ListeningExecutorService)this.executorProvider.provide();
      // The byte-array argument is always passed as null.
      return new SingletonOrphanCacheSynclet(context, caches, executor, (FileStore2)this.fileStoreProvider.provide(), (byte[])null);
   }
}
