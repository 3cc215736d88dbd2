package unnamed;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.database.CursorWrapper;

/** A query's cursor that owns the provider client it came from: closing the cursor closes both. */
public final class ClientCursor extends CursorWrapper {
    private final ContentProviderClient client;

    public ClientCursor(Cursor cursor, ContentProviderClient client) {
        super(cursor);
        this.client = client;
    }

    @Override
    public void close() {
        try {
            super.close();
        } finally {
            client.close();
        }
    }
}
