package unnamed;

/**
 * Options for starting the sign-in activity (ActivityLauncher.startSignIn). The express sign-in
 * launcher needs none; a null options means the defaults.
 */
public final class ActivityOptions {
  public ActivityOptions() {}
}
