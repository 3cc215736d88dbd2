/*
 * Camera source that opens, reports readiness and reuses a shared camera on a Handler.
 */
package unnamed;

import android.os.Handler;

public interface CameraProvider2 {

  void open(Handler handler);

  boolean isReady();

  void reuseCamera(NetworkUtils camera, Handler handler);
}
