package unnamed;

import android.os.Handler;

/**
 * A capture session to open for a pending camera open (CameraOpenerGraph.newOpenSession): the
 * configurator of the session, the factory of its requests, the handler its callbacks run on, the
 * logger, and the surface factory used when the session has no surfaces of its own. Not the same
 * thing as SessionStateCallback, the wrapper of the framework's session callback.
 */
public final class SessionOpenRequest {
  public final SessionConfigurator sessionConfigurator;
  public final RequestFactory requestFactory;
  public final Handler handler;
  public final ComponentHolder logger;
  public final CameraMath fallbackSurfaceFactory;

  /** The trailing markers are never read. */
  public SessionOpenRequest(SessionConfigurator sessionConfigurator, RequestFactory requestFactory,
      Handler handler, ComponentHolder logger, CameraMath fallbackSurfaceFactory, byte[] unused1,
      byte[] unused2, byte[] unused3) {
    this.sessionConfigurator = sessionConfigurator;
    this.requestFactory = requestFactory;
    this.handler = handler;
    this.logger = logger;
    this.fallbackSurfaceFactory = fallbackSurfaceFactory;
  }
}
