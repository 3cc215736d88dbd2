package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** Binds and unbinds services for the app's connections (one shared instance). */
public final class ServiceBinding {
  private static final ServiceBinding INSTANCE = new ServiceBinding();

  private ServiceBinding() {}

  public static ServiceBinding getInstance() {
    return INSTANCE;
  }

  /** Unbinds the connection; throws IllegalArgumentException as Context does if it isn't bound. */
  public void unbindService(Context context, ServiceConnection connection) {
    context.unbindService(connection);
  }
}
