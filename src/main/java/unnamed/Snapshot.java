/*
 * Groups a values map, a payload and a frozen flag. Values and payload can be reassigned, but
 * frozen is fixed at construction.
 */
package unnamed;

import java.util.Map;

final class Snapshot {
	public MapFactory values;
	public Object payload;
	public final boolean frozen;

	public Snapshot(Map map, Object object, boolean bl) {
		values = MapFactory.copyOf(map);
		payload = object;
		frozen = bl;
	}
}
