package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Represents a cross reference table. Once all objects have been added, this
 * can be written out to a stream.
 */
public final class XrefTable extends PdfObject2
{
	/** Contains all of the object entries added so far. */
	private final ArrayList entries = new ArrayList();

	public XrefTable()
	{

	}

	public final int getObjectCount()
	{
		// Counts the free entry 0 that writeBody writes first, so three added objects give 4.
		return entries.size() + 1;
	}

	

	@Override
	protected final void writeBody(OutputStream out) throws IOException
	{
		// Write out the required initial entry.
		Integer generation = Integer.valueOf(0);
		// Each row is exactly 20 bytes: 10 digits, space, 5 digits, space, flag, space, newline.
		// The free head entry uses the maximum generation number, 65535.
		byte[] buf = toBytes(String.format(Locale.US, "%010d %05d f \n", generation, 65535));
		out.write(buf);

		// Write out all of the object entries.
		for (int i = 0; i < entries.size(); ++i)
		{
			PdfIndirectObject2 entry = (PdfIndirectObject2)entries.get(i);
			// Every entry's offset must be known by the time the table is written.
			buf = toBytes(String.format(Locale.US, "%010d %05d n \n", entry.offset, generation));
			out.write(buf);
		}
	}

	public final void addObject(PdfIndirectObject2 indirects)
	{
		// Object numbers start at 1 and follow insertion order, matching the row order in
		// writeBody.
		indirects.objectNumber = entries.size() + 1;
		entries.add(indirects);
	}

	@Override
	protected final void writeHeader(OutputStream out) throws IOException
	{
		byte[] buf = toBytes(String.format(Locale.US, "xref\n0 %d\n", getObjectCount()));
		out.write(buf);
	}

	@Override
	protected final void writeTrailer(OutputStream out)
	{
		// Empty implementation.
	}
}
