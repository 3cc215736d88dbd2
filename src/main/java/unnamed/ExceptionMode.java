package unnamed;

/**
 * A token that framework-level callers pass to calls reserved for them (making account ids,
 * opening account files, reading work accounts), so such calls are easy to find.
 */
public enum ExceptionMode {
    I_AM_THE_FRAMEWORK
}
