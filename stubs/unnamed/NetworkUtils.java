// Stand-in for Cronet's engine builder (the Cronet network stack and the app's server cannot be had in this build); CameraManager2 also keeps its shared camera under this type.
package unnamed;

import android.content.Context;

/**
 * The builder of the app's network client: its certificate pinning settings (pinConfig, a
 * PinConfig), whether it is enabled, and its idle timeout. No client can be built from it here,
 * as the network stack is not in this build.
 */
public class NetworkUtils {
  public final Context context;
  /** The pinning settings (hosts, pins, bypass of local trust anchors). */
  public Object pinConfig;
  public boolean enabled;
  /** 0: no idle timeout; 1: idleTimeoutMillis applies. */
  public int idleTimeoutMode;
  public long idleTimeoutMillis;

  public NetworkUtils(Context context, Object pinConfig) {
    this.context = context;
    this.pinConfig = pinConfig;
  }

  public NetworkUtils setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public NetworkUtils setIdleTimeout(int mode, long millis) {
    this.idleTimeoutMode = mode;
    this.idleTimeoutMillis = millis;
    return this;
  }

  /** Builds the network client: refused, there is no network stack in this build. */
  public Object build() {
    throw new UnsupportedOperationException("The network stack is not available in this build");
  }
}
