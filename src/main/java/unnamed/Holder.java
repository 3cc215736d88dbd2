/*
 * Wraps one untyped value whose concrete type is fixed by the chosen constructor, and groups
 * unrelated operations that each cast that value to the type they expect. These include registries
 * of encoders, decoders and transcoders searched in insertion order, a pool of reusable GIF decode
 * states, a task state where the first completion wins, listener sets, a thread registry, and
 * context-based measurement, referrer and package helpers. A method works only on an instance
 * built by the constructor that stores the type it casts to; any other pairing fails with
 * ClassCastException. The registry and pool methods synchronize on the instance, while the
 * task-state methods lock on the state's own lock object.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.gifdecoder.GifHeader;

import com.google.common.base.Preconditions;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class Holder {
    /**
     * Set once by a constructor; it may be a Context, List, Queue, Set, Map, TaskState, Supplier,
     * handle, builder or wrapper, and stays null only when the OptionalValue constructor gets an
     * absent value.
     */
    public final Object value;

    /**
     * Logs the exception as the cause of an error entry at a fixed log site, with no message text
     * of its own.
     */
    public static final void logError(RuntimeException exception) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) LoggerFactory.logger.atError()).withCause(exception))
                .withLogSite("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule",
                        "lambda$provideErrorHandler$0", 19, "FloggerResultDaggerModule.java")).log();
    }

    public final ListenableFuture fetchAccountId(String accountName) {
        try {
            Object context = value;
            // Both checks run before any token work, so an empty name or a call from the main
            // thread stops the lookup up front.
            Checks.checkNotEmpty(accountName, "accountName must be provided");
            Checks.checkNotMainThread("Calling this from your main thread can lead to deadlock");
            GoogleAuthUtil.ensureAvailable((Context) context, 8400000);
            Bundle bundle = new Bundle();
            Account account = new Account(accountName, "com.google");
            // The Bundle is empty, so no extra options go with the request for an account of the
            // given name and type; the token result becomes an already-completed future.
            return FrameCallbackHandler.forResult(GoogleAuthUtil.getToken(
                            (Context) context, account, "^^_account_id_^^", bundle
    ));
    } catch (
    IOException | GoogleAuthException e) {
    // Only IOException and GoogleAuthException become a failed future; anything else thrown in the
    // try block leaves the method as a thrown exception.
    return FrameCallbackHandler.forException(e);
}
    }

    /**
     * Scans the pairs in insertion order and returns the second element of the first pair whose
     * class is valueClass or a supertype of it, or null when none match; for example a pair
     * registered for Object.class matches String.class.
     */
    public final synchronized ResourceEncoder findProvider(Class valueClass) {
        ResourceEncoder foundProvider = null;
        for (int i = 0; i < ((List) value).size(); i++) {
            MultiHolder multiHolder = (MultiHolder) ((List) value).get(i);
            if (((Class) multiHolder.first).isAssignableFrom(valueClass)) {
                foundProvider = (ResourceEncoder) multiHolder.second;
                break;
            }
        }
        return foundProvider;
    }

    /**
     * Unlike findProvider, matches valueClass against the second element of each pair and returns
     * the first, also taking the first match in insertion order and returning null when none
     * match.
     */
    public final synchronized Encoder findSupplier(Class valueClass) {
        for (MultiHolder multiHolder : (List<MultiHolder>) value) {
            if (((Class) multiHolder.second).isAssignableFrom(valueClass)) {
                return (Encoder) multiHolder.first;
            }
        }
        return null;
    }
    public final synchronized ResourceTranscoder getTranscoder(Class fromClass, Class toClass)
    {
        // When fromClass already is a toClass, no conversion is needed, so the unit transcoder is
        // returned before the registry is searched.
        if (toClass.isAssignableFrom(fromClass)) {
            return UnitTranscoder.get();
        }
        Iterator iterator = ((List)this.value).iterator();
        while (iterator.hasNext())
        {
            // The first registered entry whose checkAssignable accepts the pair wins, so earlier
            // registrations take precedence over later ones.
            AppHelper appHelper = (AppHelper)iterator.next();
            if (appHelper.checkAssignable(fromClass, toClass)) {
                return (ResourceTranscoder)appHelper.primary;
            }
        }
        String fromName = String.valueOf(fromClass);
        String toName = String.valueOf(toClass);
        // 47 is the combined length of the two fixed fragments, 43 characters for the leading text
        // and 4 for " to ", so the builder is sized exactly.
        int length = String.valueOf(fromName).length() + 47 + String.valueOf(toName).length();
        String message = new StringBuilder(length).append("No transcoder registered to transcode from ").append(fromName).append(" to ").append(toName).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns a list with only toClass when no conversion is needed; otherwise gathers the target
     * types of every matching entry in registration order, and returns an empty list when nothing
     * matches.
     */
    public final synchronized List getTranscodableTypes(Class fromClass, Class toClass) {
        ArrayList types = new ArrayList();
        if (toClass.isAssignableFrom(fromClass)) {
            types.add(toClass);
            return types;
        }
        Iterator iterator = ((List)this.value).iterator();
        while (iterator.hasNext())
        {
            AppHelper appHelper = (AppHelper)iterator.next();
            // The contains check keeps each target type once even when several transcoders produce
            // it.
            if ((appHelper.checkAssignable(fromClass, toClass)) && (!types.contains(appHelper.secondary))) {
                types.add(appHelper.secondary);
            }
        }
        return types;
    }

    public final synchronized DecodeState obtainBufferReader(ByteBuffer byteBuffer)
    {
        // Reuses a state returned through recycle when the pool has one, and allocates a new one
        // when the queue is empty.
        DecodeState state = (DecodeState)((Queue)this.value).poll();
        if (state == null) {
            state = new DecodeState();
        }
        state.buffer = null;
        // Every field is reset, since a pooled state still carries the block bytes and length from
        // its previous decode.
        Arrays.fill(state.block, (byte)0);
        state.header = new GifHeader();
        state.blockLength = 0;
        // A read-only view shares the bytes but keeps its own position, so rewinding it here
        // leaves the caller's buffer untouched.
        state.buffer = byteBuffer.asReadOnlyBuffer();
        ((Buffer)state.buffer).position(0);
        // GIF data stores multi-byte values little-endian, and a new buffer view starts
        // big-endian.
        state.buffer.order(ByteOrder.LITTLE_ENDIAN);
        return state;
    }

    /**
     * Only the first completion counts: once complete is set, later calls to this method or
     * setResult return false and change nothing.
     */
    public final boolean setException(Exception exception)
    {
        Object current = this.value;
        Checks.checkNotNullWithMessage(exception, "Exception must not be null");
        TaskState state = (TaskState)current;
        synchronized (state.lock)
        {
            // The check and both writes happen under the same lock, so two racing completions
            // cannot both succeed.
            if (((TaskState)this.value).complete) {
                return false;
            }
            ((TaskState)this.value).complete = true;
            ((TaskState)this.value).exception = exception;
        }
        // Listeners are flushed after the lock is released, and only by the call that completed
        // the state.
        state.listenerQueue.flush((ListenableFuture)current);
        return true;
    }

    /**
     * Same first-wins rule as setException, storing a result instead of an exception.
     */
    public final boolean setResult(Object result)
    {
        Object current = this.value;
        TaskState state = (TaskState)current;
        synchronized (state.lock)
        {
            if (((TaskState)this.value).complete) {
                return false;
            }
            ((TaskState)this.value).complete = true;
            ((TaskState)this.value).result = result;
        }
        state.listenerQueue.flush((ListenableFuture)current);
        return true;
    }

    /**
     * Returns at once when no listeners are registered, so nothing is logged for an unobserved
     * insert.
     */
    public final void notifyInserted(Object item) {
        if (((Set)this.value).isEmpty()) {
            return;
        }
        // Level 2 is Log.VERBOSE, so the item is turned into a string only when verbose logging is
        // on for the tag.
        if (Log.isLoggable("GIL", 2))
        {
            String text = String.valueOf(item);
            Log.v("GIL", "Inserted: ".concat(text));
        }
        Iterator iterator = ((Set)this.value).iterator();
        while (iterator.hasNext()) {
            ((ImpressionListener)iterator.next()).onInserted(item);
        }
    }

    /**
     * Mirrors notifyInserted, with the same early return and verbose logging, but calls onRemoved
     * on each listener.
     */
    public final void notifyRemoved(Object item) {
        if (((Set)this.value).isEmpty()) {
            return;
        }
        if (Log.isLoggable("GIL", 2))
        {
            String text = String.valueOf(item);
            Log.v("GIL", "Removed: ".concat(text));
        }
        Iterator iterator = ((Set)this.value).iterator();
        while (iterator.hasNext()) {
            ((ImpressionListener)iterator.next()).onRemoved(item);
        }
    }

    /**
     * Creates a fresh record for the key and stores it; registering the same key again replaces
     * the earlier record in the map.
     */
    public final ThreadHandle register(ThreadKey threadKey)
    {
        ThreadRecord record = new ThreadRecord(threadKey);
        ((Map)this.value).put(threadKey, record);
        return record;
    }

    public final void logServiceStart()
    {
        MeasurementContext measManRef = MeasurementContext.getInstance((Context)this.value);
        MeasurementLogger2 pearlLogger = measManRef.getLogger();
        DeviceUtils device = measManRef.deviceUtils;
        pearlLogger.verbose.log("Local AppMeasurementService is starting up");
    }

    public final void logServiceShutdown()
    {
        MeasurementContext measManRef = MeasurementContext.getInstance((Context)this.value);
        MeasurementLogger2 pearlLogger = measManRef.getLogger();
        DeviceUtils device = measManRef.deviceUtils;
        pearlLogger.verbose.log("Local AppMeasurementService is shutting down");
    }

    public final void onRebind(Intent intent)
    {
        if (intent == null)
        {
            getLogger().error.log("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.logWithValue("onRebind called. action", action);
    }

    /**
     * Wraps the runnable together with the context in a ScheduledTask and hands it to the
     * context's scheduler instead of running it on the calling thread.
     */
    public final void postToMainThread(Runnable runnable)
    {
        AppMeasurementContext appContext = AppMeasurementContext.getInstance((Context)this.value);
        appContext.getScheduler().execute(new ScheduledTask(appContext, runnable, 11));
    }

    public final void onUnbind(Intent intent)
    {
        if (intent == null)
        {
            getLogger().error.log("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.logWithValue("onUnbind called for intent. action", action);
    }

    /**
     * Returns true only when the queried package's versionCode reaches the fixed threshold; a
     * missing package manager, a missing package or any other exception all give false.
     */
    public final boolean isPlayStoreCompatible()
    {
        try
        {
            Holder packageManager = PackageUtils.forContext(((MeasurementContext)this.value).context);
            if (packageManager == null)
            {
                ((MeasurementContext)this.value).getLogger().verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            if (packageManager.getPackageInfo2("com.android.vending", 128).versionCode >= 80837300) {
                return true;
            }
        }
        catch (Exception exception)
        {
            ((MeasurementContext)this.value).getLogger().verbose.logWithValue("Failed to retrieve Play Store version for Install Referrer", exception);
        }
        return false;
    }

    /**
     * Builds a referrer string as a URI whose path is the source and whose query holds every
     * bundle entry, then stores it together with the current time.
     */
    public final void recordReferrer(String source, Bundle referrersBundle)
    {
        ((MeasurementContext)this.value).ensureInitialized();
        // Nothing is recorded while measurement is disabled, even after initialization.
        if (((MeasurementContext)this.value).isDisabled()) {
            return;
        }
        String referrer = null;
        if (!referrersBundle.isEmpty())
        {
            // An empty source falls back to "auto"; for example source "" with the bundle {a="1"}
            // gives "auto?a=1".
            if (true == source.isEmpty()) {
                source = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(source);
            Iterator keys = referrersBundle.keySet().iterator();
            while (keys.hasNext())
            {
                String key = (String)keys.next();
                builder.appendQueryParameter(key, referrersBundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        // An empty bundle leaves referrer null, so the stored referrer and its timestamp are kept
        // as they were.
        if (!TextUtils.isEmpty(referrer))
        {
            ((MeasurementContext)this.value).getPreferences().referrer.set(referrer);
            ((MeasurementContext)this.value).getPreferences().referrerTimestamp.set(System.currentTimeMillis());
        }
    }

    public final boolean hasReferrerTime()
    {
        // A timestamp of zero or less counts as never recorded.
        return ((MeasurementContext)this.value).getPreferences().referrerTimestamp.get() > 0L;
    }

    public final boolean shouldRefreshReferrer()
    {
        // Short-circuits to false with no stored time; otherwise compares elapsed time with the
        // configured interval, for example stored 1000, now 5000 and interval 3000 gives 4000 >
        // 3000, so true.
        return (hasReferrerTime()) && (System.currentTimeMillis() - ((MeasurementContext)this.value).getPreferences().referrerTimestamp.get() > ((MeasurementContext)this.value).config.getLong(null, ConfigFlags.REFERRER_REFRESH_INTERVAL));
    }

    public final boolean isCallerInstantApp()
    {
        // When no other process is calling, the calling uid equals this process's uid, so the
        // app's own instant-app status is the answer.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return FrameCallbackHandler.isInstantApp((Context)this.value);
        }
        // Looking up another caller's instant-app status needs API level O or later; older devices
        // and unknown uids give false.
        if (AppUtils.isAtLeastO())
        {
            String nameForUid = ((Context)this.value).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context)this.value).getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * getTask later casts whatever this supplier returns.
     */
    public Holder(int maxAge)
    {
        this.value = Supplier.of(new IntSupplier(maxAge));
    }

    public Holder(Context context)
    {
        this.value = context.getApplicationContext();
    }

    // The array parameters of the constructors below only select the overload.
    public Holder(Context context, byte[] marker)
    {
        // The application context lives as long as the process, so keeping it cannot hold on to a
        // shorter-lived context such as an activity.
        context = context.getApplicationContext();
        Checks.checkNotNull(context);
        this.value = context;
    }

    /**
     * An absent optional leaves value null, which makes resolveExecutor fall back to its delegate.
     */
    public Holder(OptionalValue optionalValue) {
        value = (Handle) optionalValue.orNull();
    }

    /**
     * Starts from a builder of the default message and records the source's number in it.
     */
    public Holder(ProtoSource source)
    {
        this.value = (ProtoBuilder)ProtoMessageType.DEFAULT_INSTANCE.createBuilder();
        Preconditions.checkNotNull(source);
        Object current = this.value;
        ProtoBuilder builder = (ProtoBuilder)current;
        // A builder that has already produced a message must copy its instance before any write,
        // so that message stays unchanged.
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProtoMessageType message = (ProtoMessageType)((ProtoBuilder)current).instance;
        message.source = source.number;
        // The lowest bit of bitField is set alongside the source field.
        message.bitField |= 0x1;
    }

    public Holder(ProtoBuilder protoBuilder)
    {
        // Rejects a builder whose instance has a code of 0 with IllegalArgumentException.
        Preconditions.checkArgument(((Segment) protoBuilder.instance).code != 0);
        this.value = protoBuilder;
    }

    public Holder(DelegateProvider baseImplementation)
    {
        // getClass serves only as a null check, throwing NullPointerException for a null argument.
        baseImplementation.getClass();
        this.value = baseImplementation;
    }

    public Holder(DelegateProvider provider, DelegateProvider otherProvider)
    {
        // Both arguments are null-checked, but only the first is kept.
        provider.getClass();
        this.value = provider;
        otherProvider.getClass();
    }

    /**
     * value is assigned before this instance is handed to Dispatcher.post, so the posted callback
     * gets an instance whose value is already set.
     */
    public Holder(CharacteristicsWrapper characteristicsWrapper)
    {
        this.value = characteristicsWrapper;
        Dispatcher.post(new Callback2(this, 7, null));
    }

    /**
     * Thread map that starts with one "Main" entry, already tagged with this process's id.
     */
    public Holder(byte[] marker, byte[] otherMarker)
    {
        this.value = new ConcurrentHashMap();
        int pid = android.os.Process.myPid();
        ThreadKey mainKey = ThreadKey.create("Main", 1, true);
        register(mainKey).setProcessId(pid);
    }

    public Holder(byte[] marker, byte[] otherMarker, byte[] thirdMarker)
    {
        this.value = new ArrayList();
    }

    public Holder(byte[] marker, char[] otherMarker)
    {
        this.value = new ArrayList();
    }

    public Holder(byte[] marker, char[] otherMarker, byte[] thirdMarker)
    {
        this.value = ListFactory.create(0);
    }

    public Holder(char[] marker, byte[] otherMarker)
    {
        this.value = new ArrayList();
    }

    public Holder(char[] marker, byte[] otherMarker, byte[] thirdMarker)
    {
        this.value = new HashMap();
    }

    public Holder(short[] marker)
    {
        this.value = new HashMap();
    }

    public Holder(short[] marker, byte[] otherMarker)
    {
        this.value = new ArrayList();
    }

    public Holder()
    {
        this.value = "";
    }

    public Holder(Context context, char[] marker)
    {
        this.value = context;
    }

    public Holder(Context context, byte[] marker, byte[] otherMarker)
    {
        this.value = context;
    }

    public Holder(MeasurementContext measurementContext)
    {
        this.value = measurementContext;
    }

    public Holder(AppMeasurementContext appMeasurementContext)
    {
        this.value = appMeasurementContext.core;
    }

    public Holder(SessionParams sessionParams)
    {
        this.value = sessionParams;
    }

    public Holder(AppMeasurementReceiver appMeasurementReceiver)
    {
        this.value = appMeasurementReceiver;
    }

    public Holder(ItemResolver itemResolver)
    {
        this.value = itemResolver;
    }

    public Holder(Object value)
    {
        this.value = value;
    }

    public Holder(List list)
    {
        this.value = list;
    }

    /**
     * cameraFailures is checked for null but not stored; only the camera list is kept.
     */
    public Holder(List cameras, List cameraFailures)
    {
        Preconditions.checkNotNull(cameraFailures, "cameraFailures");
        this.value = cameras;
    }

    public Holder(Set identifiers)
    {
        this.value = identifiers;
    }

    /**
     * Task state that starts incomplete; setSuccess and setFailure complete it.
     */
    public Holder(byte[] marker)
    {
        this.value = new TaskState();
    }

    /**
     * A second callable under the same name replaces the first.
     */
    public final void putCallable(String name, Callable callable)
    {
        ((Map)this.value).put(name, callable);
    }

    public final synchronized void addProvider(Class inputClass, ResourceEncoder componentCreator)
    {
        ((List)this.value).add(new MultiHolder(inputClass, componentCreator));
    }

    /**
     * Returns the live list rather than a copy, so later changes through it bypass this instance's
     * lock.
     */
    public final synchronized List getEntries()
    {
        return (List)this.value;
    }

    public final synchronized void addEntry(ImageHeaderParser decoderEntry)
    {
        ((List)this.value).add(decoderEntry);
    }

    public final synchronized void addDecoder(Class cls, Encoder decoder)
    {
        ((List)this.value).add(new MultiHolder(cls, decoder));
    }

    public final synchronized void addTranscoder(Class fromClass, Class toClass, ResourceTranscoder transcoder)
    {
        ((List)this.value).add(new AppHelper(fromClass, toClass, transcoder));
    }

    /**
     * The buffer and header are cleared before pooling, so an idle state keeps no reference to the
     * last decode's data.
     */
    public final synchronized void recycle(DecodeState state)
    {
        state.buffer = null;
        state.header = null;
        ((Queue)this.value).offer(state);
    }

    public final void clear2()
    {
        ((Map)this.value).clear();
    }

    public final ComponentHolder createEditor() {
        return new ComponentHolder(this, (byte[])null);
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key)
    {
        Preconditions.checkNotNull(key, "key");
        return ((CharacteristicsWrapper)this.value).get(key);
    }

    /**
     * The boolean result of the task state is dropped, so a call after completion fails silently.
     */
    public final void setFailure(Exception exception)
    {
        ((TaskState)this.value).setException(exception);
    }

    public final void setSuccess(Object result)
    {
        ((TaskState)this.value).setResult(result);
    }

    public final NoThrowCloseable getTask()
    {
        // Each call asks the supplier again and casts its result.
        return (NoThrowCloseable) ((Supplier)this.value).get();
    }

    public final boolean hasListeners()
    {
        return !((Set)this.value).isEmpty();
    }

    /**
     * Returns the delegate unchanged when no handle was supplied at construction; otherwise the
     * handle decides the executor and the delegate is ignored.
     */
    public final ListeningScheduledExecutorService resolveExecutor(ListeningScheduledExecutorService delegate) {
        Object current = value;
        if (current == null) {
            return delegate;
        }
        return ((Handle) current).resolve();
    }

    public final MeasurementLogger2 getLogger()
    {
        return MeasurementContext.getInstance((Context)this.value).getLogger();
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, checking the calling process
     * or, outside an IPC call, this app itself.
     */
    public final int checkPermission(String permission)
    {
        return ((Context)this.value).checkCallingOrSelfPermission(permission);
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed; getPackageInfo2
     * below behaves the same way.
     */
    public final ApplicationInfo getAppInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException
    {
        return ((Context)this.value).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException
    {
        return ((Context)this.value).getPackageManager().getPackageInfo(packageName, flags);
    }
}
