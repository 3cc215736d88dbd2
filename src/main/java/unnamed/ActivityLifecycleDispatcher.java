/*
 * Routes Android activity lifecycle callbacks to one of three targets, chosen by the type code
 * passed at construction. Type 0 keeps a started-activity count on an ActivityLifecycleTracker and
 * runs its pending tasks when the count rises to 1 or falls back to 0. Type 1 turns each callback
 * into an event posted on a LifecycleEventQueue. Any other type updates the activity collections
 * of an ExperimentState and may schedule recreation. The constructor used must match the type,
 * because each callback casts target to the class its case expects.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
   /**
    * Selects the switch branch in every callback: 0 expects a tracker target, 1 an event queue,
    * and anything else an ExperimentState; a mismatch raises ClassCastException at the first
    * callback whose case casts.
    */
   private final int type;
   public final Object target;

   public ActivityLifecycleDispatcher(LifecycleEventQueue eventQueue, int type) {
      this.type = type;
      this.target = eventQueue;
   }

   public ActivityLifecycleDispatcher(ActivityLifecycleTracker tracker, int type) {
      this.type = type;
      this.target = tracker;
   }

   public ActivityLifecycleDispatcher(ExperimentState experimentState, int type) {
      this.type = type;
      this.target = experimentState;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityCreatedEvent event = new ActivityCreatedEvent(this, bundle, activity, null);
         eventQueue.post(event);
         return;
      default:
         ((ExperimentState)this.target).activities.add(activity);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {

      switch(this.type) {
      case 0:
         ActivityLifecycleTracker tracker = (ActivityLifecycleTracker)this.target;
         // The count is started minus stopped activities; reaching 1 means it went from no started
         // activity to one, which is when pending tasks run.
         int count = tracker.activityCount + 1;
         tracker.activityCount = count;
         if (count == 1) {
            tracker.runPending();
         }
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityStartedEvent event = new ActivityStartedEvent(this, activity, null);
         eventQueue.post(event);
         return;
      default:
         ExperimentState experimentState = (ExperimentState)this.target;
         // pendingTransitions holds activities between start and stop; the stop case removes them
         // so its emptiness check can pass.
         experimentState.pendingTransitions.add(activity);
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityResumedEvent event = new ActivityResumedEvent(this, activity, null);
         eventQueue.post(event);
         return;
      default:
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityPausedEvent event = new ActivityPausedEvent(this, activity, null);
         eventQueue.post(event);
         return;
      default:
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      switch(this.type) {
      case 0:
         ActivityLifecycleTracker tracker = (ActivityLifecycleTracker)this.target;
         int count = tracker.activityCount - 1;
         tracker.activityCount = count;
         // Falling back to 0 means no activity is started any more, the other point at which
         // pending tasks run.
         if (count == 0) {
            tracker.runPending();
         }
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityStoppedEvent event = new ActivityStoppedEvent(this, activity, null);
         eventQueue.post(event);
         return;
      default:
         ExperimentState experimentState = (ExperimentState)this.target;
         experimentState.pendingTransitions.remove(activity);
         ExperimentState state = (ExperimentState)this.target;
         ThreadChecks.checkThread();
         // Recreation is queued as an idle handler on the current thread's message queue only when
         // not already recreating, no started activity remains tracked, and hasActiveComponent
         // holds.
         if (!state.recreating && state.pendingTransitions.isEmpty() && state.hasActiveComponent()) {
            Looper.myQueue().addIdleHandler(Propagation.wrapIdleHandler(new ActivityRecreator(state)));
         }
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         BundleResult result = new BundleResult(null);
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         SaveStateEvent event = new SaveStateEvent(this, activity, result, null);
         eventQueue.post(event);
         // The event's handler is expected to fill result; await(50L) bounds the wait, and a null
         // result leaves the outgoing bundle unchanged.
         Bundle savedState = result.await(50L);
         if (savedState != null) {
            bundle.putAll(savedState);
            return;
         }
         return;
      default:
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         LifecycleEventQueue eventQueue = (LifecycleEventQueue)this.target;
         ActivityDestroyedEvent event = new ActivityDestroyedEvent(this, activity, null);
         eventQueue.post(event);
         return;
      default:
         ExperimentState experimentState = (ExperimentState)this.target;
         experimentState.activities.remove(activity);
      }
   }
}
