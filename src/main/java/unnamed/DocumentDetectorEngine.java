/*
 * Lazily supplies the document detection NativePipeline and runs frames through it. run builds the
 * pipeline on the executor through DetectionPipelineCallable when none is held, or reuses the
 * current one, then chains ImportStepFunction kind 9; process returns absent until pipeline is
 * set.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public final class DocumentDetectorEngine implements ImageProcessor {
	public NativePipeline pipeline;
	private final ListeningExecutorService executor;

	@Override
	public final ListenableFuture run() {
		// pipeline is read once, so the null test and the immediate future use the same value.
		NativePipeline current = pipeline;
		return FutureOperations.transformAsync(current == null
						? ((ListeningExecutorService) this.executor).submit(Propagation.wrapCallableWithTrace(new DetectionPipelineCallable()))
						: Futures.immediateFuture(current), new ImportStepFunction(this, 9), this.executor
		);
	}

	@Override
	public final OptionalValue process(long timestamp, Bitmap bitmap, int rotation) {
		if (pipeline != null) {
			TraceSection section = PermissionChecker.beginSection("Document Detection pipeline");

			OptionalValue result;
			try {
				result = pipeline.process(timestamp, bitmap, rotation);
			} catch (Throwable e) {
				try {
					section.close();
				} catch (Throwable closeError) {
					try {
						// A failed close is attached to the original error by reflection;
						// reflection failures are ignored and the original is rethrown.
						Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
					} catch (Exception ignored) {
					}
				}

				throw e;
			}

			section.close();
			return result;
		} else {
			return AbsentOptional.INSTANCE;
		}
	}

	public DocumentDetectorEngine(ListeningExecutorService executorHolder) {
		this.executor = executorHolder;
	}
}
