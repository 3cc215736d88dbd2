package unnamed;

/**
 * Holds the container a session component is built around (SessionProvider2 makes a new
 * TextFitHelper over it on every call), such as the camera session module.
 */
public final class ContainerSource {
  public final Object container;

  public ContainerSource(Object container) {
    this.container = container;
  }
}
