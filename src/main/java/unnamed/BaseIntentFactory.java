package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks the user where to save a new document: the input is the suggested file name, the result
 * the Uri chosen (null when the picker was cancelled). Subclasses set the document's MIME type.
 */
public abstract class BaseIntentFactory extends ActivityResultContract<Object, Uri> {
    @Override
    public Intent createIntent(Context context, Object input) {
        return createPdfIntent(context, (String) input);
    }

    /** The document picker's intent, titled with the suggested name. */
    public Intent createPdfIntent(Context context, String name) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_TITLE, name);
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null;
        }
        return intent.getData();
    }
}
