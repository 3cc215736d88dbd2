/*
 * Runs as an idle handler on the main thread and recreates every tracked activity when that is
 * allowed. It only acts when no recreation is running, no transition is pending and some flag
 * manager has pending values. It sets the shared recreating flag, posts one RecreateTask before
 * the recreate loop and posts another after it.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.os.MessageQueue;

import java.util.Set;

/**
 * Recreates the tracked activities once the main thread is idle and pending experiment
 * values exist.
 */
public final class ActivityRecreator implements MessageQueue.IdleHandler {
	public final ExperimentState experimentState;
	
	@Override
	public final boolean queueIdle() {
		if (!experimentState.recreating && experimentState.pendingTransitions.isEmpty()) {
			try (TraceSection unused = Tracing.begin("Recreating all activities")) {
				if (experimentState.hasActiveComponent()) {

					experimentState.recreating = true;

					ThreadChecks.runOnMainThread(Propagation.wrapRunnable(new RecreateTask(experimentState, 3)));

					for (Activity activity : (Set<Activity>) experimentState.activities) {
						ActivityCompat.recreate(activity);
					}

					ThreadChecks.runOnMainThread(new RecreateTask(experimentState, 2));
				}
			}
		}

		// Returning false removes this handler from the message queue after a single idle pass.
		return false;
	}
	
	public ActivityRecreator(ExperimentState experimentState) {
		this.experimentState = experimentState;
	}

}
