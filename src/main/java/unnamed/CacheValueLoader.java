/*
 * An LRU cache of at most 20 entries that, on a miss, has the owning store load the named entry.
 * It then reads the value back from the store's own cache.
 */
package unnamed;

import androidx.collection.LruCache;

final class CacheValueLoader extends LruCache {
   final CacheStore owner;

   public CacheValueLoader(CacheStore owner) {
      super(20);
      this.owner = owner;
   }

   @Override
   protected final Object create(Object key) {
      String name = (String)key;
      Checks.checkNotEmpty(name);
      CacheStore store = this.owner;
      store.checkOnWorkerThread();
      Checks.checkNotEmpty(name);
      // A name without config gives null, and LruCache stores nothing for a null create result.
      if(!this.owner.hasConfig(name)) {
         return null;
      } else {
         if(this.owner.records.containsKey(name) && this.owner.records.get(name) != null) {
            this.owner.loadRecord(name, (CacheRecord)this.owner.records.get(name));
         } else {
            this.owner.loadDefault(name);
         }

         // The value comes from the store's cache snapshot, which the load above fills, not from
         // the load call itself.
         return (EventHost)this.owner.cache.snapshot().get(name);
      }
   }
}
