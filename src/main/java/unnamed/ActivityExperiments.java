/*
 * Answers experiment-flag lookups for one activity through its FlagManager. Each lookup must run
 * on the main thread against an activity that is not destroyed. The first lookup also records that
 * manager as the shared ExperimentState's active component, which the state later checks for
 * pending values.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.app.Activity;

public final class ActivityExperiments implements ExperimentLookup {
	public final Activity activity;
	public final ExperimentState experimentState;
	public final FlagManager activityComponent;

	@Override
	public final Outcome lookup(String name) {
		Activity activity = this.activity;
		ExperimentState state = this.experimentState;
		FlagManager component = this.activityComponent;

		ThreadChecks.checkMainThread();
		Preconditions.checkState(
				!activity.isDestroyed(),
				"Attempting to get experiment value for destroyed activity: %s",
				activity);

		// Only the first lookup claims the slot, and later lookups from other instances leave it
		// unchanged.
		if (state.activeComponent == null) {
			state.activeComponent = component;
		}

		return component.getFlag(name);
	}

	public ActivityExperiments(Activity activity, ExperimentState experimentState, FlagManager activityComponent, byte[] bs) {
		this.activity = activity;
		this.experimentState = experimentState;
		this.activityComponent = activityComponent;
	}
}
