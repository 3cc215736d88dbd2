/*
 * Keeps one scanning session per activity id in a static map, tying a document to its FileCache,
 * RectifierBatch and RectifyOperation. getSession returns the mapped session for a saved Bundle's
 * activity id, or rebuilds one from the document parceled in that Bundle, so a recreated activity
 * reuses its session while the process lives. Building a session clears the external DocScanner
 * directory. For a document with no pages, it also clears the files in the cache directory.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class ScanSession
{
	/**
	 * Bundle key for the saved {@link ScanDocument}.
	 */
	private static final String SAVESTATE_DOCUMENT_KEY = "com.google.bionics.scanner.extra.SAVED_DOCUMENT";
	/**
	 * Bundle key for the activity id the session is stored under.
	 */
	public static final String SAVESTATE_ACTIVITY_ID = "ACTIVITY_ID";

	/**
	 * Keyed by Long activity id and filled by getSession.
	 */
	public static final Map SESSIONS;

	static
	{
		new Logger4("ScanSession", null);
		SESSIONS = new HashMap();
	}

	/**
	 * Default image enhancement from the preferences.
	 */
	public static ImageEnhancement.Method getDefaultEnhancement(Context context)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// valueOf throws IllegalArgumentException if the stored preference is not a Method name;
		// when unset, the AUTO preference string resource is used.
		return ImageEnhancement.Method.valueOf(preferences.getString(
			context.getString(R.string.pref_defaultImageEnhancement), context
				.getString(R.string.pref_enhancement_AUTO)));
	}

	/**
	 * Looks up the {@link ScanSession} for the specified {@link Bundle}, or
	 * creates it from the saved document.
	 */
	public static ScanSession getSession(Context context, Bundle fromSavedInstance)
	{
		long activityId = fromSavedInstance.getLong(SAVESTATE_ACTIVITY_ID);
		ScanSession session = null;
		if (ScanSession.SESSIONS.containsKey(Long.valueOf(activityId)))
		{
			session = (ScanSession)ScanSession.SESSIONS.get(Long.valueOf(activityId));
		}
		else
		{
			// Only reached for an id not yet in SESSIONS; the parceled document's transient cache
			// is replaced with a fresh ImageCache.
			ScanDocument document = (ScanDocument)fromSavedInstance
				.getParcelable(SAVESTATE_DOCUMENT_KEY);
			document.cache = new ImageCache();

			session = new ScanSession(context,
				getDefaultEnhancement(context),
				activityId,
				document);
			ScanSession.SESSIONS.put(Long.valueOf(activityId), session);
		}
		return session;
	}

	public final ScanDocument document;

	public final FileCache cache;

	public final RectifierBatch batch;

	public final RectifyOperation operation;

	public final long activityId;

	public ScanSession(Context context, ImageEnhancement.Method pickedEnhancement, long activityId, ScanDocument tempDocument)
	{
		this.activityId = activityId;
		document = tempDocument;
		cache = new FileCache(context);

		// Remove leftovers on external storage
		cache.clearExternalCache();

		// A new document starts with an empty cache directory.
		if (tempDocument.pageCount() == 0)
		{
			FileCache.LOG.debug("Removing older files...");
			String cacheDir = cache.getCacheDirectory();
			File[] contents = new File(cacheDir + "").listFiles();
			for (int i = 0; contents != null && i < contents.length; ++i)
				cache.deleteRecursively(contents[i]);
		}

		batch = new RectifierBatch(context, cache);
		// The picked enhancement overwrites any enhancement the document already carried,
		// including one restored from a Parcel.
		tempDocument.enhancement = pickedEnhancement;
		operation = new RectifyOperation(cache, batch, tempDocument);
	}

	public final void setIdleListener(IdleListener idle)
	{
		batch.setIdleListener(idle);
	}

	public final boolean hasPages()
	{
		return document.pageCount() > 0;
	}

}
