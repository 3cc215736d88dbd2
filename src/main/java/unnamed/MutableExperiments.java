/*
 * Holds experiment values and a payload on the main thread, and freezes the values after the first
 * successful read. Updates that arrive while frozen are parked as pending and take effect only
 * when clear installs them, which also unfreezes. Updates that arrive while unfrozen apply at
 * once.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;

final class MutableExperiments implements ValueHolder2 {
	private MapFactory pendingValues;
	private Object pendingValue;
	private volatile Object value;
	private MapFactory values;
	private boolean frozen;

	@Override
	public final Object process(Object object) {
		ThreadChecks.checkMainThread();
		// A missing key throws NullPointerException listing the registered values. Only a
		// successful read sets frozen.
		Object object2 = this.values.get(object);
		Preconditions.checkNotNull(object2, "Unregistered experiment: %s. Registered experiments are: %s", object,
				this.values);
		this.frozen = true;
		return object2;
	}

	@Override
	public final Object current() {
		return this.value;
	}

	@Override
	public final void clear() {
		ThreadChecks.checkMainThread();
		// Throws IllegalStateException when nothing is pending. Afterwards pendingValue still
		// holds the old payload, but isReady looks only at pendingValues.
		Preconditions.checkState(this.isReady(), "No pending values to set");
		this.values = this.pendingValues;
		this.value = this.pendingValue;
		this.frozen = false;
		this.pendingValues = null;
	}

	@Override
	public final boolean isReady() {
		ThreadChecks.checkMainThread();
		return this.pendingValues != null;
	}

	@Override
	public final boolean matches(Map map, Object object) {
		ThreadChecks.checkMainThread();
		return trySetValues(map, object);
	}

	// Once a value has been read, new values are held back until clear() applies them.
	private boolean trySetValues(Map map, Object object) {
		MapFactory copy = MapFactory.copyOf(map);
		if (this.frozen) {
			this.pendingValues = copy;
			this.pendingValue = object;
			return false;
		}
		this.values = copy;
		this.value = object;
		return true;
	}

	private MutableExperiments() {
		this.values = MapFactory.of();
		this.frozen = false;
	}

	static MutableExperiments create(Map map, Object object) {
		MutableExperiments mutableExperiments = new MutableExperiments();
		boolean bl = mutableExperiments.trySetValues(map, object);
		// A new instance is never frozen, so the first set always applies and this check passes.
		Preconditions.checkState(bl);
		return mutableExperiments;
	}
}
