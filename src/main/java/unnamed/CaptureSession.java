/*
 * Wraps a RequestProcessor and a SessionProcessor behind a closed flag. Every request method is
 * synchronized and throws a CameraException once the session is closed. The constructor pulls its
 * collaborators from provider fields of DeviceInfo and ViewBinder3, and registers the
 * SessionProcessor in a CloseableGroup. Closing shuts down the processor's executor, restores a
 * repeating request paused by stopRepeating2 if there is one, then closes the group and the
 * Frameserver and runs the optional callback.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;

import android.util.Log;

import java.util.List;
import java.util.Set;

public final class CaptureSession implements NoThrowCloseable
{

	private final SessionProcessor sessionProcessor;

	private final Frameserver frameProcessor;

	private final RequestProcessor processor;

	/**
	 * Set once under the monitor by close; every request method checks it first, and a later close
	 * returns early.
	 */
	private boolean closed = false;

	private final CloseableGroup sessionRegistry;

	private final Runnable onClose;

	/**
	 * Set by stopRepeating2 so that close knows to restore a repeating request from a builder
	 * snapshot; cleared only after a successful restore.
	 */
	private boolean repeating = false;

	public CaptureSession(final DeviceInfo deviceInfo, final ViewBinder3 providers, final Frameserver frameProcessor,
			final Runnable onClose, final ProcessorOptions processorOptions, final ComponentHolder componentHolder,
			final byte[] pendingProcessor, final byte[] contextProvider, final byte[] frameCallbackHandler,
			final byte[] cameraCharacteristics, final byte[] params)
	{
		super();
		this.frameProcessor = frameProcessor;
		this.onClose = onClose;
		this.sessionRegistry = new CloseableGroup();
		final SessionParams associatedParams = ((ParamsProvider) deviceInfo.paramsSource).get();
		final Dispatcher dispatcher = (Dispatcher) ((DelegateProvider) deviceInfo.dispatcherSource).get();
		// Calling getClass() on each fetched object throws NullPointerException here if a provider
		// returned null, instead of later inside RequestProcessor.
		dispatcher.getClass();
		final ViewBinder3 binder = (ViewBinder3) ((DelegateProvider) deviceInfo.binderSource).get();
		final Object styledAttributes = ((DelegateProvider) deviceInfo.styleSource).get();
		styledAttributes.getClass();
		final DeviceInfo associatedInfo = (DeviceInfo) ((DelegateProvider) deviceInfo.deviceSource).get();
		associatedInfo.getClass();
		final FrameCallbackHandler frameCallbacks = (FrameCallbackHandler) ((DelegateProvider) deviceInfo.frameCallbackSource)
				.get();
		frameCallbacks.getClass();
		this.processor = new RequestProcessor(associatedParams, dispatcher, binder, styledAttributes, associatedInfo,
				frameCallbacks, processorOptions, componentHolder, null, null, null, null, null, null);
		((FrameCallbackHandler) ((DelegateProvider) providers.frameCallbackProvider).get()).getClass();
		final SessionProcessorParams processorParams = ((SessionProcessorParamsProvider) providers.sessionProcessorParamsProvider).get();
		final ComponentHolder create = ((SessionProvider) providers.sessionProvider).create();
		((ParamsProvider) providers.paramsProvider).get();
		this.sessionProcessor = new SessionProcessor(processorParams, create, null, null, null);
		// Registering it means closing the group also closes the session processor.
		this.sessionRegistry.add(this.sessionProcessor);
	}

	public final synchronized void stopRepeating2()
	{
		try
		{
			if (this.closed)
			{
				throw new CameraException("stopRepeating() cannot be called after the session is closed.");
			}
			// The flag is set before the call, so close still tries to restore the repeating
			// request even if stopRepeating throws.
			this.repeating = true;
			this.processor.stopRepeating();
		}
		catch (final Throwable t)
		{
			// Checked exceptions, including the closed-state CameraException, leave this method
			// unwrapped even though it declares none.
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void close()
	{
		// Runs outside the monitor and before the closed check, so every close call reaches
		// shutdownNow, and running executor tasks are interrupted without waiting for this lock.
		this.sessionProcessor.executor.shutdownNow();
		synchronized (this)
		{
			if (this.closed)
			{
				return;
			}
			if (this.repeating)
			{
				try
				{
					if (false)
					{
						throw (CameraException) null;
					}
					// This must run before closed is set, because getRequestBuilder2 rejects calls
					// once closed; the monitor is reentrant, so the nested synchronized call does
					// not block.
					this.processor.setRepeating(getRequestBuilder2().snapshot());
					this.repeating = false;
				}
				catch (final CameraException ex)
				{
					String input = ex.toString();
					// The capacity of 40 is the exact length of the fixed message prefix,
					// including its trailing space.
					Log.e("CAM_RequestProcessorSess", new StringBuilder(40 + input.length()).append("Failed to resume last repeating request ").append(input).toString());
				}
			}
			// Set even when the restore failed, so that failure is only logged and closing
			// continues.
			this.closed = true;
		}

		// Runs outside the monitor; only the first close gets here, because later calls return
		// above.
		this.sessionRegistry.close();
		this.frameProcessor.close();
		if (this.onClose != null)
		{
			this.onClose.run();
		}
	}

	public final synchronized void submit2(final List frameRequests, final List requestFilters)
	{
		try
		{
			if (this.closed)
			{
				throw new CameraException("submit() cannot be called after the session is closed.");
			}
			this.processor.submit(frameRequests, requestFilters);
		}
		catch (final Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	/**
	 * Unlike submit2, this declares CameraException directly instead of rethrowing it through
	 * sneakyThrow.
	 */
	public final synchronized void submitBurst(final FrameRequest donor, final Set sets) throws CameraException
	{
		if (this.closed)
		{
			throw new CameraException("submit() cannot be called after the session is closed.");
		}
		this.processor.submitBurst(donor, sets);
	}

	public final synchronized AppHelper getRequestBuilder2()
	{
		try
		{
			if (this.closed)
			{
				throw new CameraException("getRequestBuilder() cannot be called after the session is closed.");
			}
			return this.processor.getRequestBuilder();
		}
		catch (final Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public final synchronized void setRepeating2(final FrameRequest request) throws CameraException
	{
		if (this.closed)
		{
			throw new CameraException("setRepeating() cannot be called after the session is closed.");
		}
		this.processor.setRepeating(request);
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so the original throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
