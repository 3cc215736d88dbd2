// Stands in for Play services' availability checks (GooglePlayServicesUtilLight.isUserRecoverableError).
package unnamed;

/** Play services connection result codes. */
public final class ErrorCodes {
  private ErrorCodes() {}

  /**
   * Whether the user can fix the problem the code names: Play services missing (1), needing an
   * update (2), disabled (3) or invalid (9).
   */
  public static boolean isRecoverable(int errorCode) {
    switch (errorCode) {
      case 1:
      case 2:
      case 3:
      case 9:
        return true;
      default:
        return false;
    }
  }
}
