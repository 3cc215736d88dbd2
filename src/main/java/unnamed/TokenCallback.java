package unnamed;

import android.util.Log;
import com.google.common.base.Function;

/**
 * Kind 0: passes a fetched auth token on unchanged, noting in the log how long the fetch took
 * since the given start time (in System.currentTimeMillis terms).
 */
public final class TokenCallback implements Function {
  private final long startTimeMillis;
  private final int kind;

  public TokenCallback(long startTimeMillis, int kind) {
    this.startTimeMillis = startTimeMillis;
    this.kind = kind;
  }

  @Override
  public final Object apply(Object token) {
    if (Log.isLoggable("AuthToken", Log.DEBUG)) {
      Log.d("AuthToken", "Token fetched in " + (System.currentTimeMillis() - this.startTimeMillis) + " ms");
    }
    return token;
  }
}
