package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Small synchronized in-memory cache of loaded images.
 */
public final class ImageCache
{
	public static final Logger4 LOG = new Logger4();

	public final Map imageMap;

	public ImageCache()
	{
		// Each single call locks the map. Iterating over it still needs manual synchronization on
		// imageMap.
		imageMap = Collections.synchronizedMap(new LruImageMap());
	}
}
