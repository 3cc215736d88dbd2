/*
 * Turns a detection ResultContainer into a future for the cropped, saved page. processResult takes
 * the document quad from the session's four normalized points, or the whole bitmap when there are
 * no results. With auto-crop on, it crops a padded box around the quad, runs the extractor step on
 * that crop and passes the outcome through QuadCropFunction; otherwise it yields the whole-bitmap
 * quad. It then waits for the original-image save and the crop together before running
 * MultiTaskCallable on executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class DocumentResultProcessor implements ResultProcessor {
	public static final Logger5 LOG = Logger5.forClass("com/google/area120/paperwork/android/machinelearning/DocumentResultProcessorImpl");
	public final ImageEnhancer processor;
	public final Executor executor;
	private final QuadExtractor config;

	public final ListenableFuture processResult(ResultContainer container) {
		ListenableFuture croppedQuadFuture;

		String uuid = UUID.randomUUID().toString();
		Bitmap scaledOriginal = container.scaledOriginal;
		CropQuad quad;
		if (container.results != null) {
			ProcessingSession results = container.results;
			ImageRequest sessionConfig;
			// Each missing nested message falls back to its default instance, so the chain never
			// dereferences null; the four get calls still need four points in the list.
			if (results.config == null) {
				sessionConfig = ImageRequest.DEFAULT_INSTANCE;
			} else {
				sessionConfig = results.config;
			}

			ImageSpec requestInfo = sessionConfig.request;
			ImageSpec request;
			if (requestInfo == null) {
				request = ImageSpec.DEFAULT_INSTANCE;
			} else {
				request = requestInfo;
			}

			ParentMessage quadPoints = request.quadPoints;
			if (null == quadPoints) {
				quadPoints = ParentMessage.DEFAULT_INSTANCE;
			}

			// Corners are taken in order 0 to 3 and converted to pixel coordinates of
			// scaledOriginal.
			quad = CropQuad.create(PointUtils.toPixelPoint(scaledOriginal, (NormalizedPoint) quadPoints.points.get(0)), PointUtils.toPixelPoint(scaledOriginal, (NormalizedPoint) quadPoints.points.get(1)), PointUtils.toPixelPoint(scaledOriginal, (NormalizedPoint) quadPoints.points.get(2)), PointUtils.toPixelPoint(scaledOriginal, (NormalizedPoint) quadPoints.points.get(3))
			);
		} else {
			// With no session results the quad covers the whole bitmap.
			quad = CropQuad.fromBitmap(scaledOriginal);
		}

		ListenableFuture croppedQuad;
		ListenableFuture sourceCropped;
		if (container.shouldAutoCropAndEnhanceImage) {
			QuadExtractor cropper = this.config;

			AsyncFunction stepFunction = new ImportStepFunction(cropper, 12);
			TraceSection trace = PermissionChecker.beginSection("cropAndCorrectForBaseQuad");

			try {

				List<Float> xCoords = new ArrayList<>();
				xCoords.add(quad.topLeft.x);
				xCoords.add(quad.topRight.x);
				xCoords.add(quad.bottomRight.x);
				xCoords.add(quad.bottomLeft.x);

				List<Float> yCoords = new ArrayList<>();
				yCoords.add(quad.topLeft.y);
				yCoords.add(quad.topRight.y);
				yCoords.add(quad.bottomRight.y);
				yCoords.add(quad.bottomLeft.y);

				// get() cannot fail here since each list holds four values.
				Float minX = xCoords.stream().min(NumberComparators.FLOAT_ORDER).get();
				Float minY = yCoords.stream().min(NumberComparators.FLOAT_ORDER).get();
				Float maxX = xCoords.stream().max(NumberComparators.FLOAT_ORDER).get();
				Float maxY = yCoords.stream().max(NumberComparators.FLOAT_ORDER).get();

				// crop around the quad with a 40px margin, clamped to the bitmap
				BoundingBox bbox = new BoundingBox(minX, minY, maxX, maxY);
				// Example: x from 100 to 500 and y from 50 to 700 on a 600 by 800 bitmap give
				// edges 60, 10, 540, 740, so the crop is 480 by 730 at (60, 10); a corner at x 20
				// clamps the left edge to 0.
				Float paddedMinX = Math.max(0.0F, bbox.minX - 40.0F);
				Float paddedMinY = Math.max(0.0F, bbox.minY - 40.0F);
				Float paddedMaxX = Math.min((float) scaledOriginal.getWidth(), bbox.maxX + 40.0F);
				Float paddedMaxY = Math.min((float) scaledOriginal.getHeight(), bbox.maxY + 40.0F);

				// intValue truncates, and width and height come from the truncated edges, so cropX
				// plus cropWidth never exceeds the bitmap width.
				int cropX = paddedMinX.intValue();
				int cropY = paddedMinY.intValue();
				int cropWidth = paddedMaxX.intValue() - paddedMinX.intValue();
				int cropHeight = paddedMaxY.intValue() - paddedMinY.intValue();

				Bitmap cropped = Bitmap.createBitmap(scaledOriginal, cropX, cropY, cropWidth, cropHeight);
				try {
					// The crop offsets, the full-size quad and scaledOriginal are given to
					// QuadCropFunction, which transforms the step's result on cropper.timer.
					QuadCropFunction quadCropFunction = new QuadCropFunction(cropX, cropY, quad, scaledOriginal);
					croppedQuad = stepFunction.apply(cropped);
					croppedQuadFuture = FutureOperations.transform(croppedQuad, quadCropFunction, cropper.timer);
					sourceCropped = croppedQuadFuture;
					trace.attach(croppedQuadFuture);
				} catch (Exception e) {
					// A throw from the step or transform becomes a failed future instead of
					// escaping, so callers see it through the combined future.
					sourceCropped = Futures.immediateFailedFuture(e);
				}
			} catch (Throwable e) {
				// Any other throw, such as createBitmap rejecting the box, closes the trace, keeps
				// a close error as suppressed and rethrows.
				try {
					trace.close();
				} catch (Throwable closeError) {
					ThrowableHelper.addSuppressed(e, closeError);
				}
				throw e;
			}

			trace.close();
		} else {
			sourceCropped = Futures.immediateFuture(OptionalValue.of(CropQuad.fromBitmap(scaledOriginal)));
		}

		// Both names are reassigned: croppedQuad becomes the crop future and croppedQuadFuture the
		// container's save future, the order whenAllSucceed receives them.
		croppedQuad = sourceCropped;
		croppedQuadFuture = container.saveOriginalImage;

		Executor taskHandler = this.executor;

		return FutureOperations.whenAllSucceed(croppedQuadFuture, sourceCropped)
				.call(new MultiTaskCallable(croppedQuad, uuid, container, 5), taskHandler);
	}

	public DocumentResultProcessor(ImageEnhancer enhancer, Executor executor, QuadExtractor config) {
		this.processor = enhancer;
		this.executor = executor;
		this.config = config;
	}

	/**
	 * Chains ImportStepFunction kind 11 over the given future on executor.
	 */
	public final ListenableFuture postProcess(ListenableFuture resultFuture) {
		AsyncFunction resultProcessor = new ImportStepFunction(this, 11);
		return FutureOperations.transformAsync(resultFuture, resultProcessor, executor);
	}
}
