package unnamed;

import android.os.Bundle;

/**
 * The arguments of a navigation action that opens a screen for one id (a document or a stack),
 * built as a Bundle: EventPayload.of(id).build(). The id is stored under KEY.
 */
public final class EventPayload {
    public static final String KEY = "docId";

    private final String id;

    private EventPayload(String id) {
        this.id = id;
    }

    public static EventPayload of(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Argument \"docId\" is marked as non-null but was passed a null value.");
        }
        return new EventPayload(id);
    }

    public final Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, id);
        return bundle;
    }
}
