package unnamed;

/**
 * Provides the camera geometry (CameraMath) of a capture session from the session module's
 * source; each get asks the source again.
 */
public final class ImageSourceProvider implements InstanceProvider {
  private final DelegateProvider source;

  public ImageSourceProvider(DelegateProvider source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return source.get();
  }
}
