/*
 * Wraps a TextWatcher so each callback is forwarded with its arguments unchanged, bracketed by a
 * section opened from AppHelper.openFile with the wrapper's name.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that runs each callback of the wrapped watcher inside a trace section named after
 * the wrapper (AppHelper.wrapTextWatcher).
 */
public final class TracedTextWatcher implements TextWatcher {
  private final AppHelper tracer;
  private final TextWatcher delegate;
  private final String name;

  public TracedTextWatcher(AppHelper tracer, TextWatcher delegate, String name) {
    this.tracer = tracer;
    this.delegate = delegate;
    this.name = name;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // Each callback opens its own section, so before, on and after each get a separate section,
    // all with the same name.
    TraceSection section = tracer.openFile(name);
    try {
      delegate.beforeTextChanged(text, start, count, after);
    } finally {
      section.close();
    }
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.onTextChanged(text, start, before, count);
    } finally {
      section.close();
    }
  }

  @Override
  public void afterTextChanged(Editable text) {
    TraceSection section = tracer.openFile(name);
    try {
      delegate.afterTextChanged(text);
    } finally {
      // Closing in finally ends the section even when afterTextChanged throws, so the thread does
      // not stay inside it.
      section.close();
    }
  }
}
