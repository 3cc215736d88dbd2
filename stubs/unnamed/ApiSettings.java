// Stands in for Play services' GoogleApi.Settings (how a GMS client maps errors and picks its looper).
package unnamed;

/** Settings of a Play services client; the stand-in clients read none of them. */
public final class ApiSettings {
  /** The default settings (main looper, default error mapping). */
  public static final ApiSettings DEFAULT = new ApiSettings();

  private ApiSettings() {}
}
