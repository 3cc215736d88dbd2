package unnamed;

/** Provides the camera's CaptureSource. */
public interface CaptureSourceProvider extends DelegateProvider<CaptureSource> {
}
