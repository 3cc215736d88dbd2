/*
 * A single provider class whose int type, chosen at construction, selects the object that create()
 * builds. Most branches ask the delegate for a dependency and then wrap or configure it. Each
 * branch casts the delegate to a different provider type, so a mismatched type and delegate fails
 * with ClassCastException. Some branches start a handler thread or a looper thread, or build a
 * scheduled executor, so each create() call on those types makes a new one. The static factories
 * fix the type for branches 1 and 17 to 20.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.base.Preconditions;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ServiceFactory implements SessionSupplier {
    public ServiceFactory(DelegateProvider delegate, int id) {
        this.type = id;
        this.delegate = delegate;
    }

    @Override
    public final Object create() {
        ComponentHolder session;
        // Any type outside 0 to 19, such as the 20 set by forSession, falls to the default branch.
        switch (this.type) {
            case 0:
                Application a = ((ApplicationProvider)this.delegate).create();
                StateOptions c = new StateOptions(null);
                // Two separate StateOptions are built: one goes into the ApplicationState and the
                // other into the holder.
                return new ApplicationStateHolder(new ApplicationState(a, c, new ViewAnimator((byte[]) null, (byte[]) null, (char[]) null), null, null), new StateOptions(null));
            case 1:
                return new AppContextHolder(((ContextProvider) this.delegate).create());
            case 2:
                return new DeviceInfoHandler((DeviceInfo) this.delegate.create(), null);
            case 3:
                return new HandlerExecutor((Handler) this.delegate.create(), 0);
            case 4:
                return CameraMath.createHandler((Lifetime) this.delegate.create(), "CallbackHndlr");
            case 5:
                // Returns the field g of the parameters object itself, not a new instance.
                Object params = ((ParamsProvider)this.delegate).create().g;
                Validation.checkNotNull(params);
                return params;
            case 6:
                session = ((SessionProvider)this.delegate).create();
                return new TextFitHelper(session, null, null, null);
            case 7:
                return Pipeline.from(((InputProvider) this.delegate).create());
            case 8:
                return new ProviderWrapper(this.delegate);
            case 9:
                return new HandlerExecutor((Handler) this.delegate.create(), 0);
            case 10:
                Lifetime lifetime = (Lifetime) this.delegate.create();
                HandlerThread thread = new HandlerThread("Session-Handler", -4);
                thread.start();
                // Quit the handler thread when the lifetime ends.
                lifetime.onClose(new QuitTask(thread, 1));
                // The returned handler is bound to the new thread's looper, so work posted to it
                // runs on that thread.
                return CameraMath.handlerFor(thread.getLooper());
            case 11:
                return new CameraMath((CameraMathOptions) this.delegate.create());
            case 12:
                ResultCallback callback = new ResultCallback((CameraMath) this.delegate.create(), 0, null, null, null);
                return new CallbackPair(callback, callback);
            case 13:
                int i = CameraErrorDefaults.defaultPriority();
                // When the delegate's optional thread factory is present, it replaces the default
                // priority-based factory.
                OptionalValue factoryOverride = (OptionalValue)((ProviderHolder)this.delegate).instance;
                SettableFuture looperResult = SettableFuture.create();
                // The thread is started first, and its task receives the future through which the
                // looper arrives.
                CameraMath.withPolicy(CameraMath.threadPolicy(), CameraMath.namedThreadFactory("Lite", (ThreadFactory) factoryOverride.or(PriorityThreadFactory.create(i, RectifierThreads.INSTANCE))))
                        .newThread(new LooperTask(looperResult)).start();
                Looper looper;
                try {
                    // Waits for the looper via FutureResults.await; an ExecutionException is
                    // rethrown unchecked.
                    looper = (Looper) FutureResults.await(looperResult);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                Validation.checkNotNull(looper);
                return looper;
            case 14:
                Holder holder = ((HolderProvider)this.delegate).create();
                ScheduledThreadPoolExecutor scheduledExecutor = new SchedulerExecutor(CameraMath.namedThreadFactory("Scheduler", RectifierThreads.INSTANCE));
                // Cancelled scheduled tasks leave the work queue at once instead of staying until
                // their delay ends.
                scheduledExecutor.setRemoveOnCancelPolicy(true);
                // The raw executor is decorated first, and then the holder decides which listening
                // scheduler is returned.
                ListeningScheduledExecutorService scheduler = holder.resolveExecutor(ExecutorWrappers.decorate(scheduledExecutor));
                Validation.checkNotNull(scheduler);
                return scheduler;
            case 15:
                OptionalValue b2 = ((OptionalProvider)this.delegate).optionalValue();
                return new OptionalWrapper(b2, 1);
            case 16:
                Executor executor = (Executor) this.delegate.create();
                return new Holder((byte[]) null, (byte[]) null);
            case 17:
                Set entries = ((SetProvider)this.delegate).create();
                ExtensionRegistry registry = new ExtensionRegistry();
                Iterator<GeneratedExtension> it = entries.iterator();
                while (it.hasNext()) {
                    // Copies every entry of the provided set into a fresh registry; an empty set
                    // gives an empty registry.
                    registry.extensions.add(it.next());
                }
                return registry;
            case 18:
                // With no override present, the setting defaults to mode 4.
                ModeSetting setting = (ModeSetting) ((OptionalValue)((ProviderHolder)this.delegate).instance).or(new ModeSetting(4, null));
                boolean supported = true;
                if (setting.mode != 4 && setting.mode != 3) {
                    supported = false;
                }
                // Only modes 3 and 4 pass; any other mode throws IllegalArgumentException before a
                // controller is built.
                Preconditions.checkArgument(supported);
                return new ModeController(setting);
            case 19:
                // Unwraps the component held by the delegate's holder instead of wrapping it.
                return ((ComponentHolder)this.delegate.create()).component;
            default:
                Holder source = (Holder)this.delegate.create();
                return new ComponentHolder(source, (byte[]) null);
        }
    }

    /**
     * Branch selector read by create(); it never changes for this factory.
     */
    private final int type;
    private final DelegateProvider delegate;
    public static ServiceFactory forContextEntry(DelegateProvider delegate) {
        return new ServiceFactory(delegate, 1);
    }
    public static ServiceFactory forSet(DelegateProvider delegate) {
        return new ServiceFactory(delegate, 17);
    }
    public static ServiceFactory forResult(DelegateProvider delegate) {
        return new ServiceFactory(delegate, 18);
    }
    public static ServiceFactory forProperty(DelegateProvider delegate) {
        return new ServiceFactory(delegate, 19);
    }
    public static ServiceFactory forSession(DelegateProvider delegate) {
        return new ServiceFactory(delegate, 20);
    }
}
