package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class RectifyTask extends FutureTask
{
	final RectifierBatch batch;

	public RectifyTask(RectifierBatch batch, Callable callable)
	{
		super(callable);
		this.batch = batch;
	}

	/**
	 * FutureTask calls this on normal completion, failure or cancellation, so the batch count is
	 * always decremented.
	 */
	@Override
	protected final void done()
	{
		// Request garbage collection, then report the finished job.
		System.gc();
		batch.onRectificationFinished();
	}
}
