package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Kind 3: once the activity has a context, its component is created (only the first time). */
public final class StartupCallback implements OnContextAvailableListener {
  private final LazyInjectedActivity activity;
  private final int kind;

  public StartupCallback(LazyInjectedActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (this.kind != 3) {
      throw new IllegalStateException("Unknown kind " + this.kind);
    }
    if (!this.activity.initialized) {
      this.activity.initialized = true;
      this.activity.generatedComponent();
    }
  }
}
