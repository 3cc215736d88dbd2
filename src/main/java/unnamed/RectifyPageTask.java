package unnamed;

import com.google.area120.paperwork.android.R;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.bionics.scanner.rectifier.ImageData;
import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Rectifies a single page at low resolution on a background thread, stores
 * the result as a JPEG in the cache and queues the full-resolution
 * rectification.
 */
public final class RectifyPageTask extends AsyncTask
{
	private final RectifyOperation operation;
	/**
	 * Listener for the outcome of the rectification.
	 */
	public final RectifyListener listener;

	public RectifyPageTask(RectifyOperation op, RectifyListener handler)
	{
		operation = op;
		listener = handler;
	}

	@Override
	protected final Object doInBackground(Object[] pages)
	{
		ScannedPage page;
		ScannedPage[] pageArray = (ScannedPage[])pages;
		// Exactly one page per execute call. Any other count throws before work starts.
		if (pageArray.length != 1)
		{
			throw new IllegalArgumentException("Only exactly one page is allowed.");
		}
		else
		{
			page = pageArray[0];
		}

		TaggedValue status;
		try
		{
			RectifyOperation op = operation;
			long timestamp = page.timestamp;
			File inputFile = page.inputFile;
			Quadrilateral transform = page.quadrilateral;
			// A missing input file or quadrilateral is turned into status 2 by the
			// FileNotFoundException handler below.
			if (inputFile == null || transform == null) throw new FileNotFoundException();

			int downsamplingRatio = 4;
			ImageData data = NativeLibLoader.load("rectifier") ? transform.rectifyDownsampledJpeg(inputFile.getAbsolutePath(),
				downsamplingRatio, page.enhancement) : RectifierStandIn.rectifyDownsampledJpeg(transform, inputFile.getAbsolutePath(), downsamplingRatio, page.enhancement);
			long timeAfterRectify = System.currentTimeMillis();

			RectifyOperation.LOG.debug("test result length: %d, size: %dx%d",
				data.data.length, data.width, data.height);

			long now = System.currentTimeMillis();
			RectifyOperation.LOG.debug("Time to rectify and enhance downsampled JPEG: %d at factor %d",
				(now - timeAfterRectify), downsamplingRatio);
			RectifyOperation.LOG.debug("Image enhancement applied: %s",
				data.enhancementMethod.name());

			Bitmap original = Bitmap.createBitmap(data.width, data.height,
				Bitmap.Config.ARGB_8888);

			// Directly copy the uncompressed pixels
			original.copyPixelsFromBuffer(ByteBuffer.wrap(data.data));

			BitmapWrapper rectified = BitmapUtils.wrap(original);

			FileCache cache = op.cache;
			String cacheName = cache.buildCachePath("rect_cache_", ".jpg", timestamp);

			ByteArrayOutputStream jpegData = new ByteArrayOutputStream();
			// The low-res JPEG always uses quality 80, independent of the preference read for the
			// full-resolution job.
			rectified.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, jpegData);
			byte[] jpegRaw = jpegData.toByteArray();

			// The directory must exist before FileOutputStream opens the file. An open or write
			// failure becomes status 3.
			cache.ensureCacheDirectory();

			File cacheFile = new File(cacheName);

			OutputStream out = new FileOutputStream(cacheFile);
			try
			{
				out.write(jpegRaw);
			}
			finally
			{
				out.close();
			}

			FileCache.LOG.info("Saved JPEG file at %s", cacheName);

			// Cast before dividing to avoid integer division: 1000x750 gives 1.3333.
			page.aspectRatio = (float)(rectified.getSize().width) / rectified.getSize().height;

			// Replace the previous low-res file of the page.
			File oldLowResFile = page.lowResFile;
			// The same timestamp gives the same rect_cache_ path, so the old file may be the one
			// just written and must then be kept.
			if (oldLowResFile != null)
			{
				ScannedPage.LOG.info("Rectified low-res paths: %s\n%s",
					page.lowResFile.getAbsolutePath(), cacheFile.getAbsolutePath());
				// Delete the old file unless it has just been overwritten
				if (!oldLowResFile.getAbsolutePath().equals(cacheFile.getAbsolutePath()))
				{
					oldLowResFile.delete();
				}
			}
			page.lowResFile = cacheFile;
			page.enhancement = data.enhancementMethod;

			// Cache the loaded image under its file path.
			final ImageCache aCache = op.document.cache;
			final String iid = page.lowResFile.getAbsolutePath();

			// Keyed by absolute path in the LRU map, which keeps at most three images.
			aCache.imageMap.put(iid, BitmapUtils.loadScaled(new File(iid), 1));

			// Request garbage collection
			System.gc();

			// Queue the full-resolution rectification with the JPEG quality
			// from the preferences, 80 if that is not a number
			RectifierBatch batch = op.batch;
			String qualitySetting = batch.preferences.getString(batch.context.getString(R.string.pref_jpegQuality),
				batch.context.getString(R.string.u_normal));
			int quality;
			try
			{
				quality = Integer.parseInt(qualitySetting);
			}
			catch (NumberFormatException invalid)
			{
				quality = 80;
			}
			// Queued only after enhancement is set, since RectifyCallable reads page.enhancement
			// for the full-size pass.
			batch.submitRectification(new RectifyCallable(page, batch.cache, quality));

			// Status tags: 1 success, 2 missing input or quadrilateral, 3 I/O failure.
			status = new TaggedValue(1, page);
		}
		catch (FileNotFoundException e)
		{
			// Either the input JPEG or the rectification parameters are
			// missing.
			status = new TaggedValue(2, page);
		}
		catch (IOException e)
		{
			status = new TaggedValue(3, page);
		}

		return status;
	}

	@Override
	protected final void onPostExecute(Object obj)
	{
		final TaggedValue status = (TaggedValue)obj;
		DiskIoHelper.runWithDiskAccess(new DeferredAction(this, status, 1, null, null, null));
	}
}
