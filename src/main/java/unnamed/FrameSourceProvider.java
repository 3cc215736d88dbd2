package unnamed;

/** The provider of a capture session's frame source (CaptureSetupProvider's fifth provider). */
public interface FrameSourceProvider extends DelegateProvider {}
