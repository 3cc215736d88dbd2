package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Runs a touch listener inside a trace section, so the work a touch starts is traced. */
public final class TracedTouchListener implements View.OnTouchListener {
    private final AppHelper tracer;
    private final View.OnTouchListener listener;

    public TracedTouchListener(AppHelper tracer, View.OnTouchListener listener) {
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TraceSection section = Tracing.beginSection("onTouch");
        try {
            return listener.onTouch(view, event);
        } finally {
            section.close();
        }
    }
}
