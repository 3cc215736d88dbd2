package unnamed;

import androidx.room.RoomDatabase;

/** The DecorationStateDao of a cards database: its readers query db directly. */
public final class DecorationStateDaoImpl implements DecorationStateDao {
  public final RoomDatabase db;

  public DecorationStateDaoImpl(RoomDatabase db) {
    this.db = db;
  }
}
