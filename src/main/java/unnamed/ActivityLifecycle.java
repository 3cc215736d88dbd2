package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * MainActivity's AppCompat delegate: the standard delegate of the activity, with the activity's
 * tracer attached so the delegate's own creation work runs in a trace section.
 */
public final class ActivityLifecycle extends LifecycleDelegate {
  private Tracer tracer;

  public ActivityLifecycle(AppCompatActivity activity) {
    super(AppCompatDelegate.create(activity, activity));
  }

  /** Called once from onCreate, before super.onCreate. */
  public void attachTracer(Tracer tracer) {
    this.tracer = tracer;
  }

  public Tracer tracer() {
    return tracer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try (TraceSection section = PermissionChecker.traceSection("AppCompatDelegate.onCreate")) {
      super.onCreate(savedInstanceState);
    }
  }
}
