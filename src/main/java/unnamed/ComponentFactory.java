/*
 * Provider whose get builds one of many objects, chosen by caseIndex, from a single wrapped
 * DelegateProvider. Some branches call factory.get() for a dependency, some cast the delegate
 * itself to a narrower provider type, and cases 1 and 7 wrap the delegate without calling it. The
 * branches build a work delegate, executors, an RPC endpoint with a validated host, notification
 * channels, camera settings, and a camera manager that can be configured only once per process.
 * The static helpers fix the index for two of these branches.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.area120.paperwork.android.R;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;

import java.util.AbstractMap;
import java.util.concurrent.ExecutorService;

public final class ComponentFactory implements Provider {
   /**
    * Picks the branch in get; it is set once in the constructor.
    */
   private final int caseIndex;
   /**
    * Each branch either calls get on this delegate or casts it, so its runtime type must match the
    * branch that caseIndex selects.
    */
   private final DelegateProvider factory;

   @Override
   public final Object get() {
      int index = this.caseIndex;
      boolean hostValid = false;
      String host = null;
      // Boxed 1 passed as a setting to both FrameOutput and CameraManagerConfig.
      Integer one = 1;
      Context context;
      switch(index) {
      case 0:
         return new ScheduledWorkerFactory((SyncRegistry)this.factory.get());
      case 1:
         return new LazyValue(this.factory);
      case 2:
         return (new ProviderModule(this.factory)).provide();
      case 3:
         return new MapComponent((MapSource)this.factory.get());
      case 4:
         return new ExecutorComponent((ExecutorService)this.factory.get());
      case 5:
         return new TaskFunction((AppHelper)this.factory.get(), 7);
      case 6:
         return new Tracer((AppHelper)this.factory.get());
      case 7:
         ComponentKey key = ComponentKey.INSTANCE;
         return new AbstractMap.SimpleImmutableEntry<>(key, this.factory);
      case 8:
         String args = ((AuthTokenProvider)this.factory).resolve();
         PaperworkServiceDescriptor serviceConfig = PaperworkServiceDescriptor.INSTANCE;
         if (serviceConfig == null) {
            throw new NullPointerException("Null rpcServiceConfig");
         }

         // The port is fixed at 443; the host string comes from resolve() on the delegate.
         RpcEndpoint endpoint = new RpcEndpoint(args, 443, serviceConfig);
         String endpointHost = endpoint.host;
         boolean hostMissing;
         if (endpointHost == null) {
            hostMissing = true;
         } else {
            hostMissing = false;
         }

         boolean portMissing;
         if (endpoint.port == null) {
            portMissing = true;
         } else {
            portMissing = false;
         }

         // Host and port must both be null or both be set; a mismatch throws
         // IllegalStateException.
         Preconditions.checkState(hostMissing == portMissing, "If host is set, port must be set (and vice-versa)");
         // A null host counts as valid; a non-null host is valid only if it matches the pattern,
         // otherwise checkArgument throws IllegalArgumentException that names the host.
         if (endpointHost != null) {
            if (endpointHost.matches("")) {
               hostValid = true;
               host = endpointHost;
            } else {
               host = endpointHost;
            }
         } else {
            hostValid = true;
         }

         Preconditions.checkArgument(hostValid, "Host string is invalid: %s", host);
         return endpoint;
      case 9:
         return new ClientVersionInterceptor(((AuthTokenProvider)this.factory).resolve());
      case 10:
         context = ((ContextProvider)this.factory).get();
         // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel name is a localized
         // string read through the delegate's context.
         return new NotificationChannel(NotificationChannel2.DETECTED_DOCUMENT_CHANNEL_ID.channelId, context.getString(R.string.documentDetectedMessage), 4);
      case 11:
         return new StackDetailAdapterFactory(((ContextProvider)this.factory).get());
      case 12:
         return new FrameOutput(one, (FrameBufferOutputAdapter)this.factory.get(), ObjectSupplier.isOnePlus());
      case 13:
         return new DocumentDetectorModel(((ContextProvider)this.factory).get());
      case 14:
         context = ((ContextProvider)this.factory).get();
         // Importance 3 is IMPORTANCE_DEFAULT.
         return new NotificationChannel(NotificationChannel2.DEFAULT_NOTIFICATION_CHANNEL_ID.channelId, context.getString(R.string.defaultNotificationChannelName), 3);
      case 15:
         CameraIdentifier backCameraId = ((RequestSettings)this.factory.get()).findCameraId(SensorInfo.BACK);
         // Throws NullPointerException when the settings report no back-facing camera.
         Preconditions.checkNotNull(backCameraId);
         return backCameraId;
      case 16:
         ApplicationProvider appProvider = (ApplicationProvider)this.factory;
         Application application = appProvider.get();
         // Lower bound of 128 MiB, which is also used when ActivityManager is unavailable.
         long memoryBudget = 134217728L;
         ActivityManager activityManager = (ActivityManager)application.getSystemService(ActivityManager.class);
         if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Takes a third of the memory left after the low-memory threshold plus 768 MiB, but
            // never less than the floor. Example: totalMem 4096 MiB with threshold 256 MiB gives
            // (4096 - 1024) / 3 = 1024 MiB.
            memoryBudget = Math.max(memoryBudget, (memoryInfo.totalMem - (memoryInfo.threshold + 805306368L)) / 3L);
         }

         MemoryBudget budget = new MemoryBudget(memoryBudget);
         NamedExecutorOptionsBuilder optionsBuilder = NamedExecutorOptions.builder();
         optionsBuilder.name = "PckExecutor";
         optionsBuilder.setPriority(0);
         ExecutorService executor = FrameCallbackHandler.newExecutor(optionsBuilder.build());
         FrameCallbackHandler handler = new FrameCallbackHandler();
         // The application is passed for both context arguments, and the executor is null-checked
         // before use.
         CameraManagerConfig config = new CameraManagerConfig(application, application, budget, (ExecutorService)Preconditions.checkNotNull(executor), OptionalValue.fromNullable(null), handler, one, null, null, null);
         // The manager singleton may be set only once: an existing instance, found before or
         // inside the lock, throws IllegalStateException, so this branch can succeed once per
         // process.
         if (FrameCallbackHandler.instance == null) {
            synchronized(FrameCallbackHandler.class) {
               if (FrameCallbackHandler.instance != null) {
                  throw new IllegalStateException("The PixelCameraManager can only be configured once!");
               }

               FrameCallbackHandler.instance = new CameraManagerInstance(config);
            }

            if (FrameCallbackHandler.instance == null) {
               synchronized(FrameCallbackHandler.class) {
                  Preconditions.checkNotNull(FrameCallbackHandler.instance, "The PixelCameraManager instance must be configured before use. It is strongly recommended that you call configure() when your application object is created.");
               }
            }

            // The ProviderPair comes from the newly configured instance's component provider and
            // goes through Validation.requireProvided before it is returned.
            ProviderPair pair = (ProviderPair)((CameraManagerInstance)FrameCallbackHandler.instance).componentProvider.get();
            Validation.requireProvided(pair);
            return pair;
         } else {
            throw new IllegalStateException("The PixelCameraManager can only be configured once!");
         }
      case 17:
         // Returns the config field of the ProviderPair that the delegate produces.
         return ((ProviderPair)this.factory.get()).config;
      case 18:
         CameraIdentifier cameraId = (CameraIdentifier)this.factory.get();
         CameraConfigBuilder over = new CameraConfigBuilder();
         // Each required value is null-checked before it is stored; a null cameraId from the
         // delegate throws NullPointerException only after all other fields are set.
         OperatingMode operatingMode = OperatingMode.NORMAL;
         if (operatingMode != null) {
            over.operatingMode = operatingMode;
            over.outputSetting = new SettingValue(1);
            over.captureSetting = new SettingValue(2);
            over.streamSetting = new SettingValue(-1);
            over.previewSetting = new SettingValue(1);
            over.bufferSetting = new SettingValue(5);
            over.callback = DefaultCallback.INSTANCE;
            over.setErrorListener(new CameraErrorListener(1));
            over.configVersion = 3100010001000L;
            over.frameRate = 60;
            over.maxImages = 3;
            Quirks quirks = Quirks.NONE;
            if (quirks != null) {
               over.quirks = quirks;
               if (cameraId != null) {
                  over.cameraId = cameraId;
                  return over;
               } else {
                  throw new NullPointerException("Null cameraId");
               }
            } else {
               throw new NullPointerException("Null quirks");
            }
         } else {
            throw new NullPointerException("Null operatingMode");
         }
      case 19:
         // Here the delegate is read as a BooleanProvider, and its flag sets whether the built
         // detection config is enabled.
         boolean detectionEnabled = ((BooleanProvider)this.factory).get();
         DetectionConfigBuilder detectionBuilder = new DetectionConfigBuilder();
         detectionBuilder.setEnabled(detectionEnabled);
         return detectionBuilder.build();
      case 20:
      default:
         // Handles 20 and every index outside 0 to 19, negatives included.
         boolean scanEnabled = ((BooleanProvider)this.factory).get();
         ConfigBuilder scanBuilder = ConfigFactory.builder();
         scanBuilder.setEnabled(scanEnabled);
         return scanBuilder.build();
      }
   }

   public ComponentFactory(DelegateProvider factory, int caseIndex) {
      this.caseIndex = caseIndex;
      this.factory = factory;
   }

   /**
    * Builds the case 15 factory, which returns the back camera identifier from the delegate's
    * RequestSettings.
    */
   public static ComponentFactory forBackCamera(DelegateProvider factory) {
      return new ComponentFactory(factory, 15);
   }

   /**
    * Builds the case 17 factory, which returns the config field of the delegate's ProviderPair.
    */
   public static ComponentFactory forFrontCamera(DelegateProvider factory) {
      return new ComponentFactory(factory, 17);
   }
}
