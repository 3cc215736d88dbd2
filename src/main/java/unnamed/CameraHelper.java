package unnamed;

import android.os.Looper;

/** Small static checks shared by the camera and screen code. */
public final class CameraHelper extends ThrowableUtils {
  private CameraHelper() {}


  /** Fails unless the calling thread has a Looper (a Handler is made on it next). */
  public static void checkThread() {
    if (Looper.myLooper() == null) {
      throw new IllegalStateException("The calling thread has no Looper: " + Thread.currentThread().getName());
    }
  }
}
