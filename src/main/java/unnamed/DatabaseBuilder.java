package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Collects the settings of a Room database, then builds it with Room: the executors for its
 * queries and transactions (Room's own when null) and the old schema versions it may drop and
 * recreate instead of migrating.
 */
public final class DatabaseBuilder {
  private final Context context;
  private final Class<? extends RoomDatabase> databaseClass;
  private final String name;

  public Executor queryExecutor;
  public Executor transactionExecutor;
  /** Versions from which the database is recreated rather than migrated; null for none. */
  public Set<Integer> migrationsNotRequiredFrom;

  public DatabaseBuilder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
    this.context = context;
    this.databaseClass = databaseClass;
    this.name = name;
  }

  public RoomDatabase build() {
    RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, databaseClass, name);
    if (queryExecutor != null) {
      builder.setQueryExecutor(queryExecutor);
    }
    if (transactionExecutor != null) {
      builder.setTransactionExecutor(transactionExecutor);
    }
    if (migrationsNotRequiredFrom != null && !migrationsNotRequiredFrom.isEmpty()) {
      int[] versions = new int[migrationsNotRequiredFrom.size()];
      int index = 0;
      for (Integer version : migrationsNotRequiredFrom) {
        versions[index++] = version;
      }
      builder.fallbackToDestructiveMigrationFrom(versions);
    }
    return builder.build();
  }
}
