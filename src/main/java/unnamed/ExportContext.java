package unnamed;

public final class ExportContext
{
	/** The log instance. */
	public static final Logger4 LOG = new Logger4(ExportContext.class.getSimpleName(), "");

	public final FileCache cache;

	/**
	 * The requested document to operate on.
	 */
	public final ScanDocument document;

	/**
	 * File name for the generated file.
	 */
	public final String name;

	/**
	 * Counter kept with this context; starts at zero.
	 */
	public int counter;

	/**
	 * Takes the document and cache from the session. counter stays 0 until a caller changes it.
	 */
	public ExportContext(ScanSession session, String outputName)
	{
		this.document = session.document;
		this.cache = session.cache;
		this.name = outputName;
	}
}
