package unnamed;

import android.net.ConnectivityManager;

/** The binding of the system ConnectivityManager; made in get(). */
public interface ConnectivityProvider extends InstanceProvider<ConnectivityManager> {
    @Override
    ConnectivityManager get();
}
