/*
 * Acquires a camera for this instance's provider and releases one, handing the real work to the
 * executor as tasks. The static sharedCamera and cameraProvider are shared by every instance and
 * read under LOCK. acquireCamera reuses the shared camera in place when this instance's provider
 * is that same provider object, and otherwise queues a PostRunnable. Both public methods
 * synchronize on the instance.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Acquires and releases the camera, reusing a shared camera when the provider
 * matches.
 */
public final class CameraManager2 {

  /** Logger. */
  public static final Logger4 LOGGER = new Logger4();

  public static final Object LOCK = new Object();

  /** Provider the shared camera belongs to. */
  public static CameraProvider2 cameraProvider;

  public static NetworkUtils sharedCamera;

  public static final Map REGISTRY = new HashMap();

  public int refCount = 0;

  public final Executor executor;

  public final CameraProvider2 provider;

  public Handler handler;

  /**
   * Only logs and queues a TaggedRunnable holding this manager and the camera; the release itself
   * runs later on the executor.
   */
  public synchronized void releaseCamera(NetworkUtils camera) {
    LOGGER.debug("releaseCamera: %h", camera.hashCode());
    executor.execute(new TaggedRunnable(this, camera, 5));
  }

  public CameraManager2(Executor executor, CameraProvider2 provider) {
    this.executor = executor;
    this.provider = provider;
  }

  public synchronized void acquireCamera() {
    LOGGER.debug("acquireCamera");
    CameraHelper.checkThread();
    // The no-argument Handler binds to the calling thread's Looper, so the first acquiring thread
    // fixes the Handler for later reuse calls.
    if (handler == null) {
      handler = new Handler();
    }

    // The unlocked read is a quick test; the value is read again under LOCK into a local, so the
    // null check and the reuse call see the same camera.
    if (sharedCamera != null) {
      synchronized (LOCK) {
        NetworkUtils camera = sharedCamera;
        // Reference identity, not equals: reuse happens only for the exact provider object
        // recorded in cameraProvider.
        if (camera != null && provider == cameraProvider) {
          provider.reuseCamera(camera, handler);
          return;
        }
      }
    }
    executor.execute(new PostRunnable(this, 17));
  }

}
