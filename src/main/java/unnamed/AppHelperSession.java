package unnamed;

/** A session opened on an AppHelper by newSession(): it keeps the helper it belongs to. */
public final class AppHelperSession {
  public final AppHelper helper;

  public AppHelperSession(AppHelper helper, byte[] unused1, byte[] unused2, byte[] unused3) {
    this.helper = helper;
  }
}
