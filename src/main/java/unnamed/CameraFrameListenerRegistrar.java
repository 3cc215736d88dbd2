/*
 * Hands camera frames to the detection adapter: register queues an ImageAvailableTask on the
 * FrameLease, passing the detector, the caller's ShapeHolder and the lease itself, then returns a
 * fixed label string.
 */
package unnamed;

public final class CameraFrameListenerRegistrar implements Listener2 {
	public final FrameLease cameraHandler;
	public final FrameBufferOutputAdapter detector;

	public CameraFrameListenerRegistrar(FrameBufferOutputAdapter detector, FrameLease cameraHandler) {
		this.detector = detector;
		this.cameraHandler = cameraHandler;
	}

	@Override
	public final Object register(ShapeHolder delegate) {
		FrameBufferOutputAdapter detector = this.detector;
		FrameLease cameraHandler = this.cameraHandler;
		cameraHandler.post(new ImageAvailableTask(detector, delegate, cameraHandler));

		return "Camera Frame Listener";
	}
}
