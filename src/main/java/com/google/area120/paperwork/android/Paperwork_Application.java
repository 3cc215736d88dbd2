/*
 * Runs Application.onCreate inside tracing when the process is instrumented, and plainly
 * otherwise. If a root trace context can be captured, it is detached into a scope and two named
 * sections are nested inside it. Without one, a fresh root range is opened from a computed start
 * time up to now and tracing is enabled. On each traced path the sections are closed innermost
 * first, and a close failure during an exception is added as suppressed.
 */
package com.google.area120.paperwork.android;

import unnamed.ComponentRoot;
import unnamed.AppEntryPoint;
import unnamed.EntryPoints;
import unnamed.ExpressSignInTopBinder;
import unnamed.PanelHolder;
import unnamed.RestrictedApiPermission;
import unnamed.TimeSource;
import unnamed.TraceContextRef;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracing;

public final class Paperwork_Application extends PanelHolder {
  public ComponentRoot component;

  @Override
  public final void onCreate() {
    // Without instrumentation no trace objects are created at all.
    if (!isInstrumented()) {
      super.onCreate();
      return;
    }
    TraceContextRef traceRef = TraceContextRef.captureRoot();
    if (!traceRef.isEmpty()) {
      // The detached scope is closed last, after both sections inside it, on the normal and the
      // failing path alike.
      TraceScope collapsingRoot = traceRef.detach();
      try {
        TraceSection actualTrace = Tracing.startSection("Application creation");
        try {
          // The inner section covers only super.onCreate, while the outer "Application creation"
          // section wraps it.
          TraceSection methodTrace = Tracing.startSection("Application.onCreate");
          try {
            super.onCreate();
          } catch (Throwable e) {
            try {
              methodTrace.close();
            } catch (Throwable e1) {
              ExpressSignInTopBinder.addSuppressed(e, e1);
            }
            throw e;
          }
          methodTrace.close();
        } catch (Throwable e) {
          try {
            actualTrace.close();
          } catch (Throwable e1) {
            ExpressSignInTopBinder.addSuppressed(e, e1);
          }
          throw e;
        }
        actualTrace.close();
      } catch (Throwable e) {
        try {
          collapsingRoot.close();
        } catch (Throwable e1) {
          ExpressSignInTopBinder.addSuppressed(e, e1);
        }
        throw e;
      }
      collapsingRoot.close();
    } else {
      RestrictedApiPermission permission =
          RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS;
      long now = TimeSource.now();
      // The range passed to openRange runs from startTime to now, with the end taken from the same
      // reading used to derive the start.
      long startTime = TimeSource.startTime(now);
      TraceSection root = ((AppEntryPoint) EntryPoints.getEntryPoint(this, AppEntryPoint.class))
          .getHelper().openRange(startTime, now, permission);
      try {
        // Tracing is switched on inside the opened range, before the section for super.onCreate is
        // started.
        Tracing.enableTracing();
        TraceSection methodTrace = Tracing.startSection("Application.onCreate");
        try {
          super.onCreate();
        } catch (Throwable e) {
          try {
            methodTrace.close();
          } catch (Throwable e1) {
            ExpressSignInTopBinder.addSuppressed(e, e1);
          }
          throw e;
        }
        methodTrace.close();
      } catch (Throwable e) {
        try {
          // The root handle from openRange is released on both paths, after the method section has
          // been closed.
          Tracing.releaseHandle((TraceSection) root);
        } catch (Throwable e1) {
          ExpressSignInTopBinder.addSuppressed(e, e1);
        }
        throw e;
      }
      Tracing.releaseHandle((TraceSection) root);
    }
  }
}
