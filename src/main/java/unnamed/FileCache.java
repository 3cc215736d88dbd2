package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Cache directory for JPEGs being under preview. This class is responsible for
 * providing the directory and have it be ready for use.
 */
public final class FileCache
{

	public static final Logger4 LOG = new Logger4(FileCache.class.getSimpleName(), "");

	/**
	 * Deletes the DocScanner directory on external storage.
	 */
	public static void clearExternalCache()
	{
		// Targets DocScanner directly under external storage. If it is missing, the delete just
		// fails and is logged.
		String sdcardpath = Environment.getExternalStorageDirectory().toString();
		File dir = new File(sdcardpath + "/DocScanner");
		deleteRecursively(dir);
	}

	public static void deleteRecursively(File target)
	{
		if (target.isDirectory())
		{
			File[] subs = target.listFiles();
			// Children are deleted first because File.delete removes only empty directories.
			for (int i = 0; subs != null && i < subs.length; ++i)
			{
				deleteRecursively(subs[i]);
			}
		}
		// Failure is logged only and is never reported to the caller.
		if (!target.delete())
		{
			LOG.debug("Recursive deletion of files failed: %s", target.getAbsolutePath());
		}
	}

	/**
	 * Android context. Activity or Application.
	 */
	private final Context context;

	/** Tells whether this {@link FileCache} has already been initialized. */
	private boolean initialized;

	/**
	 * Creates a new {@link FileCache} with the given {@link Context}.
	 */
	public FileCache(Context appContext)
	{
		context = appContext;
	}

	/**
	 * Returns an absolute path in the cache directory made of the prefix, the
	 * time and the suffix; empty prefix or suffix are left out.
	 * @return absolute path
	 */
	public final String buildCachePath(String prefix, String suffix, long time)
	{
		StringBuilder path = new StringBuilder();
		// Example: prefix "rect_", time 1234 and suffix ".jpg" give <cache dir>/rect_1234.jpg.
		path.append(getCacheDirectory()).append("/");
		if (!TextUtils.isEmpty(prefix))
		{
			path.append(prefix);
		}
		path.append(time);
		if (!TextUtils.isEmpty(suffix))
		{
			path.append(suffix);
		}
		return path.toString();
	}

	/**
	 * Builds and returns an appropriate filename based on the input timestamp.
	 */
	public final String buildTitle(long timestamp)
	{
		String prefice = context
			.getString(R.string.title_exportPage);
		// The title resource is used as a format pattern that receives the yyyyMMdd-HHmm text.
		// Locale.US keeps the digits ASCII.
		String date = String.format(prefice, new SimpleDateFormat("yyyyMMdd-HHmm",
			Locale.US).format(new Date(timestamp)));
		return date + ".pdf";
	}

	/**
	 * Ensures that the cache directory is created and ready for use.
	 */
	public final synchronized void ensureCacheDirectory()
	{
		// Checks only once per instance. Later calls return immediately even if the directory was
		// removed since.
		if (!initialized)
		{
			File dir = new File(getCacheDirectory());
			if (!dir.exists())
			{
				dir.mkdir();
			}
			initialized = true;
		}
	}

	/**
	 * Returns the absolute directory where the cache files will be stored.
	 */
	public final String getCacheDirectory()
	{
		// The directory is named after the class, sits under the app's files directory and is
		// checked on every call.
		File dir = new File(context.getFilesDir(), FileCache.this.getClass()
			.getName());
		// Also runs when nothing exists yet, where the delete simply fails before mkdir creates
		// the directory.
		if (!dir.isDirectory())
		{
			LOG.debug("Cache dir exists but is not a directory. Deleted.");
			dir.delete();
		}
		if (!dir.exists())
		{
			dir.mkdir();
		}
		return dir.getAbsolutePath();
	}
}
