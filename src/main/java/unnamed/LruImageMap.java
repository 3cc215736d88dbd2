package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map in access order that keeps at most three entries, dropping the least
 * recently used one.
 */
final class LruImageMap<A, B> extends LinkedHashMap<A, B>
{
	public LruImageMap()
	{
		// Access order means get refreshes an entry. Capacity 4 at load factor 1.0 holds three
		// entries plus the one being added.
		super(4, 1.0f, /* access order */true);
	}

	/** The number of images we want to cache. */
	private final int maxEntries = 3;

	@Override
	public final B remove(Object key)
	{
		ImageCache.LOG.info("Removing image from cache with key: %s", key);
		return super.remove(key);
	}

	@Override
	protected final boolean removeEldestEntry(Map.Entry entry)
	{
		// Checked after each put, so adding a fourth entry evicts the least recently used one.
		return super.size() > maxEntries;
	}
}
