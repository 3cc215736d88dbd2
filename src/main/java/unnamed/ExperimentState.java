/*
 * Holds the state shared across activity recreation: the tracked activities, pending transitions,
 * flag managers by key, the active manager and whether a recreation is running. hasActiveComponent
 * reports whether any of these managers has pending values.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ExperimentState {
	public final Set activities;
	public final Set pendingTransitions;
	public final Map components;
	public FlagManager activeComponent;
	public boolean recreating;
	
	/**
	 * Checks the active manager first, then each mapped manager, and returns on the first one with
	 * pending values. It returns false when none exist.
	 */
	public final boolean hasActiveComponent() {
		FlagManager component = this.activeComponent;
		if (component != null && component.hasPending()) {
			return true;
		}
		for (FlagManager component2 : (Collection<FlagManager>) this.components.values()) {
			if (!component2.hasPending())
				continue;
			return true;
		}
		return false;
	}

	public ExperimentState() {
		this.activities = new HashSet();
		this.pendingTransitions = new HashSet();
		this.components = new HashMap();
		this.activeComponent = null;
		this.recreating = false;
	}
}
