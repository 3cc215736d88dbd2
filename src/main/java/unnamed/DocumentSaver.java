package unnamed;

import android.content.Context;

/** Saves scanned documents' metadata; the context supplies the strings filled into them. */
public final class DocumentSaver {
    public final Context context;

    public DocumentSaver(Context context) {
        this.context = context;
    }
}
