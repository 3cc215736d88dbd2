// Stand-in for the Play services measurement client's local store (its SQLite database of events and default event parameters).
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

/**
 * The measurement client's local database, google_app_measurement.db, with the table
 * default_event_params(app_id, parameters). Events are stored as their serialized bytes.
 */
public class DefaultParamsStore extends ConfigProvider {
    /** Serializes events to the bytes stored in the database. */
    public static final class Serializer {
        public EventBytes toProto(EventParams event) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeString(event.name);
                parcel.writeString(event.origin);
                parcel.writeString(event.appId);
                parcel.writeLong(event.timestamp);
                parcel.writeLong(event.previousTimestamp);
                parcel.writeBundle(event.params);
                return new EventBytes(parcel.marshall());
            } finally {
                parcel.recycle();
            }
        }
    }

    /** One serialized event. */
    public static final class EventBytes {
        private final byte[] bytes;

        EventBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }
    }

    /** Formats values for the log. */
    public static final class LogFormatter {
        public String formatAppId(String appId) {
            return appId == null ? null : "'" + appId + "'";
        }
    }

    public final MeasurementContext measurement;
    private final Serializer serializer = new Serializer();
    private final LogFormatter logFormatter = new LogFormatter();
    private SQLiteDatabase database;

    public DefaultParamsStore(MeasurementContext measurement) {
        super(measurement, null);
        this.measurement = measurement;
    }

    /** Throws unless the measurement core has been created. */
    public void checkInitialized() {
        MeasurementContext.assertInitialized();
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public LogFormatter getLogFormatter() {
        return logFormatter;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = measurement.context.openOrCreateDatabase("google_app_measurement.db", Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT NOT NULL PRIMARY KEY, parameters BLOB NOT NULL)");
        }
        return database;
    }
}
