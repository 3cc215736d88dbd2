package unnamed;

/**
 * The settings items in the system.
 */
public enum SettingsItemKind {
  /**
   * Declaration order fixes each constant's ordinal and its position in values().
   */
  AUTO_IMPORT,
  BIOMETRIC,
  DATA_USAGE,
  SAVE_TO_DRIVE,
  EXPORT,
  WIPEOUT,
  ABOUT,
  GMAIL,
}
