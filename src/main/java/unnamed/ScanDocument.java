/*
 * Holds the ordered pages, the document-wide enhancement method and an in-memory ImageCache. Pages
 * and enhancement travel through a Parcel, while the cache is transient and rebuilt by each
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

import java.io.Serializable;
import java.util.ArrayList;

public final class ScanDocument implements Serializable, Parcelable
{
	private static final Logger4 LOG = new Logger4();

	public ScanDocument()
	{
		pages = new ArrayList();
		cache = new ImageCache();
	}

	public ScanDocument(Parcel parcel)
	{
		pages = new ArrayList();
		parcel.readList(pages, ScannedPage.class.getClassLoader());
		String enhance = parcel.readString();
		// Read in the order writeToParcel writes it; a null or unknown name leaves enhancement
		// null, and only the unknown case is logged.
		if (enhance != null)
			try
			{
				enhancement = ImageEnhancement.Method.valueOf(enhance);
			}
			catch (IllegalArgumentException cause)
			{
				LOG.error(cause,"Could not read ImageEnhancement from Parcel.");
			}
			cache = new ImageCache();
	}

	public final ArrayList<ScannedPage> pages;
	public ImageEnhancement.Method enhancement;
	public transient ImageCache cache;

	public final int lastPageIndex()
	{
		return pages.size() - 1;
	}

	public final int pageCount()
	{
		return pages.size();
	}

	public final ScannedPage getPage(int pageIndex)
	{
		// Out-of-range indices, including -1 from lastPageIndex on an empty document, give null
		// instead of throwing.
		if (pageIndex >= 0 && pageIndex < pages.size()) return (ScannedPage)pages.get(pageIndex);
		return null;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		out.writeList(pages);
		out.writeString(enhancement == null ? null : enhancement.name());
	}

	public static final Parcelable.Creator<ScanDocument> CREATOR = new MultiParcelCreator(19);
}
