package unnamed;

import static unnamed.AppGraph.once;

import com.google.area120.paperwork.android.capture.CaptureFragment;

/**
 * The bindings of the camera screen (CaptureFragment, action_camera). Its frame-server controller
 * (the IntroductionController of six providers that CaptureFragment makes) is built from the
 * display (lifecycleProvider), the frame server's scheduler (the root's pagerAdapterProvider), the
 * back camera's characteristics (navigatorProvider), the session parameters' builder (the root's
 * pagesProvider), the viewfinder's camera device and touch handler (eventLoggerProvider) and the
 * frame output into document detection (biometricStoreProvider); the screen's flash state is
 * captureStateProvider. The camera is the camera stand-in's back camera.
 */
final class CameraGraph {
  private CameraGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity) {
    root.pagerAdapterProvider = () -> new Scheduler(new coi());
    root.pagesProvider = () -> CameraCapabilities.lazy(() -> SessionParamsBuilder.create(CameraStandIn.BACK.getCameraId()));
    // The camera as the viewfinder and the frame conversion see it (frame info of the last frame).
    activity.cameraDeviceProvider = once(CameraDevice2::new);
    activity.captureStateProvider = CaptureState::new;
  }

  static void bindFragment(ComponentEntryPoint component) {
    if (!(component.fragment instanceof CaptureFragment)) {
      return;
    }
    DelegateProvider display = once(new IndexedProvider((ActivityProvider) component.fragment::requireActivity, 5)::get);
    component.lifecycleProvider = display;
    component.navigatorProvider = () -> CameraStandIn.BACK;
    component.eventLoggerProvider = () -> new ViewfinderProviders(component.cameraDeviceProvider,
        () -> new ViewfinderTouchHandler(component.fragment.requireContext(),
            (WrapperHelper) new IndexedProvider(display, 6).get(), null, null, null));
    component.biometricStoreProvider = new ComponentFactory(component.detectionFacadeProvider, 12)::get;
  }
}
