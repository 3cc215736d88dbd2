package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Represents the trailer object.
 */
public final class PdfTrailer2 extends PdfObject2
{
	/**
	 * Counter mixed into each generated ID, seeded with the class load time.
	 */
	private static long count = System.currentTimeMillis();

	/**
	 * Generates a 128bit hypothetically-unique ID.
	 * @return fixed length byte array containing a 128bit ID, or null if MD5
	 * is not available
	 */
	private static byte[] generateId()
	{
		MessageDigest md;
		try
		{
			// MD5 gives 16 bytes, so a successful call yields a 16-byte ID that randomHexId turns
			// into 32 hex characters.
			md = MessageDigest
				.getInstance("MD5");
		}
		catch (NoSuchAlgorithmException e)
		{
			return null;
		}
		// Free memory, the current time and the counter are joined as text. The post-increment of
		// count makes two calls in the same millisecond hash different input.
		String out = Long.toString(Runtime.getRuntime().freeMemory());
		return md.digest((out + System.currentTimeMillis() + count++)
			.getBytes());
	}

	/**
	 * Reference to document catalog object.
	 */
	private final PdfCatalog2 catalog;

	/**
	 * Reference to document info object.
	 */
	private final PdfInfo2 info;

	/**
	 * Reference to the xref table.
	 */
	private final XrefTable xref;

	public PdfTrailer2(PdfCatalog2 catalog, PdfInfo2 info, XrefTable xref)
	{
		this.catalog = catalog;
		this.info = info;
		this.xref = xref;
	}

	/**
	 * Generates a 128bit hypothetically-unique ID in hexadecimal string
	 * form.
	 * @return 32 character hex string containing 128bit ID
	 */
	private static String randomHexId()
	{
		// Each byte becomes two lowercase hex digits, with Locale.US fixing the formatting.
		StringBuilder result = new StringBuilder();
		byte[] id = generateId();
		for (int i = 0; i < id.length; ++i)
			result.append(String.format(Locale.US, "%02x", id[i]));
		return result.toString();
	}

	/**
	 * Writes the trailer dictionary. /Size comes from getObjectCount, which includes free entry 0.
	 * Both IDs are generated afresh on every call.
	 */
	@Override
	protected final void writeBody(OutputStream out) throws IOException
	{
		// Set up the file ID.
		String id1 = randomHexId(), id2 = randomHexId();

		// Write the main trailer text.
		byte[] buf = toBytes(String.format(Locale.US,
			"<</Root %s/Info %s/Size %d/ID [<%s><%s>]>>\n",
			catalog.reference(), info.reference(), xref.getObjectCount(), id1, id2));
		out.write(buf);
	}

	@Override
	protected final void writeHeader(OutputStream out) throws IOException
	{
		byte[] buf = toBytes("trailer\n");
		out.write(buf);
	}

	@Override
	protected final void writeTrailer(OutputStream out) throws IOException
	{
		// "%%%%" formats to "%%", so the output ends with the line %%EOF. xref.offset must be set
		// before this runs.
		byte[] buf = toBytes(String.format(Locale.US, "startxref\n%d\n%%%%EOF\n", xref.offset));
		out.write(buf);
	}
}
