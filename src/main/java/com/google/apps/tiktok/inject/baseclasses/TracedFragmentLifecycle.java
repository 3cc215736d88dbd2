package com.google.apps.tiktok.inject.baseclasses;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.FragmentTracer;
import unnamed.TraceScope;

/**
 * Observes a fragment's base lifecycle and passes each event on to the fragment's own lifecycle
 * registry, inside a section of the fragment's trace, so that the fragment's observers run traced.
 */
public final class TracedFragmentLifecycle implements LifecycleEventObserver {
  private final FragmentTracer tracer;
  private final LifecycleRegistry registry;

  public TracedFragmentLifecycle(FragmentTracer tracer, LifecycleRegistry registry) {
    this.tracer = tracer;
    this.registry = registry;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    TraceScope scope = this.tracer.lifecycleScope();
    try {
      this.registry.handleLifecycleEvent(event);
    } finally {
      scope.close();
    }
  }
}
