package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Wrapper for TF Lite model for shadow removal. Contains code to load the model
 * and run it.
 */
public final class ShadowRemovalModel implements BitmapProcessor {
  public static final Logger5 LOGGER = Logger5
      .forClassName("com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel");
  public final Context context;
  private final ListeningExecutorService executor;

  /**
   * interpreter is null until assigned. ShadowRemovalTask returns its input unchanged while it is
   * null.
   */
  public ModelInterpreter interpreter;

  public ShadowRemovalModel(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /**
   * Loads the TF model on the executor.
   *
   * @return future for loading the model.
   */
  public ListenableFuture load() {
    return FutureOperations.submit(
        new IndexedTask(this, 20),
            executor);
  }

  /**
   * The task runs on executor. Its future yields a new bitmap and recycles the input, or yields
   * the input itself when there is no interpreter.
   */
  public ListenableFuture removeShadows(Bitmap bitmap) {
    return FutureOperations.submitCallable(new ShadowRemovalTask(this, bitmap), executor);
  }

  /** The enhancer's optional shadow remover: removeShadows. */
  @Override
  public ListenableFuture process(Bitmap bitmap) {
    return removeShadows(bitmap);
  }
}
