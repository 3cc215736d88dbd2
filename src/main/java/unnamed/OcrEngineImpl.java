/*
 * Runs OCR through a native pipeline on a listening executor. initialize() chains an asynchronous
 * setup whose last step, FunctionDispatcher, runs on executor; failures are only logged.
 * processImage submits an OcrProcessTask on the same executor. That task reads the pipeline field
 * and yields an absent value while it is still null, so calls made before setup finishes return no
 * result.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public final class OcrEngineImpl implements OcrEngine {
  public static final Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/machinelearning/OcrEngineImpl");
  private final AccountContentClient pipelineFactory;
  private final ListeningExecutorService executor;
  public NativePipeline pipeline;

  @Override
  public final void initialize() {
    AccountContentClient pipelineFactory = this.pipelineFactory;
    // Setup order: DispatchCallable on the factory's store executor, then OcrModelDirectory and
    // OcrRequestBuilder directly on the completing thread, then FunctionDispatcher on executor.
    FutureLogger.logOnFailure(FutureOperations.transform(FutureOperations.transform(FutureOperations.transform(((ListeningExecutorService) pipelineFactory.store).submit(Propagation.wrapCallableWithTrace(new DispatchCallable(pipelineFactory, 12, null, null))), OcrModelDirectory.INSTANCE, DirectExecutor.INSTANCE), OcrRequestBuilder.INSTANCE, DirectExecutor.INSTANCE), new FunctionDispatcher(this, 4), executor), "Error initialising OCR Pipeline");
  }

  @Override
  public final ListenableFuture processImage(long startTime, Bitmap bitmap) {
    TraceSection section = Tracing.begin("OCR Pipeline");
    ListenableFuture future;
    try {
      // The callable is wrapped so the current trace context carries over to the executor thread.
      future = executor.submit(Propagation.wrapCallableWithTrace(new OcrProcessTask(this, startTime, bitmap)));
      section.attach(future);
    } catch (Throwable th) {
      try {
        section.close();
      } catch (Throwable th2) {
        try {
          // Attaches the close failure to the original throwable by reflection; if that call
          // fails, it is ignored and the original is rethrown.
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
      }
      throw th;
    }
    section.close();
    return future;
  }

  public OcrEngineImpl(AccountContentClient pipelineFactory, ListeningExecutorService executor, byte[] b, byte[] b2) {
    this.pipelineFactory = pipelineFactory;
    this.executor = executor;
  }
}
