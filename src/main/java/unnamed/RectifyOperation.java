package unnamed;

/**
 * The RectifyOperation is an internal helper class for classes that manipulate
 * ScannedPages. Use it to perform
 * a rectification to the corresponding resulting JPEG, deleting the old
 * JPEGs.
 */
final class RectifyOperation
{
	public static final Logger4 LOG = new Logger4("RectifyOperation", null);

	public final ScanDocument document;
	public final RectifierBatch batch;
	public final FileCache cache;

	/**
	 * Groups what RectifyPageTask reads: the cache for file paths, the batch for the
	 * full-resolution job and the document for its image cache.
	 */
	public RectifyOperation(FileCache cache, RectifierBatch batch, ScanDocument doc)
	{
		this.cache = cache;
		this.batch = batch;
		document = doc;
	}
}
