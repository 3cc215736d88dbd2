package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import android.view.View;

import com.google.apps.tiktok.account.ui.modalselector.AccountView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * A provider of one shared executor, picked by kind, plus the static factories the settings and
 * account-view code use.
 *
 * <p>The executor of a kind is made on first use and kept: 12 (StorageConstants.DEFAULT_TABLE)
 * is one thread, so the storage work it runs never overlaps; 15 (PoolHolder.pool) has a thread
 * per processor; 16 (ScheduledPoolHolder.scheduledPool) and 19 (Constants.DEFAULT_SCHEDULER) are
 * schedulers with two threads. Threads are named after the kind's pool.
 */
public class ExecutorFactory implements DelegateProvider<ListeningScheduledExecutorService> {
  private final int kind;
  private ListeningScheduledExecutorService executor;

  public ExecutorFactory(int kind) {
    this.kind = kind;
  }

  /** The kind's executor, made on the first call. */
  public synchronized ListeningScheduledExecutorService executor() {
    if (executor == null) {
      String name;
      int threads;
      switch (kind) {
        case 12:
          name = "Storage";
          threads = 1;
          break;
        case 15:
          name = "Pool";
          threads = Math.max(2, Runtime.getRuntime().availableProcessors());
          break;
        case 16:
          name = "Scheduled";
          threads = 2;
          break;
        case 19:
          name = "Scheduler";
          threads = 2;
          break;
        default:
          throw new IllegalStateException("Unknown executor kind " + kind);
      }
      ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(
          threads, CameraMath.namedThreadFactory(name, Executors.defaultThreadFactory()));
      executor = MoreExecutors.listeningDecorator(pool);
    }
    return executor;
  }

  @Override
  public final ListeningScheduledExecutorService create() {
    return executor();
  }

  /** The settings' account flag manager: the account, its helper and the given provider. */
  public static FlagManager createFlagManager(AccountProcessor account, AppHelper appHelper,
      DelegateProvider provider) {
    return new FlagManager(account, appHelper, provider);
  }

  /**
   * The view an account view holder is built on; like the other view getters it must be an
   * AccountView.
   */
  public static AccountView fromView(View view) {
    if (!(view instanceof AccountView)) {
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
          + AccountView.class
          + ", but the wrapper available is of type: "
          + (view == null ? null : view.getClass())
          + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    }
    return (AccountView) view;
  }

  /** The holder of an account row: its view, the image loader of the avatar, and the tracer. */
  public static AccountViewHolder create(AccountView view, Object imageLoader, Object tracer) {
    return new AccountViewHolder(view, (RequestManager) imageLoader, (Tracer) tracer, null, null);
  }
}
