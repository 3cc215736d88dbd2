package unnamed;

/**
 * Result states for single page scans.
 */
public enum ScanStatus {

  /** Normal "success" case. */
  OK,

  /** Processing the same image needs another attempt. */
  RETRY,

  /** A non-recoverable error occurred. */
  ERROR,

  /** The image was not acquired because scanning is finishing. */
  NOT_ACQUIRED_FINISHING;

}
