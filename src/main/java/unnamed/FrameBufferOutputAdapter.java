/*
 * Turns either a live camera frame or a content URI into a future of a document-detection result.
 * detectFrame opens a camera session and builds a single capture request from sessionConfig. It
 * allocates and submits frames for that request, takes the captured frame, and passes its image to
 * PipelineStep on executor. detectUri looks up the URI's display name and continues with
 * UriDetectionFunction. Both paths, and processBitmap, depend on shared state: start() caches the
 * detection pipeline future, and release() clears it and resets frameIndex, storageType and
 * started, which ImageAvailableTask reads to decide whether frames may be used.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Display;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FrameBufferOutputAdapter implements DetectionFacade {
  public static final Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/machinelearning/FrameBufferOutputAdapter");
  public CameraController controller;
  public StreamHandle imageRequest;
  public cns sessionConfig;
  /**
   * Set by start() and cleared by release(); processBitmap runs the pipeline afresh while this is
   * null.
   */
  private ListenableFuture latestPipeline;
  private final ConfigHolder resolver;
  private final ListeningExecutorService executor;
  public final CameraDevice2 metricsLogger;
  public final Display display;
  private final DelegateProvider pipelineProvider;
  public final ImageProcessor pipelineHolder;
  private final Executor backgroundExecutor;
  private final PageImageManager bitmapConverter;
  public final ContentUriOpener frameProcessor;
  public final boolean enabled;
  /**
   * frameIndex of -1 or storageType of EXTERNAL marks the adapter as uninitialised, and
   * ImageAvailableTask fails every frame in that state; release() restores both values.
   */
  public int frameIndex = -1;
  public SensorInfo storageType = SensorInfo.EXTERNAL;
  public boolean started = false;

  @Override
  public final ListenableFuture detectFrame(OptionalValue featureMap) {
    // The section is closed on every exit path and attached to the result, so the trace spans the
    // asynchronous work too.
    TraceSection section = Tracing.begin("Convert frame to page");
    ListenableFuture result;
    try {
      SessionBundle sessionBundle = null;
      FrameLease frame = null;
      try {
        CameraController controller = this.controller;
        // controller and sessionConfig must be set before calling; a null throws
        // NullPointerException, which skips the failed-future path below and is rethrown after the
        // section closes.
        Preconditions.checkNotNull(controller);
        sessionBundle = controller.openSession();
        AppHelper requestBuilder2 = ((CaptureSession) sessionBundle.session).getRequestBuilder2();
        ((Set) requestBuilder2.primary).clear();
        cns sessionConfig = this.sessionConfig;
        Preconditions.checkNotNull(sessionConfig);
        requestBuilder2.addResolvingConflicts(sessionConfig);
        FrameRequest snapshot = requestBuilder2.snapshot();
        // The batch always holds exactly one request, so the loops below run once and get(0)
        // further down relies on that.
        ArrayList arrayList = new ArrayList();
        arrayList.add(snapshot);
        List newArrayListWithCapacity = new ArrayList(arrayList.size());
        List newArrayListWithCapacity2 = new ArrayList(arrayList.size());
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
          FrameRequest frameRequest = (FrameRequest) iterator.next();
          Preconditions.checkArgument(frameRequest instanceof FrameRequest);
          ImmutableSet copyOf = ImmutableSet.copyOf(frameRequest.outputTargets);
          // prefetch yields a future of the stream slots allocated for this request's output
          // targets.
          newArrayListWithCapacity.add(((FlagManager) sessionBundle.flags).prefetch(copyOf));
        }
        List<Set> emptyList = null;
        try {
          // Blocks until every slot future completes; a failed allocation arrives as
          // ExecutionException and enters the cleanup path.
          emptyList = (List) Futures.allAsList(newArrayListWithCapacity).get();
          // Slot sets are index-aligned with the requests, one set per request.
          Preconditions.checkState(emptyList.size() == arrayList.size());
          for (int i = 0; i < arrayList.size(); i++) {
            FrameRequest frameRequest2 = (FrameRequest) arrayList.get(i);
            Set set = (Set) emptyList.get(i);
            MapBuilder withExpectedSize = MapFactory.withExpectedSize(set.size());
            Iterator slotIterator = set.iterator();
            while (slotIterator.hasNext()) {
              StreamSlot streamSlot = (StreamSlot) slotIterator.next();
              FrameLease frameFor = FrameAllocator.frameFor(streamSlot);
              // Each slot gets a frame lease keyed by its stream id, and the map becomes one
              // FrameBatch per request.
              Preconditions.checkNotNull(frameFor, "Allocated frame %s for request %s should never be null.", streamSlot, frameRequest2);
              withExpectedSize.put(streamSlot.streamId, frameFor);
            }
            newArrayListWithCapacity2.add(new FrameBatch(withExpectedSize.build()));
          }
          ((CaptureSession) sessionBundle.session).submit2(arrayList, emptyList);
        } catch (InterruptedException | ExecutionException | CameraException e2) {
          // Release every slot and frame allocated so far before failing.
          for (ListenableFuture future : (List<ListenableFuture>) newArrayListWithCapacity) {
            // Cancels each pending allocation; when cancel fails or the future already finished,
            // its slots are fetched and released. Interrupts received while waiting are remembered
            // and restored at the end so the caller still sees them.
            if (!future.cancel(true) || future.isDone()) {
              Set set2 = null;
              if (future.isDone() && !future.isCancelled()) {
                boolean interrupted = false;
                try {
                  while (true) {
                    try {
                      set2 = (Set) future.get();
                      break;
                    } catch (InterruptedException interruptedException) {
                      interrupted = true;
                    } catch (ExecutionException executionException) {
                      // A failed allocation yields no set, so there is nothing to release for it.
                      break;
                    }
                  }
                } finally {
                  if (interrupted) {
                    Thread.currentThread().interrupt();
                  }
                }
              }
              if (set2 != null) {
                Iterator slotIterator = set2.iterator();
                while (slotIterator.hasNext()) {
                  StreamSlot streamSlot2 = (StreamSlot) slotIterator.next();
                  streamSlot2.release();
                }
              }
            }
          }
          // Closes batches built so far, then releases slots from the combined list, which is
          // non-null only when allAsList itself succeeded and the failure came later.
          for (FrameBatch frameBatch : (List<FrameBatch>) newArrayListWithCapacity2) {
            frameBatch.close();
          }
          if (emptyList != null) {
            Iterator it = emptyList.iterator();
            while (it.hasNext()) {
              Iterator setIterator = ((Set) it.next()).iterator();
              while (setIterator.hasNext()) {
                StreamSlot streamSlot3 = (StreamSlot) setIterator.next();
                streamSlot3.release();
              }
            }
          }
          // Wrapped as CameraException so the catch below turns it into a failed future after
          // closing the session and frame.
          throw new CameraException(e2);
        }
        // Takes the frame for sessionConfig from the single batch, after which repeating capture
        // is stopped.
        frame = ((FrameBatch) newArrayListWithCapacity2.get(0)).takeFrame(this.sessionConfig);
        ((CaptureSession) sessionBundle.session).stopRepeating2();
        DocumentResultProcessor documentResultProcessor = ((ResultProcessorFactory) this.pipelineProvider).get();
        Preconditions.checkNotNull(frame);
        TraceSection section2 = Tracing.begin("Get frame image");
        ListenableFuture transformAsync;
        try {
          ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atInfo()).every(TimeUnit.SECONDS)).withSite("com/google/area120/paperwork/android/machinelearning/FrameBufferOutputAdapter", "processFrame", 306, "FrameBufferOutputAdapter.java")).log("Frame received");
          cns sessionConfig2 = frame.getSessionConfig();
          cns sessionConfig3 = this.sessionConfig;
          // Identity comparison: the frame must come from the current sessionConfig object, not
          // merely an equal one.
          Preconditions.checkArgument(sessionConfig2 == sessionConfig3, "Expected %s to be from %s!", frame, sessionConfig3);
          // frameFuture completes once CameraFrameListenerRegistrar delivers the frame's image;
          // PipelineStep then runs on executor.
          ListenableFuture frameFuture = ShapeHolder.create(new CameraFrameListenerRegistrar(this, frame));
          section2.attach(frameFuture);
          transformAsync = FutureOperations.transformAsync(frameFuture, new PipelineStep(this, featureMap, 4), this.executor);
        } catch (Throwable th) {
          try {
            section2.close();
          } catch (Throwable th2) {
            ErrorUtils.addSuppressedSafely(th, th2);
          }
          throw th;
        }
        section2.close();
        result = documentResultProcessor.postProcess(transformAsync);
        // The session stays open until the result completes, with either success or failure; only
        // the synchronous failure path closes it directly.
        result.addListener(new CloseSessionCallback(sessionBundle, 18), DirectExecutor.INSTANCE);
        section.attach(result);
      } catch (InterruptedException | CameraException e3) {
        if (sessionBundle != null) {
          sessionBundle.close();
        }
        if (frame != null) {
          frame.close();
        }
        // Interrupted and camera failures become a failed future instead of an exception; any
        // other throwable propagates.
        result = Futures.immediateFailedFuture(e3);
      }
    } catch (Throwable th4) {
      try {
        section.close();
      } catch (Throwable th5) {
        ErrorUtils.addSuppressedSafely(th4, th5);
      }
      throw th4;
    }
    section.close();
    return result;
  }

  @Override
  public final ListenableFuture detectUri(Uri uri, OptionalValue featureMap, ParcelEnumFirst cameraInfo) {
    DocumentResultProcessor documentResultProcessor = ((ResultProcessorFactory) this.pipelineProvider).get();
    // Only the display-name column is queried; the name mapping runs on backgroundExecutor and
    // detection on executor.
    Object query = this.resolver.queryStore(uri, new String[] { "_display_name" });
    ListenableFuture then = ((Store) query).then(Propagation.wrapBiFunction(DisplayNameMapper.DEFAULT), this.backgroundExecutor).future();
    UriDetectionFunction uriDetectionFunction = new UriDetectionFunction(this, uri, featureMap, cameraInfo, 7);
    Executor executor = this.executor;
    return documentResultProcessor.postProcess(FutureOperations.transformAsync(then, uriDetectionFunction, executor));
  }

  @Override
  public final void release() {
    // After this reset ImageAvailableTask treats the adapter as uninitialised and fails incoming
    // frames.
    this.frameIndex = -1;
    this.storageType = SensorInfo.EXTERNAL;
    this.started = false;
    // Assumes pipelineHolder is a DocumentDetectorEngine; another implementation throws
    // ClassCastException here.
    DocumentDetectorEngine documentDetectorEngine = (DocumentDetectorEngine) this.pipelineHolder;
    NativePipeline nativePipeline = documentDetectorEngine.pipeline;
    if (nativePipeline != null) {
      long j = nativePipeline.handle;
      // A zero handle or a failed stop throws before latestPipeline is cleared, so the cached
      // future remains in place.
      if (j == 0) {
        throw new IllegalStateException("Pipeline has been closed or was not initialized");
      }
      boolean stop = nativePipeline.engine.stop(j);
      if (!stop) {
        throw new IllegalStateException("Pipeline did not stop successfully.");
      }
    }
    this.latestPipeline = null;
  }

  public final ListenableFuture processBitmap(Bitmap bitmap, long timestamp, int i, OptionalValue featureMap, ParcelEnumFirst cameraInfo, boolean detect) {
    ListenableFuture saveBitmap = this.bitmapConverter.saveBitmap(bitmap);
    Bitmap scaleDownForScreen = BitmapScaler.scaleDownForScreen(bitmap);
    // Ratio of scaled to original width; for example, a 4000-pixel-wide bitmap scaled to 1000
    // pixels gives 0.25.
    float width = (float) scaleDownForScreen.getWidth() / bitmap.getWidth();
    // The callback receives the original bitmap once saving finishes, running on
    // backgroundExecutor.
    FutureOperations.addCallback(saveBitmap, new ResultCallback2(bitmap, 6), this.backgroundExecutor);
    // Without detection the result is ready at once, marked ORIGINAL with a false final flag and
    // no detection output.
    if (!detect) {
      return Futures.immediateFuture(new ResultContainer(null, saveBitmap, scaleDownForScreen, width, i, OptionalValue.of(EnhancementType.ORIGINAL), cameraInfo, false));
    }
    ListenableFuture store = this.latestPipeline;
    // Reuses the future cached by start(); otherwise a new run() is started for this call only and
    // is not cached.
    return FutureOperations.transform(store == null ? this.pipelineHolder.run() : store, new FrameDetectionFunction(this, timestamp, scaleDownForScreen, i, saveBitmap, width, featureMap, cameraInfo), this.executor);
  }

  public FrameBufferOutputAdapter(ConfigHolder configHolder, ListeningExecutorService executor, CameraDevice2 metricsLogger, DelegateProvider pipelineProvider, Display display, ImageProcessor pipelineHolder, Executor backgroundExecutor, PageImageManager bitmapConverter, ContentUriOpener frameProcessor, boolean enabled, byte[] unused) {
    this.resolver = configHolder;
    this.executor = executor;
    this.metricsLogger = metricsLogger;
    this.display = display;
    this.pipelineProvider = pipelineProvider;
    this.pipelineHolder = pipelineHolder;
    this.backgroundExecutor = backgroundExecutor;
    this.bitmapConverter = bitmapConverter;
    this.frameProcessor = frameProcessor;
    this.enabled = enabled;
  }

  @Override
  public final void start() {
    // Must run before processBitmap for that method to reuse one pipeline future across calls.
    this.latestPipeline = this.pipelineHolder.run();
  }
}
