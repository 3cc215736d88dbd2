package unnamed;

import com.bumptech.glide.Glide;

import android.os.Handler;
import android.os.Looper;

/**
 * One Runnable for several small tasks; kind picks the task, and target must be the type that
 * task casts it to.
 *
 * <p>Kind 2: another app changed the SignalLoader's store file, so the cached value is dropped.
 * Kind 15: the FutureCombiner's combined future is done, so the futures still running are
 * cancelled. Kind 16: after Glide's disk cache was cleared, its memory cache is cleared too, on the
 * main thread as Glide requires. Kind 17: the SingletonOrphanCacheSynclet removes the orphaned
 * singleton cache files of the no-backup root (the files and cache roots are cleaned by its own
 * loads).
 */
public final class ContextTask implements Runnable {
  private final int kind;
  public final Object target;

  public ContextTask(SignalLoader loader, int kind) {
    this.kind = kind;
    this.target = loader;
  }

  public ContextTask(FutureCombiner combiner, int kind) {
    this.kind = kind;
    this.target = combiner;
  }

  public ContextTask(Glide glide, int kind) {
    this.kind = kind;
    this.target = glide;
  }

  public ContextTask(SingletonOrphanCacheSynclet synclet, int kind) {
    this.kind = kind;
    this.target = synclet;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 2:
        ((SignalLoader) target).invalidate();
        return;
      case 15:
        ((FutureCombiner) target).cancelRemaining();
        return;
      case 16: {
        Glide glide = (Glide) target;
        if (Looper.myLooper() == Looper.getMainLooper()) {
          glide.clearMemory();
        } else {
          new Handler(Looper.getMainLooper()).post(glide::clearMemory);
        }
        return;
      }
      case 17:
        new DispatchRunnable2((SingletonOrphanCacheSynclet) target, AccountKey.of(3), 16).run();
        return;
      default:
        throw new IllegalStateException("Unknown ContextTask kind " + kind);
    }
  }
}
