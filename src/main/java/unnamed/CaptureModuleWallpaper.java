package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/** The capture module that prepares the backdrop shown behind the camera preview, on executor. */
public final class CaptureModuleWallpaper {
    public final Context context;
    public final ListeningExecutorService executor;

    public CaptureModuleWallpaper(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
