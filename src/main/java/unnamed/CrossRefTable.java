/*
 * Writes a PDF cross-reference table: a prologue with the xref keyword and an entry count, then
 * one fixed-width line per object. Objects are numbered in the order add receives them, starting
 * at 1. Object 0 is always written first as the free head entry.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CrossRefTable extends PdfObject
{
	private final ArrayList entries = new ArrayList();
	
	@Override
	protected final void writeBody(OutputStream output) throws IOException
	{
		// Object 0 comes out as 0000000000 65535 f, the free-list head the PDF format expects.
		output.write(toBytes(String.format(Locale.US, "%010d %05d f \n", 0, 65535)));
		
		List list = this.entries;

		int i = 0; int count = list.size();
		
		while (i < count)
		{
			PdfIndirectObject entry = (PdfIndirectObject)list.get(i);
			
			// Each line is padded to fixed width. For example, an offset of 1234 becomes
			// 0000001234 00000 n, written with whatever offset the entry holds at this moment.
			byte[] bytes = toBytes(String.format(Locale.US, "%010d %05d n \n", (long) entry.offset, (Integer)0));
			
			output.write(bytes);
			
			i++;
		}
	}
	
	public final int getEntryCount()
	{
		// The extra one counts object 0, which is written but never stored in entries.
		return entries.size() + 1;
	}
	
	public final void add(final PdfIndirectObject entry)
	{
		// Setting the number to size plus one keeps each object number equal to that object's line
		// in the table.
		entry.objectNumber = entries.size() + 1;

		entries.add(entry);
	}
	
	@Override
	protected final void writeEpilogue(final OutputStream output)
	{ 
	}
	
	@Override
	protected final void writePrologue(final OutputStream output)
	{
		try
		{
			// With three added entries this writes xref and then 0 4.
			final byte[] bytes = toBytes(String.format(Locale.US, "xref\n0 %d\n", getEntryCount()));
			
			output.write(bytes);
		}
		catch (Throwable t)
		{
			// output.write throws IOException, which this override cannot declare, so the
			// exception is rethrown unchecked.
			throw sneakyThrow(t);
		}
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
