/*
 * Turns an asynchronously produced Frameserver into a CaptureSession tied to a shared
 * CloseableGroup. The constructor registers a FrameserverFutures in that group. createSession
 * waits on its future and refuses to proceed once the group is closed. Otherwise it asks the
 * CaptureSessionFactory for a session with the current onFinish, config and processor, then
 * registers the session so the group closes it. On interruption it cancels the wait and closes any
 * Frameserver that has already arrived.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class SessionCreator
{
	public final CloseableGroup sessionRegistry;
	public final FrameserverSettings config;
	public final CaptureSessionFactory sessionFactory;
	public final DelegateProvider processorProvider;
	/**
	 * Read each time createSession runs, so a later assignment affects only sessions created
	 * afterwards.
	 */
	public Runnable onFinish;
	public final FrameserverFutures frameserverFuture;

	public SessionCreator(final FrameserverSettings config, final CloseableGroup sessionRegistry,
			final CaptureSessionFactory sessionFactory, final DelegateProvider processorProvider, final byte[] sessionRegistry2, final byte[] frameserverProvider,
			final byte[] sessionFactory2)
	{
		super();
		this.config = config;
		this.sessionRegistry = sessionRegistry;
		this.sessionFactory = sessionFactory;
		this.processorProvider = processorProvider;
		this.frameserverFuture = new FrameserverFutures(1L);
		this.sessionRegistry.add(this.frameserverFuture);
	}

	final CaptureSession createSession() throws InterruptedException, CameraException
	{
		final ListenableFuture future = this.frameserverFuture.getFuture(1L);
		try
		{
			// Blocks until the Frameserver is ready; a failed producer surfaces as
			// ExecutionException and an interrupt as InterruptedException.
			final Frameserver uninterruptibly = (Frameserver) future.get();
			if (this.sessionRegistry.isClosed())
			{
				// Closed here because nothing else owns the Frameserver once the group is closed.
				uninterruptibly.close();
				throw new CameraException("Frameserver is closed.");
			}
			final CloseableGroup sessionRegistry = this.sessionRegistry;
			final CaptureSession newCaptureSession = this.sessionFactory.newCaptureSession(uninterruptibly, this.onFinish,
					this.config, ((ProcessorSource) this.processorProvider).get());
			// Registering the session lets the group close it as well.
			sessionRegistry.add(newCaptureSession);
			return newCaptureSession;
		}
		catch (ExecutionException e)
		{
			// Wraps the producer's failure so that callers deal only with CameraException.
			throw new CameraException(e);
		}
		catch (InterruptedException e)
		{
			// If the future had already completed, this cancel has no effect, and the result is
			// handled below.
			future.cancel(true);//interruptIfRunning
			// getDone reads the settled future without blocking. A value means the Frameserver
			// arrived, and it is closed so it does not leak. A failure is attached to the
			// interrupt as suppressed. A successful cancel throws CancellationException, which
			// needs no clean-up.
			try
			{
				if (false)
				{
					throw (ExecutionException) null;
				}
				((Frameserver) Futures.getDone(future)).close();
			}
			catch (ExecutionException e2)
			{
				try
				{
					// addSuppressed is called reflectively, and any reflection failure is
					// swallowed, so the original interrupt is still rethrown.
					Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
							.invoke(e, e2);
				}
				catch (Exception ex)
				{
				}
			}
			catch (CancellationException ex2)
			{
			}
			throw e;
		}

	}
}
