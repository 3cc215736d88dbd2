/*
 * Builds the system file-picker intent for a list of MIME types and turns the picker's reply into
 * a Uri or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GetContentContract extends Listener {
    @Override
    public final Intent createIntent(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Uri uri = null;
        // A cancelled pick or a missing intent yields null, so callers must handle a null Uri.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            uri = intent.getData();
        }
        return uri;
    }

    @Override
    public final Callback getSynchronousResult(Context context, Object input) {
        String[] mimeTypes = (String[]) input;
        // Returns null for every input, so no result is given without launching the picker.
        return null;
    }
}
