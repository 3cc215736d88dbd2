package unnamed;

/**
 * No retention is declared, so the default CLASS retention applies and the name cannot be read by
 * reflection at runtime.
 */
public @interface Named {
  String name();
}
