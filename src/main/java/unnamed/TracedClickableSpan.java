package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A ClickableSpan that looks like the wrapped span and runs its clicks inside a trace section
 * named after the wrapper (AppHelper.wrapClickableSpan).
 */
public final class TracedClickableSpan extends ClickableSpan {
  private final AppHelper tracer;
  private final String name;
  private final ClickableSpan delegate;

  public TracedClickableSpan(AppHelper tracer, String name, ClickableSpan delegate) {
    this.tracer = tracer;
    this.name = name;
    this.delegate = delegate;
  }

  @Override
  public void onClick(View widget) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onClick(widget);
    } finally {
      section.close();
    }
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    delegate.updateDrawState(paint);
  }
}
