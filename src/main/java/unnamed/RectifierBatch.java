package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs full-resolution rectification jobs one at a time in the background and
 * notifies an {@link IdleListener} once no job is pending.
 */
public final class RectifierBatch
{
	public static final Logger4 LOG = new Logger4(RectifierBatch.class.getSimpleName(), "");

	/**
	 * Single-thread executor running the rectification jobs.
	 */
	private ExecutorService executor;
	public final FileCache cache;

	/**
	 * Associated context. Application context.
	 */
	public final Context context;

	/**
	 * Number of submitted {@link RectifyTask}s that have not finished yet.
	 */
	private Integer pendingCount;

	/** Handler used for posting to the UI thread. */
	private final Handler handler;

	/**
	 * Delegate listening for idle states.
	 * This Listener gets notified whenever the {@link RectifierBatch} becomes
	 * idle.
	 */
	private IdleListener idleListener;

	/**
	 * Default SharedPreferences, used for reading the JPEG output quality.
	 */
	public final SharedPreferences preferences;

	/**
	 * Creates a new instance with the given {@link Context} and
	 * {@link FileCache}.
	 */
	public RectifierBatch(Context context, FileCache imageCache)
	{
		this.cache = imageCache;
		this.handler = new Handler(Looper.getMainLooper());
		// A single thread runs the jobs one at a time, in submission order.
		executor = Executors.newSingleThreadExecutor(RectifierThreads.threadFactory);
		pendingCount = Integer.valueOf(0);

		/*
		 * Storing application context to prevent leaking.
		 */
		this.context = context.getApplicationContext();

		// Reads from the application context assigned just above, so that assignment must come
		// first.
		this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}

	/**
	 * Registers the listener and notifies it at once if no job is pending.
	 */
	public final synchronized void setIdleListener(IdleListener listener)
	{
		final String methodName = "registerIdleListener()";
		LOG.debug(methodName);

		this.idleListener = listener;

		// Called synchronously on the caller's thread, unlike the posted notification in
		// onRectificationFinished.
		if (pendingCount.intValue() == 0 && idleListener != null) idleListener.onIdle();
	}

	final synchronized void submitRectification(Callable rectify)
	{
		// A shut-down executor is replaced so submissions still run. The replacement uses the
		// default thread factory.
		if (executor.isShutdown()) executor = Executors.newSingleThreadExecutor();

		LOG.debug("Submitting new rectification job to batch rectifier...");
		RectifyTask task = new RectifyTask(this, rectify);
		try
		{
			executor.submit(task);
		}
		catch (RejectedExecutionException rejected)
		{
			LOG.error(rejected, "Task got rejected by executor!");
			return;
		}
		// Incremented only after submit succeeds, so the count matches the tasks that will call
		// onRectificationFinished.
		pendingCount = pendingCount.intValue() + 1;
	}

	/**
	 * Notifies the registered listener, if any.
	 */
	public final synchronized void notifyIdle()
	{
		if (idleListener != null) idleListener.onIdle();
	}

	/**
	 * Decrements {@link #pendingCount}. Posts a notification for the
	 * {@link #idleListener listener} to the UI thread if it
	 * reached zero.
	 */
	public final synchronized void onRectificationFinished()
	{
		LOG.debug("Batch rectification task has finished");
		pendingCount = pendingCount.intValue() - 1;
		if (pendingCount.intValue() == 0 && idleListener != null)
		{
			LOG.debug("posting idle notification to UI thread");
			// The listener runs on the main looper through PostRunnable, not on the worker thread
			// that finished the job.
			handler.post(new PostRunnable(this, 11));
		}
	}

	/**
	 * De-registers the idle listener.
	 */
	public final synchronized void clearIdleListener()
	{
		idleListener = null;
	}
}
