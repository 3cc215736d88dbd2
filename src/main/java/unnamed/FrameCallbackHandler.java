package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SizeF;
import android.util.TypedValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The per-request listener of the camera's capture callbacks, and the camera library's shared
 * static helpers.
 *
 * <p>As a listener, CaptureCallbackAdapter and CaptureTracker tell it each event of its request
 * (on* methods). Each event is handed to one overridable hook (handleRequest, dispatch,
 * handleResponse, handleError, evictKeys, evict, update), which does nothing here: subclasses
 * such as ExecutorCache override the hooks they need. It is also a Runnable frame task
 * (ImageAvailableTask overrides run and cancel) and carries the pooled-task hooks shutdown and
 * release.
 *
 * <p>The statics are the helpers the camera, executor and account code share: executors, threads
 * and handlers; task futures; camera request entries and lens geometry; and small utilities.
 */
public class FrameCallbackHandler extends MatType implements Runnable {
  private static final String TAG = "FrameCallbackHandler";

  /** The configured camera manager (a CameraManagerInstance), set once by ComponentFactory. */
  public static volatile Object instance;

  /** The capture source the listener was made for, or null. */
  public final CaptureSource captureSource;
  /** The streams the listener was made for (empty unless given). */
  public final Set streams;
  /** The callback of a frame request group; cleared (set to null) when the group is detached. */
  public volatile Object callback;

  public FrameCallbackHandler() {
    this(null, ImmutableSet.of());
  }

  /** The char[] only selects this overload; it is ignored. */
  public FrameCallbackHandler(char[] unused) {
    this();
  }

  public FrameCallbackHandler(CaptureSource captureSource) {
    this(captureSource, ImmutableSet.of());
  }

  public FrameCallbackHandler(CaptureSource captureSource, Set streams) {
    this.captureSource = captureSource;
    this.streams = streams == null ? ImmutableSet.of() : streams;
  }

  // ---------------------------------------------------------------------------------------------
  // Capture events of one request (called by CaptureCallbackAdapter and CaptureTracker).

  /** The camera started exposing the request's frame. */
  public void onStarted(CaptureTimestamp timestamp) {
    handleRequest(timestamp);
  }

  /** A partial result of the request arrived. */
  public void onProgressed(CaptureResultWrapper partialResult) {
    dispatch(partialResult);
  }

  /** The total result of the request arrived; the request is finished. */
  public void onCompleted(TotalResult result) {
    handleResponse(result);
  }

  /** The request failed (failure is null when it never reached the camera). */
  public void onFailed(CaptureFailureInfo failure) {
    handleError(failure);
  }

  /** The buffer of stream for frame frameNumber was lost. */
  public void onBufferLost(StreamHandle stream, long frameNumber) {
    evictKeys(frameNumber, Collections.singleton(stream));
  }

  /** The sequence sequenceId that carried request requestId was aborted. */
  public void onSequenceAborted(Long requestId, int sequenceId) {
    evict(requestId, sequenceId);
  }

  /** The sequence sequenceId that carried request requestId completed at frame frameNumber. */
  public void onSequenceCompleted(Long requestId, int sequenceId, long frameNumber) {
    update(requestId, sequenceId, frameNumber);
  }

  /** A result of the request reported the crop region it was taken with. */
  public void onCropRegionReported() {}

  // ---------------------------------------------------------------------------------------------
  // Listener hooks: no-ops here, overridden by the listeners that need them.

  /** The request started (from onStarted). */
  public void handleRequest(CaptureTimestamp timestamp) {}

  /** A partial result (from onProgressed). */
  public void dispatch(CaptureResultReader result) {}

  /** The total result (from onCompleted). */
  public void handleResponse(TotalResult result) {}

  /** The request failed (from onFailed). */
  public void handleError(CaptureFailureInfo failure) {}

  /** The buffers of the given streams were lost for frame frameNumber (from onBufferLost). */
  public void evictKeys(long frameNumber, Set streams) {}

  /** The sequence of request requestId was submitted. */
  public void insert(long requestId, int sequenceId) {}

  /** The sequence of request requestId was aborted (from onSequenceAborted). */
  public void evict(long requestId, int sequenceId) {}

  /** The sequence of request requestId completed at frameNumber (from onSequenceCompleted). */
  public void update(long requestId, int sequenceId, long frameNumber) {}

  /** Attaches the callback of a request group, or detaches it with null. */
  public void setCallback(Object callback) {
    this.callback = callback;
  }

  // ---------------------------------------------------------------------------------------------
  // Frame task and pooled-task hooks.

  /** The frame work; nothing by default. */
  @Override
  public void run() {}

  /** Gives up the frame work without running it. */
  public void cancel() {}

  /** Stops the frame work for good. */
  public void shutdown() {}

  /** Releases what the frame work holds. */
  public void release() {}

  /**
   * A camera callback threw. It is logged and not rethrown, so nothing propagates back into the
   * camera framework's callback thread.
   */
  public static void reportCallbackError(Throwable error) {
    Log.e(TAG, "Exception in camera callback", error);
  }

  // ---------------------------------------------------------------------------------------------
  // Executors, threads and handlers.

  /** Threads named name-1, name-2, ... for the options' executor. */
  public static ThreadFactory newThreadFactory(NamedExecutorOptions options) {
    return CameraMath.namedThreadFactory(options.name, Executors.defaultThreadFactory());
  }

  /**
   * A pool of options.threadCount named threads. With propagateErrors an Error thrown by a task
   * reaches the thread instead of staying in the task's future.
   */
  public static ExecutorService newExecutor(NamedExecutorOptions options) {
    ThreadFactory threadFactory = newThreadFactory(options);
    return options.propagateErrors
        ? new DecoratingScheduledExecutor(options.threadCount, threadFactory)
        : new ScheduledThreadPoolExecutor(options.threadCount, threadFactory);
  }

  /** A one-thread executor named name. */
  public static ExecutorService newExecutor(String name) {
    NamedExecutorOptionsBuilder builder = NamedExecutorOptions.builder();
    builder.name = name;
    return newExecutor(builder.build());
  }

  public static Handler newHandler(Looper looper) {
    return CameraMath.handlerFor(looper);
  }

  /** A handler on a new thread named name; the thread's looper quits when group closes. */
  public static Handler createHandler(CloseableGroup group, String name) {
    android.os.HandlerThread thread = new android.os.HandlerThread(name);
    thread.start();
    group.add(thread::quitSafely);
    return newHandler(thread.getLooper());
  }

  /** Makes a scheduled task rethrow, on the thread that ran it, an Error the task threw. */
  public static <V> RunnableScheduledFuture<V> decorate(RunnableScheduledFuture<V> task) {
    return new ErrorPropagatingTask<>(task);
  }

  /** The executor whose tasks rethrow, on the thread that ran them, an Error they threw. */
  public static ListeningScheduledExecutorService decorate(ListeningScheduledExecutorService executor) {
    return new ErrorPropagatingExecutor(executor);
  }

  /** The same decoration as decorate. */
  public static ListeningScheduledExecutorService wrapExecutor(ListeningScheduledExecutorService executor) {
    return decorate(executor);
  }

  private static void rethrowError(Future<?> future) {
    if (!future.isDone() || future.isCancelled()) {
      return;
    }
    try {
      future.get();
    } catch (ExecutionException e) {
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  private static Runnable propagating(Runnable task) {
    return () -> {
      try {
        task.run();
      } catch (Error e) {
        reportCallbackError(e);
        throw e;
      }
    };
  }

  private static <V> Callable<V> propagating(Callable<V> task) {
    return () -> {
      try {
        return task.call();
      } catch (Error e) {
        reportCallbackError(e);
        throw e;
      }
    };
  }

  /** A scheduled task that rethrows its Error after running; see decorate. */
  private static final class ErrorPropagatingTask<V> implements RunnableScheduledFuture<V> {
    private final RunnableScheduledFuture<V> task;

    ErrorPropagatingTask(RunnableScheduledFuture<V> task) {
      this.task = task;
    }

    @Override
    public void run() {
      task.run();
      if (!task.isPeriodic()) {
        rethrowError(task);
      }
    }

    @Override
    public boolean isPeriodic() {
      return task.isPeriodic();
    }

    @Override
    public long getDelay(TimeUnit unit) {
      return task.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      return task.compareTo(other instanceof ErrorPropagatingTask ? ((ErrorPropagatingTask<?>) other).task : other);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
      return task.isCancelled();
    }

    @Override
    public boolean isDone() {
      return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
      return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return task.get(timeout, unit);
    }
  }

  /** Runs every task of the delegate through propagating; see decorate. */
  private static final class ErrorPropagatingExecutor extends ForwardingListeningExecutorService
      implements ListeningScheduledExecutorService {
    private final ListeningScheduledExecutorService delegate;

    ErrorPropagatingExecutor(ListeningScheduledExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    protected ListeningExecutorService delegate() {
      return delegate;
    }

    @Override
    public void execute(Runnable command) {
      delegate.execute(propagating(command));
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
      return delegate.submit(propagating(task));
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
      return delegate.submit(propagating(task), result);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
      return delegate.submit(propagating(task));
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return delegate.schedule(propagating(command), delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return delegate.schedule(propagating(callable), delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return delegate.scheduleAtFixedRate(propagating(command), initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return delegate.scheduleWithFixedDelay(propagating(command), initialDelay, delay, unit);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Tasks (a task is a Guava future here).

  public static ListenableFuture forResult(Object result) {
    return CameraMath.forResult(result);
  }

  public static ListenableFuture forException(Exception error) {
    return CameraMath.forException(error);
  }

  public static ListenableFuture toFuture(ListenableFuture task) {
    return CameraMath.toFuture(task);
  }

  /** Blocks until the task is done and gives its result. */
  public static Object getResult(Future task) throws InterruptedException, ExecutionException {
    return task.get();
  }

  // ---------------------------------------------------------------------------------------------
  // Camera requests and lens geometry.

  /** A request parameter: key set to value. */
  public static <T> Map.Entry<CaptureRequest.Key<T>, T> entry(CaptureRequest.Key<T> key, T value) {
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  /** A request option: key set to an int value. */
  public static Map.Entry<CaptureRequest.Key<Integer>, Integer> option(CaptureRequest.Key<Integer> key, int value) {
    return entry(key, Integer.valueOf(value));
  }

  /** The framework request of a wrapped one. */
  public static CaptureRequest unwrapRequest(CaptureRequestKey request) {
    return request.request;
  }

  /** The framework objects of wrapped requests and output configurations; others as given. */
  public static List unwrapAll(List list) {
    List out = new ArrayList(list.size());
    for (Object item : list) {
      if (item instanceof CaptureRequestKey) {
        out.add(((CaptureRequestKey) item).request);
      } else if (item instanceof OutputConfigurationSpec) {
        out.add(((OutputConfigurationSpec) item).unwrap());
      } else {
        out.add(item);
      }
    }
    return out;
  }

  /** The camera pipe's key of a camera: its id. */
  public static Object toCameraKey(CameraIdentifier cameraId) {
    return cameraId.id;
  }

  /** The diagonal of the camera's physical sensor, in millimetres. */
  public static double sensorDiagonal(CharacteristicsReader characteristics) {
    if (!(characteristics instanceof CameraCharacteristicsImpl)) {
      throw new IllegalArgumentException("No sensor size for " + characteristics);
    }
    SizeF size = (SizeF) ((CameraCharacteristicsImpl) characteristics)
        .get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
    if (size == null) {
      throw new IllegalArgumentException("No sensor size for " + characteristics.getCameraId());
    }
    return Math.hypot(size.getWidth(), size.getHeight());
  }

  /** The angle of view, in radians, of a lens of focalLength over a sensor of the given size. */
  public static double angleOfView(float focalLength, double sensorSize) {
    return 2.0 * Math.atan(sensorSize / (2.0 * focalLength));
  }

  /** The sensor size a lens of focalLength needs for the given angle of view (radians). */
  public static double sizeForAngleOfView(double angleOfView, float focalLength) {
    return 2.0 * focalLength * Math.tan(angleOfView / 2.0);
  }

  /** The name of an ImageFormat, e.g. "JPEG". */
  public static String formatName(int format) {
    switch (format) {
      case ImageFormat.JPEG:
        return "JPEG";
      case ImageFormat.YUV_420_888:
        return "YUV_420_888";
      case ImageFormat.YUV_422_888:
        return "YUV_422_888";
      case ImageFormat.YUV_444_888:
        return "YUV_444_888";
      case ImageFormat.NV21:
        return "NV21";
      case ImageFormat.YV12:
        return "YV12";
      case ImageFormat.PRIVATE:
        return "PRIVATE";
      case ImageFormat.RAW_SENSOR:
        return "RAW_SENSOR";
      case ImageFormat.RAW_PRIVATE:
        return "RAW_PRIVATE";
      case ImageFormat.RAW10:
        return "RAW10";
      case ImageFormat.RAW12:
        return "RAW12";
      case ImageFormat.DEPTH16:
        return "DEPTH16";
      case ImageFormat.DEPTH_POINT_CLOUD:
        return "DEPTH_POINT_CLOUD";
      case ImageFormat.HEIC:
        return "HEIC";
      default:
        return "UNKNOWN(" + format + ")";
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Small utilities.

  /** String.format in a fixed locale, so output does not depend on the device's. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /** Adds suppressed to error, ignoring a failure to do so. */
  public static void addSuppressedSafely(Throwable error, Throwable suppressed) {
    if (error == suppressed) {
      return;
    }
    try {
      error.addSuppressed(suppressed);
    } catch (Throwable ignored) {
      // Nothing more to do.
    }
  }

  /** The color of the theme attribute attr in context (0 when the theme has none). */
  public static int resolveColor(Context context, int attr) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      return 0;
    }
    if (value.resourceId != 0) {
      return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
    }
    return value.data;
  }

  public static boolean isInstantApp(Context context) {
    return context.getPackageManager().isInstantApp();
  }
}
