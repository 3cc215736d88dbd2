/*
 * Delivers one camera frame's image to a ShapeHolder consumer for FrameBufferOutputAdapter. run()
 * fails the consumer when the adapter is uninitialised. Otherwise it acquires the image for the
 * adapter's imageRequest stream and completes the consumer with it or with an error. The frame
 * lease is closed in finally on every path, and cancel() closes it as well.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class ImageAvailableTask extends FrameCallbackHandler {
  final FrameBufferOutputAdapter adapter;
  final ShapeHolder consumer;
  final FrameLease frame;

  @Override
  public final void run() {
    FrameLease frame;
    try {
      try {
        FrameBufferOutputAdapter adapter = this.adapter;
        // These are the uninitialised markers that FrameBufferOutputAdapter.release() restores.
        if (adapter.frameIndex == -1 || SensorInfo.EXTERNAL.equals(adapter.storageType)) {
          consumer.fail(new RuntimeException("Adapter is not initialized. Skipping frame"));
          return;
        }
        FrameLease frame2 = this.frame;
        StreamHandle streamHandle = this.adapter.imageRequest;
        Preconditions.checkNotNull(streamHandle);
        ImageProxy image = frame2.acquireImage(streamHandle);
        // A frame without an image for the requested stream fails the consumer instead of passing
        // null.
        if (image != null) {
          consumer.succeed(image);
          return;
        }
        consumer.fail(new RuntimeException("Unable to retrieve image from frame. This should not occur."));
      }
      catch (IllegalArgumentException error) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) FrameBufferOutputAdapter.logger.atWarning()).withCause(error)).withSite("com/google/area120/paperwork/android/machinelearning/FrameBufferOutputAdapter$1", "onImagesAvailable", 348, "FrameBufferOutputAdapter.java")).log("Error retrieving image from %s", this.frame);
        // Only IllegalArgumentException is logged and forwarded to the consumer; other exceptions
        // leave run() after the frame is closed.
        consumer.fail(error);
      }
    }
    finally {
      frame = this.frame;
      frame.close();
    }
  }

  public ImageAvailableTask(FrameBufferOutputAdapter frameBufferOutputAdapter, ShapeHolder consumer, FrameLease frame) {
    super();
    this.adapter = frameBufferOutputAdapter;
    this.consumer = consumer;
    this.frame = frame;
  }

  @Override
  public final void cancel() {
    FrameLease frame = this.frame;
    frame.close();
  }
}
