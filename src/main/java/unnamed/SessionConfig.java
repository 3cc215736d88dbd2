package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * What a capture session is created with (camera2 SessionConfiguration's parts): the session type
 * (0 regular, 1 high speed), the output configurations, the executor and callback for the
 * session's state, and the optional session parameters.
 */
public final class SessionConfig {
  public final int sessionType;
  public final List outputs;
  public final Executor executor;
  public final SessionCallback callback;
  public final CaptureRequestKey sessionParameters;

  public SessionConfig(int sessionType, List outputs, Executor executor,
      SessionCallback callback, CaptureRequestKey sessionParameters) {
    this.sessionType = sessionType;
    this.outputs = ComponentUtils.checkNotNull(outputs);
    this.executor = ComponentUtils.checkNotNull(executor);
    this.callback = ComponentUtils.checkNotNull(callback);
    this.sessionParameters = sessionParameters;
  }
}
