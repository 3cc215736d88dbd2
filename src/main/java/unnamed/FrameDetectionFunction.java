/*
 * Captures one frame and its context, then on apply runs the detector's pipeline on it
 * synchronously and wraps the outcome in a ResultContainer. The argument to apply is ignored;
 * every input comes from the constructor.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public final class FrameDetectionFunction implements Function {

	public final FrameBufferOutputAdapter detector;
	public final long timestamp;
	public final Bitmap bitmap;
	public final int rotation;
	public final ListenableFuture future;
	public final float scale;
	public final OptionalValue result;
	public final ParcelEnumFirst hints;

	@Override
	public final Object apply(Object arg) {
		FrameBufferOutputAdapter processor = this.detector;
		long timestamp = this.timestamp;
		Bitmap bitmap = this.bitmap;
		int rotation = this.rotation;

		ListenableFuture nextFuture = this.future;
		float scale = this.scale;

		OptionalValue nextResult = this.result;
		ParcelEnumFirst nextHints = this.hints;

		// Runs on whatever thread applies this function.
		OptionalValue detection = processor.pipelineHolder.process(timestamp, bitmap, rotation);

		// Example: status 1025 has bit 1024 set and takes the create path; status 1023, or an
		// absent result, gets a container with a null session and true.
		return detection.isPresent() && (((ProcessingSession) detection.get()).status & 1024) != 0
				? ResultContainer.create((ProcessingSession) detection.get(), nextFuture, bitmap, scale, rotation, nextResult, nextHints)
				: new ResultContainer(null, nextFuture, bitmap, scale, rotation, nextResult, nextHints, true);
	}

	public FrameDetectionFunction(FrameBufferOutputAdapter detector, long timestamp, Bitmap bitmap, int rotation, ListenableFuture future, float scale, OptionalValue result, ParcelEnumFirst hints) {
		this.detector = detector;
		this.timestamp = timestamp;
		this.bitmap = bitmap;
		this.rotation = rotation;
		this.future = future;
		this.scale = scale;
		this.result = result;
		this.hints = hints;
	}
}
