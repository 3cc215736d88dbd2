/*
 * Supplies ScanProtoUtils instances for injection: get first obtains a CameraMath from the
 * delegate provider, then returns a new instance from the static newInstance factory.
 */
package unnamed;

public final class DocumentMapperProvider implements Provider {
  private final DelegateProvider cameraMathProvider;

  public DocumentMapperProvider(
      DelegateProvider cameraMathProvider) {

    this.cameraMathProvider = cameraMathProvider;
  }

  @Override
  public final ScanProtoUtils get() {
    // The dependency is resolved but not passed on.
    CameraMath cameraMath = (CameraMath) cameraMathProvider.get();
    return newInstance();
  }

  public static ScanProtoUtils newInstance() {
    return new ScanProtoUtils();
  }
}
