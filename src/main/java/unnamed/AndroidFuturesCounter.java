/*
 * Holds per-instance bookkeeping for futures: an atomic id counter, a concurrent map and two
 * SparseArrays keyed by int ids, plus a random UUID per instance.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import android.util.SparseArray;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AndroidFuturesCounter {
   public static final Logger5 logTag = Logger5.forName("com/google/apps/tiktok/concurrent/AndroidFuturesServiceCounter");
   public static final SettableFuture sharedState = SettableFuture.create();
   public final AtomicLong nextId = new AtomicLong(0L);
   public final Object lock = new Object();
   public final ConcurrentHashMap entries = new ConcurrentHashMap(10, 0.75F, 4);
   public final SparseArray pendingById = new SparseArray();
   public final SparseArray listenersById = new SparseArray();
   public final UUID instanceId;

   public AndroidFuturesCounter() {
      this.instanceId = UUID.randomUUID();
   }

   // Keeps the lower 32 bits of the id.
   public static int truncateToInt(long id) {
      // SparseArray keys are ints, so a long id is masked to its low 32 bits; for example
      // 4294967297 becomes 1, and 4294967295 becomes -1 after the cast.
      return (int)(4294967295L & id);
   }

   static {
      // sharedState is completed at class load, so it is already done whenever read.
      sharedState.set(new Object());
   }
}
