/*
 * Builds one object per create() call, chosen by the kind fixed at construction: executors, a
 * handler, registries, callback handlers, policy enum values, a Boolean and a device identifier.
 * Most kinds return a new object on each call, while the enum kinds return the same constant each
 * time. Any kind without a case, including negative values and values above 19, falls through to
 * CameraThreadPolicy.MODE_D. Holder classes in the package keep shared instances of kinds 2 and 3.
 */
package unnamed;

import com.google.common.hash.Hashing;

import com.google.common.hash.Hasher;

import com.google.common.hash.HashFunction;


import com.google.common.base.Preconditions;

import android.os.Build;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ObjectFactory implements Provider {
    private final int kind;

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                ExecutorService executorService = FrameCallbackHandler.newExecutor("Camera-Ex");
                Validation.checkNotNull(executorService);
                return executorService;
            case 1:
                return new Auth();
            case 2:
                // Each call starts a new thread. start() must come before getLooper(), which
                // returns null for a thread that is not running.
                HandlerThread handlerThread = new HandlerThread("Camera-Hndlr", -2);
                handlerThread.start();
                return FrameCallbackHandler.newHandler(handlerThread.getLooper());
            case 3:
                return new ListenerRegistry();
            case 4:
                return new DeviceSession();
            case 5:
                return new CameraAccount();
            case 6:
                return new ImageViewHelper();
            case 7:
                // Unlike kinds 9, 12 and 13, this kind uses the constructor that takes a char
                // array, passing null.
                return new FrameCallbackHandler((char[]) null);
            case 8:
                NamedExecutorOptionsBuilder builder = NamedExecutorOptions.builder();
                builder.name = "FS-Exec";
                builder.threadCount(4);
                NamedExecutorOptions options = builder.build();
                // Rejects a zero or negative thread count with IllegalArgumentException before any
                // executor is built.
                Preconditions.checkArgument(options.threadCount > 0);
                ThreadFactory threadFactory = FrameCallbackHandler.newThreadFactory(options);
                int threadCount = options.threadCount;
                // The options' propagateErrors flag chooses between a plain
                // ScheduledThreadPoolExecutor and a DecoratingScheduledExecutor; both get the same
                // thread count and factory.
                return !options.propagateErrors ?
                        new ScheduledThreadPoolExecutor(threadCount, threadFactory) :
                        new DecoratingScheduledExecutor(threadCount, threadFactory);
            case 9:
                // Calls each clock a few times before the handler is created.
                for (int i = 0; i < 3; i++) {
                    SystemClock.elapsedRealtimeNanos();
                    System.currentTimeMillis();
                    SystemClock.elapsedRealtimeNanos();
                }

                for (int i = 0; i < 3; i++) {
                    SystemClock.elapsedRealtimeNanos();
                    SystemClock.uptimeMillis();
                    SystemClock.elapsedRealtimeNanos();
                }
                return new FrameCallbackHandler();
            case 10:
                return CameraWakelock.instance();
            case 11:
                String manufacturer = Build.MANUFACTURER;
                String device = Build.DEVICE;
                String fingerprint = Build.FINGERPRINT;
                String str1 = DeviceUtils.toUpperOrUnknown(manufacturer);
                String str2 = DeviceUtils.toUpperOrUnknown(device);
                String str3 = DeviceUtils.toUpperOrUnknown(fingerprint);

                DeviceUtils deviceId;
                // Builds whose device or fingerprint starts with GENERIC, or whose fingerprint
                // contains SDK_ or _SDK, all get one fixed identifier. Every other build gets a
                // hash of its device and manufacturer.
                if (!str2.startsWith("GENERIC") && !str3.startsWith("GENERIC")
                        && !str3.contains("SDK_") && !str3.contains("_SDK")) {
                    // The key joins a fixed prefix, the device and the manufacturer with "|"
                    // separators; the computed capacity only presizes the builder.
                    String key = new StringBuilder(String.valueOf(str2).length() + 34 + String.valueOf(str1).length())
                            .append("G1V5VHBME0Mq6trmUxb9Q9URJXm0Sof1|")
                            .append(str2)
                            .append("|")
                            .append(str1)
                            .toString();
                    HashFunction algorithm = Hashing.farmHashFingerprint64();
                    // Uppercasing again with Locale.ROOT keeps the key, and so the hash,
                    // independent of the default locale.
                    CharSequence upperKey = key.toUpperCase(Locale.ROOT);
                    int length = upperKey.length();
                    // The size hint is twice the character count because putUnencodedChars feeds
                    // two bytes per char.
                    Hasher sink = algorithm.newHasher(length + length);
                    sink.putUnencodedChars(upperKey);
                    // The FarmHash fingerprint is stable across runs, so the same device and
                    // manufacturer always give the same identifier.
                    long hash = sink.hash().asLong();
                    deviceId = new DeviceUtils(hash);
                } else {
                    deviceId = new DeviceUtils(-8977428044353436645L);
                }
                return deviceId;
            case 12:
                return new FrameCallbackHandler();
            case 13:
                return new FrameCallbackHandler();
            case 14:
                // Throwing null raises a NullPointerException, so kind 14 never returns an object.
                throw null;
            case 15:
                ErrorPolicy errorPolicy = ErrorPolicy.LOG_ERROR;
                Validation.checkNotNull(errorPolicy);
                return errorPolicy;
            case 16:
                // Autoboxed to Boolean.FALSE.
                return false;
            case 17: {
                CameraThreadPolicy policy = CameraThreadPolicy.MODE_B;
                Validation.checkNotNull(policy);
                return policy;
            }
            case 18: {
                CameraThreadPolicy policy = CameraThreadPolicy.MODE_E;
                Validation.checkNotNull(policy);
                return policy;
            }
            case 19: {
                CameraThreadPolicy policy = CameraThreadPolicy.MODE_C;
                Validation.checkNotNull(policy);
                return policy;
            }
        }
        // Reached only by kinds that have no case above.
        CameraThreadPolicy policy = CameraThreadPolicy.MODE_D;
        Validation.checkNotNull(policy);
        return policy;
    }

    public ObjectFactory(int kind) {
        this.kind = kind;
    }


    /**
     * Returns a boxed zero on each call.
     */
    public static final Integer defaultValue() {
       return 0;
    }
}
