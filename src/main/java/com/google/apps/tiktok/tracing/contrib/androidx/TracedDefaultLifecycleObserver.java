/*
 * Wraps a LifecycleObserver so that each of the six lifecycle callbacks runs inside a trace
 * section. Every callback calls Tracing.beginTrace, forwards to the same delegate, then calls
 * Tracing.endTrace on both the normal and the exceptional path, so the trace is closed however the
 * delegate returns.
 */
package com.google.apps.tiktok.tracing.contrib.androidx;

import unnamed.ExceptionUtils;
import unnamed.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.base.Preconditions;
import unnamed.Tracing;

/**
 * Decorator for {@link LifecycleObserver} that adds trace sections to the invocations of the
 * lifecycle events.
 */
public final class TracedDefaultLifecycleObserver implements LifecycleObserver {

  /**
   * Same as calling the constructor, so the same rule against wrapping an already traced observer
   * applies.
   */
  public static LifecycleObserver wrap(LifecycleObserver delegate) {
    return new TracedDefaultLifecycleObserver(delegate);
  }

  private final LifecycleObserver delegate;

  public TracedDefaultLifecycleObserver(LifecycleObserver delegate) {
    // Rejects a delegate that is itself this wrapper, so one callback never opens two nested trace
    // sections.
    Preconditions.checkArgument(!(delegate instanceof TracedDefaultLifecycleObserver), "Yo dawg.");
    this.delegate = delegate;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
    // The trace is ended in the catch block and again after it, never in a finally, so the ending
    // runs exactly once on each path; the other five callbacks follow the same shape.
    Tracing.beginTrace();
    try {
      delegate.onCreate(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        // If ending the trace also fails, that failure is attached to the delegate's exception as
        // suppressed, so the delegate's exception is still the one rethrown.
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    Tracing.beginTrace();
    try {
      delegate.onStart(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
    Tracing.beginTrace();
    try {
      delegate.onResume(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
    Tracing.beginTrace();
    try {
      delegate.onPause(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
    Tracing.beginTrace();
    try {
      delegate.onStop(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    Tracing.beginTrace();
    try {
      delegate.onDestroy(owner);
    } catch (Throwable e) {
      try {
        Tracing.endTrace();
      } catch (Throwable e1) {
        ExceptionUtils.addSuppressed(e, e1);
      }
      throw e;
    }
    Tracing.endTrace();
  }
}
