/*
 * Answers each key lookup with the flag outcome the wrapped session config returns for that key.
 */
package unnamed;

public final class SessionConfigLookup implements ExperimentLookup {
  public final CameraSessionConfig delegate;

  public SessionConfigLookup(CameraSessionConfig delegate, byte[] marker) {
    this.delegate = delegate;
  }

  @Override
  public final Outcome lookup(String key) {
    return this.delegate.getFlag(key);
  }
}
