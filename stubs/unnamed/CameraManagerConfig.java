// Stand-in for the configuration of the camera manager library that drives the device camera; it only holds the settings.
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;

/** How the camera manager is set up: app context, memory budget, executor and frame handler. */
public final class CameraManagerConfig {
    public final Context context;
    public final Application application;
    public final Object memoryBudget;
    public final ExecutorService executor;
    public final OptionalValue options;
    public final Object frameHandler;
    public final Integer version;

    public CameraManagerConfig(Context context, Application application, Object memoryBudget, ExecutorService executor,
            OptionalValue options, Object frameHandler, Integer version, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.context = context;
        this.application = application;
        this.memoryBudget = memoryBudget;
        this.executor = executor;
        this.options = options;
        this.frameHandler = frameHandler;
        this.version = version;
    }
}
