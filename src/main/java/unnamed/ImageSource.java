package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Where imported images come from: the content resolver that opens a picked image's Uri. As a
 * provider it gives the camera geometry helper for the options it was made with.
 */
public final class ImageSource implements DelegateProvider<CameraMath> {
    public final ContentResolver resolver;
    private final CameraMathOptions options;

    public ImageSource(Context context, CameraMathOptions options) {
        this.resolver = context.getContentResolver();
        this.options = options;
    }

    @Override
    public CameraMath create() {
        return new CameraMath(options);
    }
}
