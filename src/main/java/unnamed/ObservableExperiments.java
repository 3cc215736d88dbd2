/*
 * Holds experiment values and a payload in a Snapshot inside an AtomicReference, so any thread can
 * use it. The first value read freezes the snapshot through a compare-and-set loop. After that,
 * updates are refused rather than parked, isReady stays false and clear throws. The first read
 * therefore fixes the values for the holder's lifetime.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class ObservableExperiments implements ValueHolder2 {
	private final AtomicReference<Snapshot> state;

	@Override
	public final Object process(Object object) {
		Snapshot newSnapshot = null;
		Snapshot lastSnapshot;
		// Retries until it either sees a frozen snapshot or swaps in a frozen copy of its own. The
		// copy is reused across retries and refreshed with the latest values and payload, so a
		// concurrent update is carried into it.
		while (true) {
			lastSnapshot = this.state.get();
			if (lastSnapshot.frozen)
				break;
			if (newSnapshot == null) {
				newSnapshot = new Snapshot(lastSnapshot.values, lastSnapshot.payload, true);
			} else {
				newSnapshot.values = lastSnapshot.values;
				newSnapshot.payload = lastSnapshot.payload;
			}
			if (!this.state.compareAndSet(lastSnapshot, newSnapshot))
				continue;
			lastSnapshot = newSnapshot;
			break;
		}
		// A missing key throws NullPointerException that lists the snapshot.
		Object object2 = lastSnapshot.values.get(object);
		Preconditions.checkNotNull(object2, "Unregistered experiment: %s. Registered experiments are: %s", object,
				lastSnapshot);
		return object2;
	}

	@Override
	public final Object current() {
		return this.state.get().payload;
	}

	@Override
	public final boolean matches(Map map, Object object) {
		Snapshot snapshot;
		Snapshot snapshot2 = null;
		// Builds the replacement once and retries the swap until it succeeds. It gives up with
		// false as soon as a frozen snapshot is seen.
		do {
			if ((snapshot = this.state.get()).frozen)
				return false;
			if (snapshot2 == null) {
				snapshot2 = new Snapshot(map, object, false);
			}
		} while (!this.state.compareAndSet(snapshot, snapshot2));
		return true;
	}

	@Override
	public final boolean isReady() {
		return false;
	}

	static ValueHolder2 create(Map map, Object object) {
		return new ObservableExperiments(map, object);
	}

	private ObservableExperiments(Map map, Object object) {
		this.state = new AtomicReference<Snapshot>(new Snapshot(map, object, false));
	}

	@Override
	public final void clear() {
		throw new UnsupportedOperationException("Can't change observed values");
	}
}
