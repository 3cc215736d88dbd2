/*
 * When run on RectifierBatch's executor, rectifies a page's input JPEG at full resolution into
 * rect_<timestamp>.jpg in the cache, using the page's quadrilateral and enhancement. It then
 * points the page's rectifiedFile at the new file.
 */
package unnamed;

import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.io.File;
import java.util.concurrent.Callable;

final class RectifyCallable implements Callable
{
	public RectifyCallable(ScannedPage page, FileCache cache, int quality)
	{
		this.page = page;
		this.cache = cache;
		this.quality = quality;
	}

	private final ScannedPage page;
	private final FileCache cache;
	private final int quality;

	@Override
	public final Object call()
	{
		if (page.inputFile != null)
		{
			RectifierBatch.LOG.debug("Rectifying original file...");
			long start = System.currentTimeMillis();

			// Save the rectified JPEG to a file in the cache directory
			String outName = cache.buildCachePath("rect_", ".jpg", page.timestamp);
			File output = new File(outName);
			Quadrilateral transform = page.quadrilateral;
			// Uses the native rectifier when the library loads, otherwise RectifierStandIn; a null
			// result counts as failure and leaves the page unchanged.
			if ((NativeLibLoader.load("rectifier") ? transform.rectifyJpeg(page.inputFile.getAbsolutePath(),
				output.getAbsolutePath(), page.enhancement, quality) : RectifierStandIn.rectifyJpeg(transform, page.inputFile.getAbsolutePath(), output.getAbsolutePath(), page.enhancement, quality)) != null)
			{
				// We successfully rectified
				// Delete the old file, if necessary
				if (page.rectifiedFile != null
					&& !page.rectifiedFile.getAbsolutePath().equals(output.getAbsolutePath()))
				{
					// The old file is deleted only when its path differs, because rectifying again
					// with the same timestamp overwrites the same file.
					page.rectifiedFile.delete();
				}

				ScannedPage rectifiedPage = page;
				rectifiedPage.rectifiedFile = output;
				RectifierBatch.LOG.debug("Rectifying original file...DONE: %d ms",
					(System.currentTimeMillis() - start));
			}
			else
				RectifierBatch.LOG.warning("Rectification of original file failed!");
		}
		else
			RectifierBatch.LOG.error("Page has no input file. Nothing to do.");

		// The same page object is returned whether or not rectification succeeded.
		return page;
	}
}
