/*
 * One TraceScope class that runs one of several close actions, chosen by the integer kind. Kinds 0
 * to 3 cast the target to TraceState, kinds 4 and 5 cast it to Trace, and every other kind
 * releases it as a Trace. The constructors store the target without checking it against the kind,
 * so a mismatched pair fails with ClassCastException only when close runs.
 */
package unnamed;

public final class ClosableHolder implements TraceScope {
   private final int kind;
   public final Object target;

   @Override
   public final void close() {
      // Kinds 0 and 1 differ only in that 0 also clears current after finish and reset; kind 2
      // clears current and releases the span without finishing it.
      switch(this.kind) {
      case 0:
         TraceState state = (TraceState)this.target;
         state.finish();
         state.reset();
         state.current = null;
         break;
      case 1:
         TraceState resumed = (TraceState)this.target;
         resumed.finish();
         resumed.reset();
         break;
      case 2:
         TraceState detached = (TraceState)this.target;
         detached.current = null;
         TraceManager.release(detached.span);
         detached.span = null;
         break;
      case 3:
         ((TraceState)this.target).finish();
         break;
      case 4:
         // Kinds 4 and 5 both exit the trace first, then restore through either the plain call or
         // the permission-gated call.
         TraceManager.exit((Trace)this.target);
         TraceManager.restore();
         break;
      case 5:
         TraceManager.exit((Trace)this.target);
         TraceManager.restoreRestricted(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
         break;
      default:
         TraceManager.release((Trace)this.target);
      }

   }

   public ClosableHolder(TraceState state, int kind) {
      this.kind = kind;
      this.target = state;
   }

   public ClosableHolder(RootSpan root, int kind) {
      this.kind = kind;
      this.target = root;
   }

   public ClosableHolder(Trace span, int kind) {
      this.kind = kind;
      this.target = span;
   }
}
