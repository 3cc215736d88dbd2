/*
 * Describes one scanned page: its source JPEG, full- and low-resolution rectified JPEGs,
 * quadrilateral, enhancement, capture timestamp, rotation and rectified aspect ratio. The fields
 * are public and are updated in place by the rectification code. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so both must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.bionics.scanner.rectifier.ImageEnhancement;
import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.io.File;
import java.io.Serializable;

public final class ScannedPage implements Serializable, Parcelable
{
	public static final Logger4 LOG = new Logger4();

	public File inputFile;
	public File rectifiedFile;
	public File lowResFile;
	public Quadrilateral quadrilateral;
	/**
	 * Forms the time part of the cache file names, such as rect_<timestamp>.jpg, so a page keeps
	 * the same file names when it is rectified again.
	 */
	public long timestamp;
	/**
	 * Defaults to 90 for a new page; the Parcel constructor overwrites it with the stored value.
	 */
	public int rotation = 90;
	public ImageEnhancement.Method enhancement;
	public float aspectRatio;

	public ScannedPage()
	{

	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof ScannedPage)) return false;
		ScannedPage page = (ScannedPage)obj;
		// Files and quadrilateral are compared through equals, with null matching null; the float
		// aspect ratio is compared with ==.
		return eq(inputFile, page.inputFile)
			&& eq(rectifiedFile, page.rectifiedFile)
			&& eq(lowResFile, page.lowResFile)
			&& eq(quadrilateral, page.quadrilateral)
			&& timestamp == page.timestamp
			&& rotation == page.rotation
			&& enhancement == page.enhancement
			&& aspectRatio == page.aspectRatio;
	}

	private static boolean eq(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public final int hashCode()
	{
		// Combines the same fields as equals with the 17/31 scheme, folding the long timestamp to
		// int by XORing its two halves.
		int hash = 17;
		hash = hash * 31 + inputFile.hashCode();
		hash = hash * 31 + rectifiedFile.hashCode();
		hash = hash * 31 + lowResFile.hashCode();
		hash = hash * 31 + quadrilateral.hashCode();
		hash = hash * 31 + (int)(timestamp ^ (timestamp >>> 32));
		hash = hash * 31 + rotation;
		hash = hash * 31 + (enhancement == null ? 0 : enhancement.hashCode());
		return hash * 31 + Float.floatToIntBits(aspectRatio);
	}

	public ScannedPage(Parcel parcel)
	{
		// Paths are written as null for missing files.
		String inputPath = parcel.readString();
		inputFile = inputPath == null ? null : new File(inputPath);
		String rectifiedPath = parcel.readString();
		rectifiedFile = rectifiedPath == null ? null : new File(rectifiedPath);
		String lowResPath = parcel.readString();
		lowResFile = lowResPath == null ? null : new File(lowResPath);
		quadrilateral = (Quadrilateral)parcel.readParcelable(Quadrilateral.class.getClassLoader());
		timestamp = parcel.readLong();
		rotation = parcel.readInt();
		String enhance = parcel.readString();
		// An unknown name is logged and leaves enhancement null; a null string means none was
		// written.
		if (enhance != null) try
		{
			enhancement = ImageEnhancement.Method.valueOf(enhance);
		}
		catch (IllegalArgumentException cause)
		{
			LOG.error(cause, "Could not read ImageEnhancement from Parcel.");
		}
		aspectRatio = parcel.readFloat();
	}

	public static final Parcelable.Creator<ScannedPage> CREATOR = new MultiParcelCreator(20);

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		out.writeString(inputFile == null ? null : inputFile.getPath());
		out.writeString(rectifiedFile == null ? null : rectifiedFile.getPath());
		out.writeString(lowResFile == null ? null : lowResFile.getPath());
		out.writeParcelable(quadrilateral, 0);
		out.writeLong(timestamp);
		out.writeInt(rotation);
		out.writeString(enhancement == null ? null : enhancement.name());
		out.writeFloat(aspectRatio);
	}
}
