package unnamed;

/**
 * The about items in the system.
 */
public enum AboutItemKind {
  /**
   * Declaration order fixes each constant's ordinal and values() order.
   */
  APP_VERSION,
  LICENSES,
  TRACE_VIEWER,
  DISK_USAGE,
}
