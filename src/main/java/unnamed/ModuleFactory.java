/*
 * Acts as one injectable provider that assembles one of four object graphs, chosen by an integer
 * mode fixed at construction: a SyncController, a CameraOpenerGraph, an AccountActivityController
 * or a ConfigurationUpdater. Eleven DelegateProvider fields hold the inputs. get() resolves the
 * ones its mode reads, casts them to the expected types and passes them to a new instance on every
 * call. Four constructors fill the same fields in different parameter orders, so which input lands
 * in which field depends on the constructor used.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.os.Handler;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ModuleFactory implements Provider {
    // Selects which binding this factory builds; every other value falls through to the default binding.
    private final int mode;
    /**
     * Field names do not reflect content: this field supplies a SessionConfigurator in mode 1, an
     * ExtensionRegistry in mode 2 and a FlagStore in the default mode.
     */
    private final DelegateProvider deviceInfoSource;
    private final DelegateProvider cameraMathSource;
    private final DelegateProvider contextSource;
    private final DelegateProvider syncConfigSource;
    private final DelegateProvider taskExecutorSource;
    private final DelegateProvider lazySource;
    private final DelegateProvider componentSource;
    private final DelegateProvider metricServiceSource;
    private final DelegateProvider schedulerSource;
    private final DelegateProvider executorSource;
    private final DelegateProvider optionalSource;

    @Override
    public final Object get() {
        // Nothing is cached here, so whether dependencies are shared between calls rests on the
        // providers themselves; a provider of the wrong concrete type fails with
        // ClassCastException at its cast.
        switch (this.mode) {
            case 0:
                // Here the provider object itself is cast to DeviceInfoFactory and its typed get()
                // is used, whereas most sources below are cast only after the generic get().
                DeviceInfo device = ((DeviceInfoFactory) deviceInfoSource).get();
                CameraMath resolvedMath = (CameraMath) cameraMathSource.get();
                ((ContextProvider) contextSource).get();
                // schedulerSource is handed over unresolved and lazySource is wrapped by
                // CameraCapabilities.lazy, so this call resolves neither; optionalSource
                // contributes its MapProvider instance field read directly, without calling get().
                return new SyncController(
                        device,
                        (SyncTarget) syncConfigSource.get(),
                        (SyncOptions) this.taskExecutorSource.get(),
                        CameraCapabilities.lazy(this.lazySource),
                        ((ContextComponentFactory) this.componentSource).get(),
                        (SyncConfig) this.metricServiceSource.get(),
                        this.schedulerSource,
                        (Executor) this.executorSource.get(),
                        (OptionalValue) ((MapProvider) this.optionalSource).instance);
                
            // Mode 1 resolves eleven camera-session inputs, some through typed provider methods
            // such as get on ParamsProvider and create on SessionProvider rather than the generic
            // get().
            case 1:
                SessionParams params = ((ParamsProvider) executorSource).get();
                CameraOpenRequester requester = (CameraOpenRequester) componentSource.get();
                SessionOpener opener = (SessionOpener) lazySource.get();
                RequestFactory requestCreator = (RequestFactory) schedulerSource.get();
                Handler primesHandler = (Handler) cameraMathSource.get();
                SessionConfigurator appId = (SessionConfigurator) deviceInfoSource.get();
                CloseableGroup closer = (CloseableGroup) optionalSource.get();
                FrameCallbackHandler cameraMath = ((CameraProvider) metricServiceSource).get();
                ComponentHolder componentHolder = ((SessionProvider) taskExecutorSource).create();
                CameraMath imageMath = ((ImageSource) syncConfigSource).get();
                CaptureTimer captureTimer = ((CaptureTimerFactory) contextSource).get();
                
                // The six trailing constructor arguments are always null when built by this
                // factory.
                return new CameraOpenerGraph(params, requester, opener, requestCreator, 
                        primesHandler, appId, closer, cameraMath, componentHolder, 
                        imageMath, captureTimer, null, null, null, null, null, null);
                
            // Mode 2 mixes resolution styles: lazySource and cameraMathSource give their
            // MapProvider instance fields, syncConfigSource its getOptional() result, the rest
            // their get() values, and the last three arguments are null.
            case 2:
                return new AccountActivityController(
                        (AccountActivityHelper) executorSource.get(),
                        ((AccountControllerFactory) optionalSource).get(),
                        (ActivityAccountState) contextSource.get(),
                        (FuturesMixin) taskExecutorSource.get(),
                        (FlagManager) metricServiceSource.get(),
                        (FeatureSettings) componentSource.get(),
                        (AccountUiConfig) schedulerSource.get(),
                        (ExtensionRegistry) deviceInfoSource.get(),
                        (OptionalValue) ((MapProvider) lazySource).instance,
                        ((OptionalFactory) syncConfigSource).getOptional(),
                        (OptionalValue) ((MapProvider) cameraMathSource).instance,
                        null, null, null);
                
            // Any mode other than 0, 1 or 2 lands here, so an unexpected mode value builds a
            // ConfigurationUpdater instead of failing; schedulerSource's instance is cast to a raw
            // Set and executorSource's map field is read directly.
            default:
                CameraMath defaultMath = (CameraMath) lazySource.get();
                return new ConfigurationUpdater(
                        ((ContextProvider) optionalSource).get(),
                        (ListeningExecutorService) syncConfigSource.get(),
                        (TaskExecutor) this.cameraMathSource.get(),
                        (FlagStore) this.deviceInfoSource.get(),
                        ((OptionalFactory) this.contextSource).getOptional(),
                        (SyncScheduler) this.taskExecutorSource.get(),
                        ((SetProvider) this.componentSource).get(),
                        (Set) ((MapProvider) this.schedulerSource).instance,
                        ((MapFactory) this.executorSource).map,
                        ((AppHelperFactory) this.metricServiceSource).get(),
                        null);
        }
    }

    /**
     * Each parameter is stored to a differently named field, e.g. primesHandlerSource goes to
     * cameraMathSource, which mode 1 resolves and casts to Handler.
     */
    public ModuleFactory(DelegateProvider availabilitySource, DelegateProvider primesHandlerSource, 
            DelegateProvider cameraHandlerSource, DelegateProvider sessionSource, 
            DelegateProvider appIdSource, DelegateProvider ingressSource, 
            DelegateProvider requestCreatorSource, DelegateProvider cameraConfigSource, 
            DelegateProvider requesterSource, DelegateProvider openerSource, 
            DelegateProvider requestSource, int mode) {
        this.mode = mode;
        this.deviceInfoSource = availabilitySource;
        this.cameraMathSource = primesHandlerSource;
        this.contextSource = cameraHandlerSource;
        this.syncConfigSource = sessionSource;
        this.taskExecutorSource = appIdSource;
        this.lazySource = ingressSource;
        this.componentSource = requestCreatorSource;
        this.metricServiceSource = cameraConfigSource;
        this.schedulerSource = requesterSource;
        this.executorSource = openerSource;
        this.optionalSource = requestSource;
    }

    /**
     * The trailing byte[] is never read; its type alone selects this overload among the
     * constructors taking eleven providers and a mode.
     */
    public ModuleFactory(DelegateProvider settingsSource, DelegateProvider backendSource,
            DelegateProvider currentExtensionSource, DelegateProvider clockSource,
            DelegateProvider subProvider, DelegateProvider encoderProvider,
            DelegateProvider compilerSource, DelegateProvider decoderSource,
            DelegateProvider cacheSource, DelegateProvider storeSource,
            DelegateProvider flagsSource, int mode, byte[] dummy) {
        this.mode = mode;
        this.executorSource = settingsSource;
        this.componentSource = backendSource;
        this.lazySource = currentExtensionSource;
        this.schedulerSource = clockSource;
        this.cameraMathSource = subProvider;
        this.deviceInfoSource = encoderProvider;
        this.optionalSource = compilerSource;
        this.metricServiceSource = decoderSource;
        this.taskExecutorSource = cacheSource;
        this.syncConfigSource = storeSource;
        this.contextSource = flagsSource;
    }

    /**
     * Same fields as the byte[] overload in another order, told apart only by the unused char[];
     * e.g. the second argument goes to optionalSource here but to componentSource there.
     */
    public ModuleFactory(DelegateProvider settingsSource, DelegateProvider compilerSource,
            DelegateProvider flagsSource, DelegateProvider cacheSource,
            DelegateProvider decoderSource, DelegateProvider backendSource,
            DelegateProvider clockSource, DelegateProvider encoderProvider,
            DelegateProvider currentExtensionSource, DelegateProvider storeSource,
            DelegateProvider subProvider, int mode, char[] dummy) {
        this.mode = mode;
        this.executorSource = settingsSource;
        this.optionalSource = compilerSource;
        this.contextSource = flagsSource;
        this.taskExecutorSource = cacheSource;
        this.metricServiceSource = decoderSource;
        this.componentSource = backendSource;
        this.schedulerSource = clockSource;
        this.deviceInfoSource = encoderProvider;
        this.lazySource = currentExtensionSource;
        this.syncConfigSource = storeSource;
        this.cameraMathSource = subProvider;
    }

    /**
     * A further parameter layout distinguished by the unused short[]: here the first argument
     * feeds lazySource and the tenth feeds executorSource.
     */
    public ModuleFactory(DelegateProvider subProvider, DelegateProvider compilerSource,
            DelegateProvider storeSource, DelegateProvider otherSubProvider,
            DelegateProvider encoderProvider, DelegateProvider flagsSource,
            DelegateProvider cacheSource, DelegateProvider backendSource,
            DelegateProvider clockSource, DelegateProvider settingsSource,
            DelegateProvider decoderSource, int mode, short[] dummy) {
        this.mode = mode;
        this.lazySource = subProvider;
        this.optionalSource = compilerSource;
        this.syncConfigSource = storeSource;
        this.cameraMathSource = otherSubProvider;
        this.deviceInfoSource = encoderProvider;
        this.contextSource = flagsSource;
        this.taskExecutorSource = cacheSource;
        this.componentSource = backendSource;
        this.schedulerSource = clockSource;
        this.executorSource = settingsSource;
        this.metricServiceSource = decoderSource;
    }
}
