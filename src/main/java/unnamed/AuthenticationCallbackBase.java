package unnamed;

/**
 * Told how a biometric prompt ended: an error (including cancel), a failed attempt, or success.
 * Each callback does nothing unless overridden.
 */
public abstract class AuthenticationCallbackBase {
  public void onAuthenticationError() {}

  public void onAuthenticationFailed() {}

  public void onAuthenticationSucceeded() {}
}
