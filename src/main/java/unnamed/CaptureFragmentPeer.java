/*
 * Drives a capture fragment's camera screen. The constructor builds the add-page and capture
 * callbacks and registers a single-permission request whose result goes to CaptureStepListener.
 * createFrameServer sizes a viewfinder stream and a still-capture stream to the display, validates
 * the session parameters, assembles the frame-server object graph, starts the still-frame output
 * and returns the ViewfinderOutput. bindToggleIcon, pushState and setRecordingUi mirror the shared
 * CaptureState and the recording flag into the views and the controller; pushState acts only once
 * controller is set, and setRecordingUi touches views only while the fragment has a view.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.common.base.Strings;

import com.google.common.base.Preconditions;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.activity.result.ActivityResultLauncher;

import com.google.common.collect.ImmutableList;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.camera.viewfinder.Viewfinder;
import com.google.area120.paperwork.android.capture.CaptureFragment;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class CaptureFragmentPeer {
    public final CaptureRequest2 config;
    /**
     * Last value passed to setRecordingUi; it is stored even when the fragment has no view.
     */
    public boolean recording;
    public final CaptureFragment fragment;
    public final FutureCallback importCallback;
    public final AppHelper lifecycle;
    public final DetectionFacade imageImporter;
    /**
     * Shared flag read at call time by bindToggleIcon and pushState, so it must be changed before
     * calling them for the change to show.
     */
    public final CaptureState captureState;
    public final EntryPoint entryPoint;
    public final FlagManager host;
    /**
     * Not assigned in this class; pushState checks it for null before use.
     */
    public ViewfinderOutput controller;
    public final ActivityResultLauncher pickerLauncher;
    public final FutureCallback startCallback;
    public final FuturesMixin taskRunner;
    public final AnalyticsLogger pipeline;
    public final IntroductionController bindings;
    public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/capture/CaptureFragmentPeer");

    /**
     * The five trailing byte arrays are never read.
     */
    public CaptureFragmentPeer(FlagManager host, AnalyticsLogger pipeline, CapturePages capturePages, AccountContentClient accountContentClient, IntroductionController bindings,
            DetectionFacade imageImporter, CaptureState captureState, CaptureFragment fragment, FuturesMixin taskRunner, AppHelper lifecycle, CaptureRequest2 captureRequest2,
            byte[] unused0, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.host = host;
        this.pipeline = pipeline;
        this.config = captureRequest2;
        this.bindings = bindings;
        this.imageImporter = imageImporter;
        this.captureState = captureState;
        this.fragment = fragment;
        this.taskRunner = taskRunner;
        this.lifecycle = lifecycle;
        // When forNumber returns null for the stored number, the Optional falls back to
        // ENTRY_POINT_UNKNOWN, so entryPoint is never null.
        this.entryPoint = (EntryPoint) Optional.ofNullable(EntryPoint.forNumber(this.config.entryPoint)).orElse(EntryPoint.ENTRY_POINT_UNKNOWN);
        this.startCallback = new AddPageCallback(this.host, this.fragment, this.config, null, null);
        // importCallback receives this peer itself along with the config, task runner and page
        // store.
        this.importCallback = new CaptureCallback(this, this.config, this.taskRunner, accountContentClient, capturePages, this.host, this.fragment, null, null, null, null, null);
        // AndroidX only allows registerForActivityResult before the fragment is started, so the
        // launcher is registered during construction; the RequestPermission contract delivers a
        // Boolean grant result to CaptureStepListener.
        RequestPermission documentContract = new RequestPermission();
        this.pickerLauncher = this.fragment.registerForActivityResult(documentContract, new CaptureStepListener(this, this.fragment, this.bindings, this.host, 0, null, null));
    }

    public final void bindToggleIcon(ImageView img) {
        // The two ternaries test opposite conditions: when enabled is false the first-listed image
        // and the second-listed description apply, and when true the reverse.
        img.setImageResource(true != this.captureState.enabled ? 2131231034 : 2131231035);
        img.setContentDescription(img.getContext().getString(true == this.captureState.enabled ? 2132082981 : 2132082980));
    }

    public final void pushState() {
        // Before controller is set this call does nothing, so the flag reaches the camera only
        // through a call made after assignment.
        if (this.controller != null) {
            this.controller.setFlashEnabled(this.captureState.enabled);
        }
    }

    public final void setRecordingUi(boolean recording) {
        // The flag is stored before the view check, so it survives a call made while the fragment
        // has no view.
        this.recording = recording;
        View view = this.fragment.getView();
        if (view == null) {
            return;
        }
        // One color serves both the icon's MULTIPLY filter and the label text: a color resource
        // while recording, white otherwise, and MULTIPLY by white leaves the icon's colors
        // unchanged.
        int actualEnabled = view.getContext().getColor(recording ? 2131099697 : android.R.color.white);
        // Both controls are disabled while recording and re-enabled when it stops.
        view.findViewById(2131427510).setEnabled(!recording);
        ImageView imageView = view.findViewById(2131427770);
        imageView.setEnabled(!recording);
        imageView.setColorFilter(actualEnabled, PorterDuff.Mode.MULTIPLY);
        TextView textView = view.findViewById(2131427512);
        // This label may be absent from the layout, so it is updated only when found.
        if (textView != null) {
            textView.setText(true != recording ? 2132082775 : 2132082777);
        }
        // Shown only while recording, removed from layout otherwise.
        view.findViewById(2131427862).setVisibility(true != recording ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(2131427513)).setTextColor(actualEnabled);
    }

    /**
     * Builds a ViewfinderOutput, chooses preview and still sizes, validates and builds
     * SessionParams, wires the frame-server graph, creates the CameraController and starts the
     * still-frame output; it throws IllegalStateException, NoSuchElementException or
     * NullPointerException on the failures noted below.
     */
    public final ViewfinderOutput createFrameServer(View view, IntroductionController controller) {
        Viewfinder viewfinder = (Viewfinder) view.findViewById(2131428343);
        boolean update = false;
        // The check-and-set on viewfinder.a runs under the viewfinder's own lock so concurrent
        // callers agree; requestLayout runs outside the lock and only when the value actually
        // changed.
        synchronized (viewfinder) {
            if (viewfinder.a != 1) {
                viewfinder.a = 1;
                update = true;
            }
        }
        if (update) {
            viewfinder.requestLayout();
        }
        // Each constructor argument comes from one DelegateProvider field of controller, cast to
        // the type the constructor expects.
        ViewfinderOutput result = new ViewfinderOutput((Display) ((DelegateProvider) controller.pagerAdapter).get(), (Scheduler) ((DelegateProvider) controller.navigator).get(),
                (CharacteristicsReader) ((DelegateProvider) controller.biometricStore).get(), (CameraCapabilities) ((DelegateProvider) controller.lifecycle).get(), (ViewfinderProviders) ((DelegateProvider) controller.eventLogger).get(),
                (FrameOutput) ((DelegateProvider) controller.pages).get(), viewfinder, null, null, null, null);
        // Check the aspect ratio of the screen and also of the output stream.
        int orientation = this.fragment.getResources().getConfiguration().orientation;
        final Point displaySize = new Point();
        Display display = result.display;
        display.getSize(displaySize);
        final int displayWidth = displaySize.x;
        final int displayHeight = displaySize.y;
        // Configuration.ORIENTATION_LANDSCAPE is 2, so landscape asks for 0.75 and every other
        // orientation for 1.3333334.
        float desiredRatio = orientation != 2 ? 1.3333334f : 0.75f;
        AspectRatio displayRatio = new AspectRatio(displayWidth, displayHeight).toPortrait();
        AspectRatio previewRatio;

        List<AspectRatio> previewSizes = result.viewfinderCallbacks.m();
        List<AspectRatio> frameSizes = result.viewfinderCallbacks.o();
        // On this single device brand and model the preview size is fixed at 1440x1080 and the
        // fitting below is skipped.
        if (Build.BRAND.equals("samsung") && Build.MODEL.equals("SM-J260M")) {
            previewRatio = AspectRatio.of(1440, 1080);
        } else {
            // Find out a great preview size fit to display
            AspectRatio landscapeDisplay = displayRatio.toLandscape();
            AspectRatio bestRatio;
            // Fits desiredRatio inside the landscape display: when its ratio is at least
            // desiredRatio the height is kept, e.g. height 1080 gives width (int) 1440.00007 =
            // 1440; otherwise the width is kept and the height is width divided by desiredRatio;
            // both casts truncate.
            if (landscapeDisplay.getAspectRatio() >= desiredRatio) {
                int height = landscapeDisplay.height;
                int width = (int) (height * desiredRatio);
                bestRatio = AspectRatio.of(width, height);
            } else {
                int width = landscapeDisplay.width;
                int height = (int) (width / desiredRatio);
                bestRatio = AspectRatio.of(width, height);
            }
            AspectRatio targetRatio = bestRatio.toLandscape();
            // Among preview sizes with a similar aspect ratio take the smallest; if it is below the target area, select again from the same candidates
            Collection<AspectRatio> similarRatios =
                    ErrorReporter.filter(ErrorReporter.filterByAspectRatio(previewSizes, desiredRatio), new SizeFilter(targetRatio, 0));
            // Collections.min throws NoSuchElementException when no candidate survives the two
            // filters.
            previewRatio = (AspectRatio) Collections.min(similarRatios, ValueComparator.b);
            // If even the smallest candidate is below the target area, selectBest chooses again
            // from the same candidate set.
            if (previewRatio.getArea() < targetRatio.getArea()) {
                previewRatio = ErrorReporter.selectBest(similarRatios);
            }
        }
        // Find out a frame size with same aspect ratio as previewRatio
        AspectRatio validFrameSizes = ErrorReporter.selectBest(ErrorReporter.filterByAspectRatio(frameSizes, previewRatio.getAspectRatio()));
        // A mismatch is only logged; setup continues with both sizes as chosen.
        if (previewRatio.getAspectRatio() != validFrameSizes.getAspectRatio()) {
            ((LogBuilder) ((LogBuilder) ViewfinderOutput.logger.f())
                    .i("com/google/area120/paperwork/android/pixelcamerakit/FrameServerController", "start", 94, "FrameServerController.java"))
                    .q("View finder and processed frame are different aspect ratios");
        }

        // Setup surface view
        CameraIdentifier camera = result.viewfinderCallbacks.d();

        // Viewfinder stream of type SURFACE_VIEW sized to previewRatio, kept in
        // result.streamConfig and added to the session below.
        StreamConfigBuilder streamConfigBuilder = StreamConfig.newBuilder();
        streamConfigBuilder.g(StreamType.SURFACE_VIEW);
        streamConfigBuilder.b(camera);
        streamConfigBuilder.f(previewRatio);
        result.streamConfig = streamConfigBuilder.a();

        // Setup Image reader for still capture
        FrameOutput cameraSetup = result.cameraSettings;
        CameraIdentifier camera2 = result.viewfinderCallbacks.d();
        StreamConfigBuilder streamConfigBuilder2 = StreamConfig.newBuilder();
        streamConfigBuilder2.b(camera2);
        streamConfigBuilder2.f(validFrameSizes);
        // The choice follows
        // cameraSetup.lastFrame.
        streamConfigBuilder2.e(!cameraSetup.lastFrame ? ImageFormat.YUV_420_888 : ImageFormat.JPEG);
        streamConfigBuilder2.c(cameraSetup.frameIndex);
        streamConfigBuilder2.g(StreamType.IMAGE_READER);
        streamConfigBuilder2.d(true);
        // The same config object is used after the frame server exists to look up the still
        // stream's handle.
        StreamConfig stillCaptureConfig = streamConfigBuilder2.a();


        // Now session creation
        SessionParamsBuilder sessionParamsBuilder = (SessionParamsBuilder) result.capabilities.get();

        // The viewfinder stream is added before the still stream.
        sessionParamsBuilder.a(result.streamConfig);
        sessionParamsBuilder.a(stillCaptureConfig);
        sessionParamsBuilder.b(new FrameServerCallbacks(0));
        sessionParamsBuilder.g = new cmj(1);
        Scheduler scheduler = result.scheduler;
        // Defaults are filled before validation: a LogErrorListener as fatal handler when none is
        // set, i built from h when h exists or else an empty list, and j an empty map when unset.
        if (!(sessionParamsBuilder.k == null ? AbsentOptional.INSTANCE : OptionalValue.of(sessionParamsBuilder.k)).isPresent()) {
            sessionParamsBuilder.k = new LogErrorListener();
        }
        if (sessionParamsBuilder.h != null) {
            sessionParamsBuilder.i = sessionParamsBuilder.h.build();
        } else if (sessionParamsBuilder.i == null) {
            sessionParamsBuilder.i = ImmutableList.of();
        }
        if (sessionParamsBuilder.j == null) {
            sessionParamsBuilder.j = ImmutableMap.of();
        }
        // p is a bit set where bit 1 marks result3ATimeoutNs and bit 2 result3ATimeoutFrameCount,
        // so both set means p == 3; any gap throws listing every missing name, e.g. only
        // frameListener null with p == 1 gives Missing required properties: frameListener
        // result3ATimeoutFrameCount.
        if (sessionParamsBuilder.p != 3 || sessionParamsBuilder.a == null || sessionParamsBuilder.b == null || sessionParamsBuilder.c == null || sessionParamsBuilder.d == null || sessionParamsBuilder.e == null || sessionParamsBuilder.f == null || sessionParamsBuilder.g == null || sessionParamsBuilder.q == null || sessionParamsBuilder.k == null || sessionParamsBuilder.l == null || sessionParamsBuilder.o == null) {
            StringBuilder sb = new StringBuilder();
            if (sessionParamsBuilder.a == null) {
                sb.append(" cameraId");
            }
            if (sessionParamsBuilder.b == null) {
                sb.append(" operatingMode");
            }
            if (sessionParamsBuilder.c == null) {
                sb.append(" template");
            }
            if (sessionParamsBuilder.d == null) {
                sb.append(" captureTemplate");
            }
            if (sessionParamsBuilder.e == null) {
                sb.append(" reprocessingTemplate");
            }
            if (sessionParamsBuilder.f == null) {
                sb.append(" repeatingTemplate");
            }
            if (sessionParamsBuilder.g == null) {
                sb.append(" repeatingCaptureTemplate");
            }
            if (sessionParamsBuilder.q == null) {
                sb.append(" frameListener");
            }
            if (sessionParamsBuilder.k == null) {
                sb.append(" fatalErrorHandler");
            }
            if (sessionParamsBuilder.l == null) {
                sb.append(" cameraDeviceErrorListener");
            }
            if ((sessionParamsBuilder.p & 1) == 0) {
                sb.append(" result3ATimeoutNs");
            }
            if ((sessionParamsBuilder.p & 2) == 0) {
                sb.append(" result3ATimeoutFrameCount");
            }
            if (sessionParamsBuilder.o == null) {
                sb.append(" quirks");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        CameraIdentifier cameraId = sessionParamsBuilder.a;
        // m and n are passed through without being checked; they are not in the required set
        // above.
        SessionParams result2 = new SessionParams(cameraId, sessionParamsBuilder.b, sessionParamsBuilder.c, sessionParamsBuilder.d, sessionParamsBuilder.e, sessionParamsBuilder.f, sessionParamsBuilder.g, sessionParamsBuilder.q, sessionParamsBuilder.i, sessionParamsBuilder.j, sessionParamsBuilder.k, sessionParamsBuilder.l, sessionParamsBuilder.m, sessionParamsBuilder.n, sessionParamsBuilder.o, null, null);

        List<StreamConfig> streamConfigList = result2.g;
        int streamConfigCount = ((List) streamConfigList).size();
        // HIGH_SPEED sessions allow at most two streams, and each must be one of the four surface
        // types listed.
        if (result2.b == OperatingMode.HIGH_SPEED) {
            if (streamConfigCount > 2) {
                throw new IllegalStateException(Strings.lenientFormat("At most 2 surfaces are supported in %s, but we get %s", OperatingMode.HIGH_SPEED, streamConfigCount));
            }
            for (int i = 0; i < streamConfigCount; i++) {
                StreamType streamType = streamConfigList.get(i).type;
                Preconditions.checkState(streamType == StreamType.SURFACE || streamType == StreamType.SURFACE_DEFERRED || streamType == StreamType.SURFACE_VIEW || (streamType == StreamType.SURFACE_TEXTURE), "Streams in highspeed operating mode must be a viewfinder or MediaRecorder/MediaCodec surface.");
            }
        }
        // This check applies in every operating mode.
        Preconditions.checkState(streamConfigCount > 0, "At least one stream should be provided");

        // Wire up the frame server component for this session
        SessionComponentBuilder holder = ((clj) ((coi) scheduler.a).a).a();
        holder.b = new Holder(result2);
        Validation.checkBuilderRequirement(holder.b, Holder.class);
        clp sessionModule = (clp) holder.a;
        Holder sessionHolder = (Holder) holder.b;
        ParamsProvider paramsProvider = new ParamsProvider(sessionHolder);
        // Each provider is created only after every provider passed into it, so the order of these
        // lines follows the dependency graph.
        DelegateProvider clock = ProviderAdapter.scoped(cni.a);
        DelegateProvider frameCounter = ProviderAdapter.scoped(cnm.a);
        DelegateProvider listenerRegistry = ProviderAdapter.scoped(cra.a);
        ImageSourceProvider deviceProvider = new ImageSourceProvider(sessionModule.m);
        CruProvider streamListProvider = new CruProvider(sessionModule.e, paramsProvider);
        DelegateProvider captureSessionProvider = ProviderAdapter.scoped(
                new cui(
                        sessionModule.l, sessionModule.c, sessionModule.b, listenerRegistry, deviceProvider, sessionModule.d, streamListProvider, sessionModule.o, 1, (byte[]) null));
        DelegateProvider frameQueue = ProviderAdapter.scoped(new SwitchingProvider(clock, frameCounter, sessionModule.c, 3, (short[]) null));
        CaptureSetupProvider requestFactory = new CaptureSetupProvider(paramsProvider, captureSessionProvider, frameQueue, sessionModule.c, sessionModule.b, deviceProvider, sessionModule.e);
        DelegateProvider requestProcessor = ProviderAdapter.scoped(new cnj(requestFactory, paramsProvider));
        DelegateProvider errorDispatcher = ProviderAdapter.scoped(new DependencyFactory(listenerRegistry, streamListProvider, 6, (short[]) null));
        DelegateProvider streamManager = ProviderAdapter.scoped(
                new cqb(frameCounter, paramsProvider, sessionModule.e, requestProcessor, sessionModule.n, listenerRegistry, errorDispatcher, 1, (byte[]) null));
        DelegateProvider surfaceProvider = ProviderAdapter.scoped(new DependencyFactory(paramsProvider, sessionModule.c, 3));
        DelegateProvider outputManager = ProviderAdapter.scoped(new cnu(frameCounter, requestProcessor, sessionModule.o, surfaceProvider, sessionModule.c, sessionModule.b, 0));
        DelegateProvider frameAllocator = ProviderAdapter.scoped(new ServiceFactory(ProviderAdapter.scoped(new ServiceFactory(frameQueue, 4)), 3));
        DelegateProvider imageReaderFactory = ProviderAdapter.scoped(new cqk(sessionModule.c, frameAllocator, sessionModule.p, deviceProvider, sessionModule.b, 1, (byte[]) null));
        DelegateProvider surfaceRegistry = ProviderAdapter.scoped(new ServiceFactory(surfaceProvider, 2));
        ExecutorResolverFactory frameReleaser = new ExecutorResolverFactory(ProviderAdapter.scoped(new DependencyFactory(frameAllocator, sessionModule.b, 2)));
        DelegateProvider resultDispatcher = ProviderAdapter.scoped(new SwitchingProvider(sessionModule.o, sessionModule.q, frameReleaser, 0));
        DelegateProvider frameProcessor = ProviderAdapter.scoped(new cnu(resultDispatcher, outputManager, frameReleaser, clock, sessionModule.c, sessionModule.b, 2, (char[]) null));
        DelegateProvider timestampTracker = ProviderAdapter.scoped(new ServiceFactory(clock, 10));
        DelegateProvider timestampSource = ProviderAdapter.scoped(new ServiceFactory(timestampTracker, 9));
        DelegateProvider requestScheduler = ProviderAdapter.scoped(new cqk(requestProcessor, clock, timestampSource, sessionModule.c, sessionModule.b, 0));
        DelegateProvider previewRequests = ProviderAdapter.scoped(new cnu(streamListProvider, paramsProvider, requestProcessor, requestScheduler, sessionModule.c, sessionModule.b, 4, (int[]) null));
        DelegateProvider stillRequests = ProviderAdapter.scoped(new cnu(streamListProvider, paramsProvider, requestProcessor, requestScheduler, sessionModule.c, sessionModule.b, 5, (boolean[]) null));
        DelegateProvider burstRequests = ProviderAdapter.scoped(new cnu(streamListProvider, paramsProvider, requestProcessor, requestScheduler, sessionModule.c, sessionModule.b, 6, (float[]) null));
        DelegateProvider reprocessRequests = ProviderAdapter.scoped(new cnu(streamListProvider, paramsProvider, requestProcessor, requestScheduler, sessionModule.c, sessionModule.b, 7, (byte[][]) null));
        DelegateProvider requestValidator = ProviderAdapter.scoped(new cng(requestProcessor, requestScheduler, sessionModule.c, sessionModule.b, 6, (boolean[]) null));
        DelegateProvider requestBuilder = ProviderAdapter.scoped(
                new cqb(sessionModule.d, paramsProvider, previewRequests, stillRequests, burstRequests, reprocessRequests, requestValidator, 0));
        DelegateProvider frameTimeline = ProviderAdapter.scoped(new SwitchingProvider(clock, timestampTracker, sessionModule.c, 4, (int[]) null));
        TimeoutListenerProvider paramsReader = new TimeoutListenerProvider(paramsProvider);
        CaptureTimerFactory paramsReaderProvider = new CaptureTimerFactory(paramsReader);
        DelegateProvider captureController = ProviderAdapter.scoped(
                new ModuleFactory(
                        paramsProvider,
                        sessionModule.i,
                        requestBuilder,
                        requestScheduler,
                        timestampTracker,
                        frameTimeline,
                        clock,
                        sessionModule.b,
                        sessionModule.c,
                        deviceProvider,
                        paramsReaderProvider,
                        1,
                        (byte[]) null));
        DelegateProvider bufferRecycler = ProviderAdapter.scoped(new DependencyFactory(frameQueue, sessionModule.c, 4, (byte[]) null));
        DelegateProvider streamConfigs = ProviderAdapter.scoped(new ServiceFactory(paramsProvider, 5));
        cng outputFactory = new cng(resultDispatcher, imageReaderFactory, bufferRecycler, streamConfigs, 1);
        DelegateProvider streamManagerView = ProviderAdapter.scoped(new ServiceFactory(streamManager, 11));
        ServiceFactory streamManagerElement = new ServiceFactory(streamManagerView, 12);
        // closeables combines one individual provider, streamManagerElement, with no collection
        // providers.
        List individualProviders = ComponentUtils.newList(1);
        List collectionProviders = ComponentUtils.newList(0);
        Validation.addProvider(streamManagerElement, individualProviders);
        SetProvider closeables = Validation.combine(individualProviders, collectionProviders);
        DelegateProvider streamOpener = ProviderAdapter.scoped(new cng(sessionHolder, closeables, frameAllocator, sessionModule.b, 0));
        cnu sessionStarter = new cnu(paramsProvider, bufferRecycler, outputFactory, surfaceRegistry, imageReaderFactory, streamOpener, 3, (short[]) null);
        DelegateProvider shutdownHook = ProviderAdapter.scoped(new DependencyFactory(streamListProvider, streamConfigs, 0));
        cng sessionCloser = new cng(shutdownHook, streamListProvider, sessionModule.c, paramsProvider, 5, (int[]) null);
        cok lifecycleHandler = new cok(sessionStarter, sessionCloser);
        // sessionDelegate starts empty because sessionCloseListener needs it while its own
        // delegate needs closeListenerAdapter, which wraps sessionCloseListener; setDelegate below
        // closes that cycle.
        DelegatedProvider sessionDelegate = new DelegatedProvider();
        DelegateProvider sessionCloseListener = ProviderAdapter.scoped(new cng(shutdownHook, streamListProvider, sessionDelegate, sessionModule.c, 2, (byte[]) null));
        con closeListenerAdapter = new con(sessionCloseListener);
        DelegatedProvider.setDelegate(sessionDelegate,
                ProviderAdapter.scoped(new cng(frameTimeline, clock, lifecycleHandler, closeListenerAdapter, 4, (short[]) null)));
        DelegateProvider frameServerCore = ProviderAdapter.scoped(
                new dvq(
                        imageReaderFactory,
                        requestScheduler,
                        surfaceRegistry,
                        frameProcessor,
                        captureController,
                        sessionDelegate,
                        frameCounter,
                        sessionModule.k,
                        clock,
                        sessionModule.h,
                        sessionModule.b,
                        sessionModule.c,
                        1,
                        null));
        cnr resultForwarder = new cnr(resultDispatcher, sessionModule.b);
        cno frameServerFactory =
                new cno(
                        frameCounter,
                        sessionModule.k,
                        streamManager,
                        outputManager,
                        imageReaderFactory,
                        surfaceRegistry,
                        frameProcessor,
                        frameServerCore,
                        clock,
                        sessionModule.f,
                        sessionDelegate,
                        resultForwarder,
                        deviceProvider,
                        sessionModule.p,
                        sessionModule.c,
                        sessionCloseListener);
        // Resolving frameServerProvider builds the graph; b() is called on the controller before
        // it is stored in result.frameServer, which happens before onFrameServerCreate is called.
        DelegateProvider frameServerProvider = ProviderAdapter.scoped(new cne(sessionModule.c, sessionModule.b, paramsProvider, clock, sessionModule.g, frameServerFactory));
        CameraController controller2 = (CameraController) frameServerProvider.get();
        controller2.b();
        result.frameServer = controller2;
        result.onFrameServerCreate();
        FrameOutput cameraSettings = result.cameraSettings;
        CameraController frameServer = result.frameServer;
        VkpFrameServer vkpFrameServer = frameServer.a();
        // Looks up the still stream with the same config object built earlier.
        StreamHandle streamHandle = vkpFrameServer.a(stillCaptureConfig);
        // Without a handle the still output is never started and only an error is logged; the
        // result is still returned.
        if (streamHandle == null) {
            ((LogBuilder) ((LogBuilder) FrameOutput.LOGGER.f())
                    .i("com/google/area120/paperwork/android/machinelearning/VkpFrameServerOutput", "onFrameServerCreate", 61, "VkpFrameServerOutput.java"))
                    .t("No stream found for configuration (%s). This should not happen", stillCaptureConfig);
        } else {
            CharacteristicsReader visparController = vkpFrameServer.b();
            // started is true only when the sensor's timestamp source is 1,
            // SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME.
            boolean started = ((Integer) visparController.g(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, 0)).intValue() == 1;
            FrameBufferOutputAdapter output = cameraSettings.output;
            int frameIndex = visparController.a();
            SensorInfo sensorInfo = visparController.e();
            // Every output field, including sessionConfig below, is assigned before output.start()
            // runs.
            output.controller = frameServer;
            output.imageRequest = streamHandle;
            output.frameIndex = frameIndex;
            output.storageType = sensorInfo;
            output.started = started;
            cns frameStream = frameServer.e(streamHandle);
            // Throws NullPointerException naming the handle when no FrameStream can be made from
            // it.
            Preconditions.checkNotNull(frameStream, "Unable to create FrameStream from %s", streamHandle);
            output.sessionConfig = frameStream;
            output.start();
        }
        return result;
    }

    /**
     * Positions the child with id buttonId at x, y relative to its parent and rotates it by
     * rotation degrees; an id not in the view leads to a NullPointerException.
     */
    public static void placeView(View view, int buttonId, float x, float y, int rotation) {
        View button = view.findViewById(buttonId);
        button.setX(x);
        button.setY(y);
        button.setRotation(rotation);
    }
}
