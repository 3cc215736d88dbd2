// Stand-in for the Play services measurement client's app-side entry point, which cannot be had in this build.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The app-side measurement client: its core, and the scheduler its tasks run on. */
public final class AppMeasurementContext {
  private static volatile AppMeasurementContext instance;

  public final MeasurementContext core;
  private final Executor scheduler;

  private AppMeasurementContext(Context context) {
    this.core = MeasurementContext.getInstance(context);
    Handler main = new Handler(Looper.getMainLooper());
    this.scheduler = main::post;
  }

  public static AppMeasurementContext getInstance(Context context) {
    AppMeasurementContext result = instance;
    if (result == null) {
      synchronized (AppMeasurementContext.class) {
        result = instance;
        if (result == null) {
          result = new AppMeasurementContext(context);
          instance = result;
        }
      }
    }
    return result;
  }

  /** Runs the client's tasks, on the main thread. */
  public final Executor getScheduler() {
    return this.scheduler;
  }
}
