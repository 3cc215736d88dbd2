/*
 * Holds three untyped fields whose meaning is set by whichever constructor built the instance, and
 * each method casts them to the types that constructor stored, so calling a method on an instance
 * built another way fails with ClassCastException. Flag stores keyed by qualified package name are
 * read through getFlag and getAllValues and written through submitLog, flushPending and
 * hasPending. Stream plans are built synchronously by buildPlan and resolve, or asynchronously by
 * prefetch, inside a scope from openScope. File calls map a URI's scheme to a registered backend
 * and its named segments to transforms before rename, delete, exists or readWith act. Account
 * notifications call listeners held in a set before those held in a list, and a small builder runs
 * from forTable through append and addArg to build2.
 */
package unnamed;

import com.google.common.util.concurrent.UncheckedExecutionException;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.RequestOptions;

import com.google.common.util.concurrent.SettableFuture;

import com.bumptech.glide.RequestBuilder;

import com.google.common.collect.ImmutableSet;

import com.bumptech.glide.load.Encoder;

import androidx.fragment.app.DialogFragment;

import androidx.navigation.NavController;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.Fragment;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.area120.paperwork.android.R;

import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Final class with many unrelated constructors. Each constructor fills the same three fields with
 * different kinds of objects, so which methods work depends on the constructor that was used.
 */
public final class FlagManager {

    /**
     * Role depends on the constructor: the map of flag stores, the stream Pipeline, the URI
     * monitor list, the set of account listeners, a StringBuilder for the builder, an Executor, a
     * Context or a provider. Methods cast it to what they expect.
     */
    public final Object flags;

    /**
     * Role depends on the constructor: the QualifiedNameResolver, the StreamRegistry, the map of
     * transforms by name, a WrapperHelper, the builder's argument list or a Class. Methods cast it
     * to what they expect.
     */
    public final Object transforms;

    /**
     * Role depends on the constructor: an optional pre-read action, the StreamStateHolder, the map
     * of backends by scheme, the list of account listeners, the builder's name, a dialog fragment
     * or a Class. Methods cast it to what they expect.
     */
    public final Object listeners;

    /**
     * Returns the flag name that follows "package + space". Only the length and the space right
     * after the package length are checked. Callers get packageName from extractPackage on the
     * same string, so the prefix matches. Example: "com.x" (5 chars) and "com.x foo" (9 > 6, space
     * at index 5) give substring(6) = "foo". "com.x " has length 6, which is not > 6, so it throws
     * IllegalArgumentException.
     */
    private static String stripPackagePrefix(String packageName, String flagName) {
        Preconditions.checkArgument(
                flagName.length() > packageName.length() + 1 && flagName.charAt(packageName.length()) == ' ',
                "Illegal flag name for package: %s, %s ",
                packageName,
                flagName);
        return flagName.substring(packageName.length() + 1);
    }

    /**
     * Copies the account manager's result or failure into the settable future. The done check sits
     * inside the try, so an unfinished future does not throw to the caller. Its
     * IllegalStateException is caught by the Throwable branch and becomes the surface future's
     * failure.
     */
    public static void deliverResult(SettableFuture surface, AccountManagerFuture future) {
        try {
            // getResult on a finished future returns at once instead of blocking the calling
            // thread.
            Preconditions.checkState(future.isDone());
            surface.set(future.getResult());
        } catch (OperationCanceledException | IOException | AuthenticatorException exception) {
            surface.setException(exception);
        } catch (Throwable throwable) {
            surface.setException(throwable);
        }
    }

    /**
     * Merges the plans already in force with plans for new config specs and returns one plan per
     * spec. Earlier plans come first and keep their stream groups. New specs try to obtain a
     * lifecycle for each stream and resource. A spec whose lifecycles cannot all be found releases
     * what it took and falls back to fresh groups in the last pass. The method is synchronized, so
     * concurrent builds and prefetches on one instance run one at a time.
     */
    public final synchronized Set buildPlan(Set configSpecs, Set previousConfigPlans) {
        // Gathers everything opened during the build so that it can be closed on both the normal
        // and the throwing path.
        CloseableGroup closeableGroup = new CloseableGroup();
        ImmutableSet openedStreams;
        try {
            closeableGroup.add(openScope());

            // The four lists keep insertion order; contains gives the dedup. orderedStreams and
            // orderedStreamGroups grow together, so the same index refers to the same stream in
            // both.
            List orderedStreamGroups = new ArrayList<>();
            List orderedConfigPlans = new ArrayList<>();
            List orderedConfigSpecs = new ArrayList<>();
            List orderedStreams = new ArrayList<>();

            // Previous plans are taken in first so their groups are reused. When two plans share a
            // stream, both must hold the same group object, or checkArgument throws
            // IllegalArgumentException.
            for (ConfigPlan configPlan : (Set<ConfigPlan>) previousConfigPlans) {
                for (StreamGroup streamGroup : (Set<StreamGroup>) configPlan.streams) {
                    StreamHandle stream = streamGroup.getStream();
                    if (!orderedStreams.contains(stream)) {
                        orderedStreams.add(stream);
                        orderedStreamGroups.add(streamGroup);
                        continue;
                    }

                    Preconditions.checkArgument(orderedStreamGroups.contains(streamGroup));
                }

                ConfigSpec configSpec = configPlan.config;
                // The same config spec in two previous plans is rejected with
                // IllegalStateException.
                Preconditions.checkState(!orderedConfigSpecs.contains(configSpec));
                orderedConfigSpecs.add(configSpec);
                orderedConfigPlans.add(configPlan);
            }

            // Specs already covered by a previous plan are skipped here and reuse that plan in the
            // last pass.
            for (ConfigSpec configSpec : (Set<ConfigSpec>) configSpecs) {
                if (orderedConfigSpecs.contains(configSpec)) {
                    continue;
                }

                // The spec is recorded before its streams are acquired. A spec whose acquisition
                // fails below still reaches the last pass and gets a plan built from newly created
                // groups.
                orderedConfigSpecs.add(configSpec);
                List streamGroups = new ArrayList<>();

                boolean failure = false;
                for (ConfigStream configStream : (Iterable<ConfigStream>) configSpec.configs) {
                    if (orderedStreams.contains(configStream)) {
                        continue;
                    }

                    // The stream's source is opened for the length of the build. The closeable
                    // group closes it before the method returns.
                    closeableGroup.add(configStream.source.open());

                    StreamRegistry componentHolder = (StreamRegistry) this.transforms;
                    StreamLifecycle streamLifecycle = null;
                    // A lifecycle needs both a requested listener and an active listener for the
                    // stream's id, which must be positive. A requested listener with no active
                    // partner is closed so that it is not left open.
                    StateListener inputListener = componentHolder.findRequested(configStream);
                    if (inputListener != null) {
                        Preconditions2.checkTrue(configStream.id > 0L);
                        StateListener activeListener = componentHolder.findActive(configStream.id);
                        if (activeListener != null) {
                            streamLifecycle = StreamLifecycle.create(activeListener, inputListener);
                        } else {
                            inputListener.close();
                        }
                    }

                    // The first stream without a lifecycle ends the loop and marks the spec as
                    // failed.
                    if (streamLifecycle != null) {
                        streamGroups.add(StreamEntry.withLifecycle(configStream, streamLifecycle));
                    } else {
                        failure = true;
                        break;
                    }
                }

                // On failure, the inputs of the groups gathered so far for this spec are closed,
                // and none of them are recorded. The continue skips the resource loop for the
                // spec.
                if (failure) {
                    int size = streamGroups.size();
                    for (int i = 0; i < size; i++) {
                        NoThrowCloseable input = ((StreamGroup) streamGroups.get(i)).getInput();
                        if (input != null) {
                            input.close();
                        }
                    }
                    continue;
                }

                // Resources with a positive id need an active listener, which gives a lifecycle
                // with no input. Ids of zero or below get a plain entry with no lifecycle, so they
                // cannot fail.
                for (ResourceRef resourceRef : (Iterable<ResourceRef>) configSpec.resources) {
                    if (orderedStreams.contains(resourceRef)) {
                        continue;
                    }

                    if (resourceRef.id > 0L) {
                        Preconditions.checkArgument(true);
                        StateListener activeListener = ((StreamRegistry) this.transforms).findActive(resourceRef.id);
                        StreamLifecycle streamLifecycle = activeListener == null
                                ? null
                                : StreamLifecycle.create(activeListener, null);
                        if (streamLifecycle != null) {
                            streamGroups.add(ResourceEntry.withLifecycle(resourceRef, streamLifecycle));
                        } else {
                            failure = true;
                            break;
                        }
                    } else {
                        streamGroups.add(ResourceEntry.of(resourceRef));
                    }
                }

                // The rollback is the same as for streams. On success each group is appended, and
                // checkState rejects a group that is already recorded.
                if (failure) {
                    int size = streamGroups.size();
                    for (int i = 0; i < size; i++) {
                        NoThrowCloseable input = ((StreamGroup) streamGroups.get(i)).getInput();
                        if (input != null) {
                            input.close();
                        }
                    }
                } else {
                    int size = streamGroups.size();
                    for (int i = 0; i < size; i++) {
                        StreamGroup streamGroup = (StreamGroup) streamGroups.get(i);
                        Preconditions.checkState(!orderedStreamGroups.contains(streamGroup));
                        orderedStreams.add(streamGroup.getStream());
                        orderedStreamGroups.add(streamGroup);
                    }
                }
            }

            StreamStateHolder stateHolder = (StreamStateHolder) this.listeners;
            // Maps each stream to its group for lookup in the last pass. orderedStreams removed
            // duplicates, so each stream has one entry.
            Map existingStreamGroups = new ArrayMap<>();
            for (StreamGroup streamGroup : (List<StreamGroup>) orderedStreamGroups) {
                existingStreamGroups.put(streamGroup.getStream(), streamGroup);
            }

            ImmutableSet.Builder planBuilder = ImmutableSet.builder();
            // One plan per spec, in order: specs from previous plans first, then new ones. A spec
            // that came with a previous plan gets that plan back unchanged, matched by identity.
            for (ConfigSpec configSpec : (List<ConfigSpec>) orderedConfigSpecs) {
                ConfigPlan reusedPlan = null;
                for (ConfigPlan configPlan : (List<ConfigPlan>) orderedConfigPlans) {
                    if (configPlan.config == configSpec) {
                        reusedPlan = configPlan;
                    }
                }

                if (reusedPlan != null) {
                    planBuilder.add(reusedPlan);
                    continue;
                }

                ImmutableSet.Builder streamGroupBuilder = ImmutableSet.builder();
                // streamHandles, not configs or resources, decides the plan's groups. A handle
                // with no group yet gets one created here and cached, so a later spec that shares
                // the handle shares the group.
                Iterator streamHandles = configSpec.streamHandles.iterator();
                while (streamHandles.hasNext()) {
                    StreamHandle streamHandle = (StreamHandle) streamHandles.next();
                    StreamGroup streamGroup = (StreamGroup) existingStreamGroups.get(streamHandle);
                    if (streamGroup == null) {
                        // A new config stream gets an empty lifecycle that lists its own entry as
                        // something to release.
                        if (streamHandle instanceof ConfigStream) {
                            StreamLifecycle streamLifecycle = StreamLifecycle.createEmpty();
                            StreamEntry streamEntry = new StreamEntry(streamHandle, streamLifecycle);
                            streamLifecycle.addRelease(streamEntry);
                            streamGroup = streamEntry;
                        } else {
                            // A handle that is neither a ConfigStream nor a ResourceRef fails this
                            // check.
                            Preconditions2.checkTrue(streamHandle instanceof ResourceRef);
                            ResourceRef resourceRef = (ResourceRef) streamHandle;
                            // Only a camera stream with a positive frame duration gets an empty
                            // lifecycle. Every other resource gets a plain entry.
                            if (resourceRef instanceof CameraStream &&
                                    ((CameraStream) resourceRef).getFrameDuration() > 0L) {
                                streamGroup = new ResourceEntry(resourceRef, StreamLifecycle.createEmpty());
                            } else {
                                streamGroup = ResourceEntry.of(resourceRef);
                            }
                        }
                        existingStreamGroups.put(streamHandle, streamGroup);
                    }

                    streamGroupBuilder.add(streamGroup);
                }

                ImmutableSet streamGroups = streamGroupBuilder.build();
                planBuilder.add(ConfigPlan.create(stateHolder, configSpec, streamGroups));
            }

            openedStreams = planBuilder.build();
        } catch (Throwable throwable1) {
            try {
                closeableGroup.close();
            } catch (Throwable throwable) {
                FrameCallbackHandler.addSuppressedSafely(throwable1, throwable);
            }

            throw throwable1;
        }
        // The success path also closes the scope and any sources opened above before the plans are
        // returned.
        closeableGroup.close();
        return openedStreams;
    }

    /**
     * Switches the progress dialog between its two states. With loading true, the text shows the
     * loading string with a tinted icon above it, the loading-container view becomes GONE, and the
     * done container and button become VISIBLE. With false, each of those visibilities is reversed
     * and the icon is removed.
     */
    public final void setShown(boolean loading) {
        DialogFragment fragmentBase = (DialogFragment) this.listeners;
        Dialog dialog = fragmentBase.getDialog();
        // Nothing to update before the fragment has created its dialog.
        if (dialog == null) {
            return;
        }

        TextView textView = (TextView) dialog.findViewById(R.id.shopping_blue_dialog_progress_text_view);
        // Returns quietly when the dialog layout has no progress text view.
        if (textView == null) {
            return;
        }

        textView.setText(loading ? R.string.shopping_payments_loading : R.string.shopping_payments_done);
        Drawable drawable = null;
        if (loading) {
            DrawableBuilder drawableBuilder = DrawableBuilder.create(textView.getContext(), R.drawable.shopping_blue_ic_dialog_loading);
            // The tint is read from the theme's accent attribute as seen from the text view, so it
            // follows the dialog's theme.
            drawableBuilder.setTintColor(ViewUtils2.getThemeAttrValue(textView, R.attr.colorAccent));
            // The same dimension is used for width and height, which makes the icon square.
            drawableBuilder.setSizeRes(R.dimen.shopping_blue_dialog_done_icon_size, R.dimen.shopping_blue_dialog_done_icon_size);
            drawable = drawableBuilder.build();
        }

        // Passing null in the top slot clears an icon set by an earlier loading call.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        dialog.findViewById(R.id.shopping_blue_dialog_loading_container).setVisibility(loading ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.shopping_blue_dialog_done_container).setVisibility(loading ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.shopping_blue_dialog_done_button).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Chains the upload settings status future into a dispatch function, selected by code 7, that
     * receives this instance. The function runs on the executor held in flags, which is the layout
     * of the Context, Executor and controller constructor.
     */
    public final ListenableFuture loadAsync() {
        UploadSettingsController uploadSettingsController = (UploadSettingsController) this.listeners;
        ListenableFuture status = uploadSettingsController.getStatus();
        ServiceDispatchFunction serviceDispatchFunction = new ServiceDispatchFunction(this, 7, null, null);
        Executor executor = (Executor) this.flags;
        return FutureOperations.transform(status, serviceDispatchFunction, executor);
    }

    /**
     * Resolves a "package name" flag string to its value. The package is qualified into a store
     * key. The optional action, when present, runs first. The store's current value is then
     * fetched and asked for the flag. Example: "com.x enable_foo" splits into package "com.x" and
     * name "enable_foo". A qualified key with no store causes NullPointerException at the store
     * read.
     */
    public final Outcome getFlag(String flag) {
        String packageName = extractPackage(flag);
        String flagName = stripPackagePrefix(packageName, flag);
        QualifiedNameResolver qualifiedNameResolver = (QualifiedNameResolver) this.transforms;
        String qualify = qualifiedNameResolver.qualify(packageName);
        OptionalValue optionalValue = (OptionalValue) this.listeners;
        if (optionalValue.isPresent()) {
            Action2 action2 = (Action2) optionalValue.get();
            action2.execute();
        }
        // flags is the map of stores built by the long constructor, holding only the sources that
        // matched its scope.
        ConfigurationStore store = (ConfigurationStore) ((Map) this.flags).get(qualify);
        ValueHolder2 value;
        try {
            // With a commit flow present, the call blocks on its future. getUnchecked wraps a
            // failure in UncheckedExecutionException, which is not caught here. Otherwise the
            // retry policy runs the load task synchronously.
            if (store.commitFlow.isPresent()) {
                value = (ValueHolder2) Futures.getUnchecked(store.commitFlow.get());
            } else {
                DialogHolder retryPolicy = store.retryPolicy;
                CommitFlow commitFlow = store.commitFlow;
                commitFlow.getClass();
                value = (ValueHolder2) retryPolicy.callTask(new ProcessingCallable(commitFlow, 18));
            }
        } catch (ExecutionException e) {
            // Only failures from the retry policy path arrive as ExecutionException. They are
            // rethrown unchecked with the original cause.
            throw new RuntimeException(e.getCause());
        }

        return (Outcome) value.process(flagName);
    }

    /**
     * Builds one future per store, each mapped through MAPPER_19 on the calling thread, and joins
     * them. allAsList keeps the map's iteration order and fails as soon as any store fails. No
     * stores gives an empty successful list.
     */
    public final ListenableFuture getAllValues() {
        List arrayList = new ArrayList<>(((MapFactory) this.flags).size());
        MapFactory storeMap = (MapFactory) this.flags;
        Iterator it = storeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ConfigurationStore store = (ConfigurationStore) entry.getValue();
            ListenableFuture next;
            if (store.commitFlow.isPresent()) {
                next = store.commitFlow.get();
            } else {
                DialogHolder retryPolicy = store.retryPolicy;
                CommitFlow commitFlow = store.commitFlow;
                commitFlow.getClass();
                // Unlike getFlag, this path uses the asynchronous call, so nothing blocks here.
                next = retryPolicy.callAsync(new ProcessingCallable(commitFlow, 18));
            }

            arrayList.add(Futures.transform(next, MapperOp.MAPPER_19, DirectExecutor.INSTANCE));
        }

        return Futures.allAsList(arrayList);
    }

    /**
     * Builds a FlagConfig2 message from the store's version, the request's tokens, the current
     * time and the request's flags, then stores it in two ordered async steps. packageName is used
     * as the map key directly, not qualified, and an unknown key causes NullPointerException at
     * the version read.
     */
    public final ListenableFuture submitLog(String packageName, AccountRequest accountRequest) {
        ConfigurationStore store = (ConfigurationStore) ((Map) this.flags).get(packageName);
        ProtoBuilder createBuilder = FlagConfig2.DEFAULT_INSTANCE.newBuilder();
        int version = store.version;
        // The builder copies its message before the first write after a build.
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        FlagConfig2 configProto = (FlagConfig2) createBuilder.instance;
        // Each field write sets its own bit in bitField0 first, which marks the field as present
        // in the message.
        configProto.bitField0 |= 8;
        configProto.version = version;
        // The experiment token is copied only when bit 2 of the request is set. The snapshot and
        // server tokens are required, and a null one raises NullPointerException through throw
        // null.
        if ((accountRequest.bitField0 & 2) != 0) {
            ByteBlob experimentToken = accountRequest.experimentToken;
            if (experimentToken == null) {
                throw null;
            }

            configProto.bitField0 |= 4;
            configProto.experimentToken = experimentToken;
        }

        String str = accountRequest.snapshotToken;
        if (str == null) {
            throw null;
        }

        configProto.bitField0 |= 2;
        configProto.snapshotToken = str;
        str = accountRequest.serverToken;
        if (str == null) {
            throw null;
        }

        configProto.bitField0 |= 1;
        configProto.serverToken = str;
        FrameCallbackHandler helper = store.storage;
        // The timestamp is the wall-clock time at submission, in milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWriteInternal();
            createBuilder.isBuilt = false;
        }
        configProto = (FlagConfig2) createBuilder.instance;
        configProto.bitField0 |= 16;
        configProto.timestamp = currentTimeMillis;
        // Request flags with no default in the store are dropped. The stored kind comes from the
        // default's type, not from the entry. The entry's value is used only when its value case
        // matches that kind, otherwise the kind's zero is written. Example: a default of ordinal 1
        // (boolean) and an entry holding a Long with case 1 write false under case 2.
        for (FlagEntry flagEntry : (Iterable<FlagEntry>) accountRequest.flags) {
            Outcome definition = (Outcome) store.defaultFlags.get(flagEntry.name);
            if (definition == null)
                continue;
            ProtoBuilder createBuilder2 = FlagValue.DEFAULT_INSTANCE.newBuilder();
            String flagName = flagEntry.name;
            if (createBuilder2.isBuilt) {
                createBuilder2.copyOnWriteInternal();
                createBuilder2.isBuilt = false;
            }
            FlagValue flagValue = (FlagValue) createBuilder2.instance;
            flagName.getClass();
            flagValue.bitField0 |= 1;
            flagValue.name = flagName;
            FlagType defaultType = FlagType.LONG_VALUE;
            switch (definition.type.ordinal()) {
                case 0: {
                    long longFlag = 0L;
                    if (flagEntry.valueCase == 1)
                        longFlag = ((Long) flagEntry.value).longValue();

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    flagValue.valueCase = 1;
                    flagValue.value = longFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                case 1: {
                    boolean boolFlag = false;
                    if (flagEntry.valueCase == 2)
                        boolFlag = ((Boolean) flagEntry.value).booleanValue();

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    flagValue.valueCase = 2;
                    flagValue.value = boolFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                case 2: {
                    double doubleFlag = 0.0;
                    if (flagEntry.valueCase == 3)
                        doubleFlag = ((Double) flagEntry.value).doubleValue();

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    flagValue.valueCase = 3;
                    flagValue.value = doubleFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                case 3: {
                    String stringFlag = "";
                    if (flagEntry.valueCase == 4)
                        stringFlag = (String) flagEntry.value;

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    stringFlag.getClass();
                    flagValue.valueCase = 4;
                    flagValue.value = stringFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                case 4: {
                    ByteBlob protoFlag = ByteBlob.EMPTY;
                    if (flagEntry.valueCase == 5)
                        protoFlag = ((ByteBlob) flagEntry.value);

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    protoFlag.getClass();
                    flagValue.valueCase = 5;
                    flagValue.value = protoFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                // Ordinal 5 accepts the same byte-valued entries (case 5) as ordinal 4 but stores
                // them under value case 6.
                case 5: {
                    ByteBlob protoFlag = ByteBlob.EMPTY;
                    if (flagEntry.valueCase == 5)
                        protoFlag = ((ByteBlob) flagEntry.value);

                    if (createBuilder2.isBuilt) {
                        createBuilder2.copyOnWriteInternal();
                        createBuilder2.isBuilt = false;
                    }
                    flagValue = (FlagValue) createBuilder2.instance;
                    protoFlag.getClass();
                    flagValue.valueCase = 6;
                    flagValue.value = protoFlag;
                    flagValue = (FlagValue) createBuilder2.build();
                    break;
                }
                // Type ordinals above 5 are rejected with IllegalStateException.
                default:
                    throw new IllegalStateException("No known flag type");
            }

            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            configProto = (FlagConfig2) createBuilder.instance;
            if (flagValue == null) {
                throw null;
            }
            // The repeated field may be a shared immutable list, so a mutable copy is made before
            // the first add.
            ProtobufList flagValues = configProto.flags;
            if (!flagValues.isModifiable()) {
                configProto.flags = GeneratedMessageLite.mutableCopy(flagValues);
            }

            configProto.flags.add(flagValue);
        }

        // Deleted names are kept only if the store has a default for them. Unknown names are
        // dropped without error.
        for (String tag : (Iterable<String>) accountRequest.deletedFlags) {
            if (!store.defaultFlags.containsKey(tag))
                continue;
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            FlagConfig2 flagConfig = (FlagConfig2) createBuilder.instance;
            tag.getClass();
            ProtobufList currentTags = flagConfig.deletedFlags;
            if (!currentTags.isModifiable()) {
                flagConfig.deletedFlags = GeneratedMessageLite.mutableCopy(currentTags);
            }

            flagConfig.deletedFlags.add(tag);
        }

        FlagConfig2 flagConfig = (FlagConfig2) createBuilder.build();
        MapFactory flagMap;
        // A config that the store cannot turn into a flag map is reported as a failed future, not
        // thrown.
        try {
            flagMap = store.buildFlags(flagConfig);
        } catch (IllegalArgumentException protoException) {
            return Futures.immediateFailedFuture(protoException);
        }

        // The config is written first through the retry policy. Only after that future succeeds
        // does the commit task run on the store's executor with the precomputed flag map. A failed
        // write skips the commit and fails the returned future.
        DialogHolder retryPolicy = store.retryPolicy;
        ConfigTask configTask = new ConfigTask(store, flagConfig, 16);
        ListenableFuture configFuture = retryPolicy.callAsync(configTask);
        ConfigCommitTask commitTask = new ConfigCommitTask(store, flagMap, flagConfig, 11);
        AsyncFunction asyncFunction = Propagation.wrapAsyncFunction(commitTask);
        return Futures.transformAsync(configFuture, asyncFunction, store.executor);
    }

    /**
     * Must run on the thread that ThreadChecks expects. Each store with a valid snapshot has its
     * current value read, blocking on the commit flow, then cleared, and is committed with the
     * snapshot token from the value's metadata. Stores without a valid snapshot are left alone.
     */
    public final void flushPending() {
        ThreadChecks.assertCurrent();
        MapFactory storeMap = (MapFactory) this.flags;
        Iterator it = storeMap.values().iterator();

        while (it.hasNext()) {
            ConfigurationStore store = (ConfigurationStore) it.next();
            if (!store.hasValidSnapshot())
                continue;

            try {
                ValueHolder2 value = (ValueHolder2) Futures.getUnchecked(store.commitFlow.get());
                value.clear();
                Metadata metadata = (Metadata) value.current();
                String snapshotToken = metadata.snapshotToken;
                store.commitConfig(snapshotToken);
            } catch (UncheckedExecutionException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * True as soon as one store has a valid snapshot, which is the condition flushPending acts on.
     * An empty store map gives false.
     */
    public final boolean hasPending() {
        MapFactory storeMap = (MapFactory) this.flags;
        Iterator it = storeMap.values().iterator();
        while (it.hasNext()) {
            if (((ConfigurationStore) it.next()).hasValidSnapshot()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells pre-account listeners that an account error is coming: the set in flags first, then
     * the list in listeners, the layout of the Set constructor. Listeners of other kinds are
     * skipped. exceptionMode must not be null. The trace section is closed on both paths, and a
     * close failure during an exception is added as suppressed.
     */
    public final void notifyBeforeError(ExceptionMode exceptionMode) {
        Preconditions.checkNotNull(exceptionMode);
        TraceSection traceSection = Tracer.beginSection("onBeforeAccountError");
        try {
            for (AccountListener accountListener : (Set<AccountListener>) this.flags) {
                if (accountListener instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener;
                    accountListener2.onBeforeAccountError();
                }
            }

            for (AccountListener accountListener3 : (ArrayList<AccountListener>) this.listeners) {
                if (accountListener3 instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener3;
                    accountListener2.onBeforeAccountError();
                }
            }

        } catch (Throwable throwable) {
            try {
                traceSection.close();
            } catch (Throwable addSuppressedSafely) {
                WorkAccounts.addSuppressed(throwable, addSuppressedSafely);
            }
            throw throwable;
        }
        traceSection.close();
    }

    /**
     * Same order, filtering and trace handling as notifyBeforeError, but calls
     * onBeforeAccountLoading.
     */
    public final void notifyBeforeLoading(ExceptionMode exceptionMode) {
        Preconditions.checkNotNull(exceptionMode);
        TraceSection traceSection = Tracer.beginSection("onBeforeAccountLoading");
        try {
            for (AccountListener accountListener : (Set<AccountListener>) this.flags) {
                if (accountListener instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener;
                    accountListener2.onBeforeAccountLoading();
                }
            }

            for (AccountListener accountListener3 : (ArrayList<AccountListener>) this.listeners) {
                if (accountListener3 instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener3;
                    accountListener2.onBeforeAccountLoading();
                }
            }

        } catch (Throwable throwable) {
            try {
                traceSection.close();
            } catch (Throwable addSuppressedSafely) {
                WorkAccounts.addSuppressed(throwable, addSuppressedSafely);
            }
            throw throwable;
        }
        traceSection.close();
    }

    /**
     * Same order, filtering and trace handling as notifyBeforeError, but calls
     * onBeforeActivityAccountReady. authConstants must be non-null because its account name is
     * read.
     */
    public final void notifyActivityReady(ExceptionMode exceptionMode, AuthConstants authConstants) {
        Preconditions.checkNotNull(exceptionMode);
        TraceSection traceSection = Tracer.beginSection("onBeforeActivityAccountReady");
        try {
            String accountName = authConstants.accountName;
            for (AccountListener accountListener : (Set<AccountListener>) this.flags) {
                if (accountListener instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener;
                    accountListener2.onBeforeActivityAccountReady();
                }
            }

            for (AccountListener accountListener3 : (ArrayList<AccountListener>) this.listeners) {
                if (accountListener3 instanceof PreAccountListener) {
                    PreAccountListener accountListener2 = (PreAccountListener) accountListener3;
                    accountListener2.onBeforeActivityAccountReady();
                }
            }

        } catch (Throwable throwable) {
            try {
                traceSection.close();
            } catch (Throwable addSuppressedSafely) {
                WorkAccounts.addSuppressed(throwable, addSuppressedSafely);
            }
            throw throwable;
        }
        traceSection.close();
    }

    /**
     * Requires a non-null, non-EMPTY account whose flags have bit 256 set, each checked with
     * IllegalStateException. Every listener is then told the account changed, not only pre-account
     * ones, with the set first and then the list. No trace section is opened here.
     */
    public final void notifyAccountSwitched(ExceptionMode exceptionMode, AuthConstants authConstants) {
        Preconditions.checkNotNull(exceptionMode);
        Preconditions.checkState(authConstants != null);
        Preconditions.checkState(!authConstants.equals(AuthConstants.EMPTY));
        Preconditions.checkState((authConstants.flags & 256) != 0);
        String accountName = authConstants.accountName;

        Iterator it = ((Set) this.flags).iterator();
        while (it.hasNext())
            ((AccountListener) it.next()).onAccountChanged();

        // The list size is read once, so listeners added during the loop are not called in this
        // pass.
        int size = ((List) this.listeners).size();
        for (int i = 0; i < size; i++) {
            ((AccountListener) ((List) this.listeners).get(i)).onAccountChanged();
        }
    }

    /**
     * Both URIs pass through their transforms and backends. The backends are compared by identity,
     * and a rename across two backends throws BackendException before any file is touched. The
     * backend then renames the transformed URIs.
     */
    public final void rename(Uri oldUri, Uri newUri) throws IOException {
        ResolvedUri resolvedOld = resolveUri(oldUri);
        ResolvedUri resolvedNew = resolveUri(newUri);
        Object backend = resolvedOld.backend;
        if (backend != resolvedNew.backend) {
            throw new BackendException("Cannot rename file across backends");
        }
        Uri uri = (Uri) resolvedOld.uri;
        Uri uri2 = (Uri) resolvedNew.uri;
        ((Backend) backend).rename(uri, uri2);
    }

    /**
     * Loads the account's avatar into the image view with a themed placeholder. A null account id
     * passes a null model to the image request. Uses the layout of the WrapperHelper, Context and
     * AccountStore constructor.
     */
    public final void loadImageInto(Object accountId, ImageView imageView) {
        WrapperHelper wrapperHelper = (WrapperHelper) this.transforms;
        AccountAvatar avatar;
        if (accountId == null) {
            avatar = null;
        } else {
            AccountStore accountStore = (AccountStore) this.listeners;
            avatar = AccountAvatar.forAccount(accountId, accountStore);
        }

        RequestManager imageLoader = (RequestManager) wrapperHelper.target;
        RequestBuilder requestBuilder = imageLoader.load(avatar);
        RequestOptions imageOptions = new RequestOptions();
        RequestBuilder load = requestBuilder.apply(imageOptions);
        Context context = (Context) this.flags;
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.quantum_ic_account_circle_white_24);
        Context context2 = AccountMenuUtils.getThemedContext(context);
        // The tint color comes from the avatar tint attribute, resolved against the account-menu
        // themed context rather than the raw one.
        int color = FrameCallbackHandler.resolveColor(context2, R.attr.accountMenuAvatarTintColor);
        ChipColors.applyTint(drawable, color);
        RequestBuilder imageRequest = (RequestBuilder) load.placeholder(drawable);
        imageRequest.into(imageView);
    }

    /**
     * Asynchronous form of the new-spec part of buildPlan. Missing listeners are loaded through
     * the pipelines instead of failing, and the result future combines every entry through the
     * group's plan function. group.pending removes duplicate streams and resources across specs.
     * The scope is closed when this method returns, which can be before the returned future
     * completes.
     */
    public final synchronized ListenableFuture prefetch(Set configSpecs) {
        CloseableGroup closeableGroup = new CloseableGroup();
        ListenableFuture result;
        try {
            closeableGroup.add(openScope());
            ConfigGroup group = new ConfigGroup(this, null, null, null);
            for (ConfigSpec configSpec : (Set<ConfigSpec>) configSpecs) {
                for (ConfigStream configStream : (Iterable<ConfigStream>) configSpec.configs) {
                    if (group.pending.contains(configStream))
                        continue;
                    StreamRegistry componentHolder = (StreamRegistry) group.owner.transforms;
                    StateListener inputListener = componentHolder.findRequested(configStream);
                    ListenableFuture inputFuture;
                    // A requested listener already present skips the source pipeline load.
                    // Otherwise it is loaded with argument 1.
                    if (inputListener == null) {
                        inputFuture = ((Pipeline) configStream.source.pipeline).load(1L);
                    } else {
                        inputFuture = null;
                    }
                    // The stream id must be positive before the active listener is looked up or
                    // loaded by that id.
                    Preconditions2.checkTrue(configStream.id > 0L);
                    StateListener activeListener = componentHolder.findActive(configStream.id);
                    ListenableFuture activeFuture;
                    if (activeListener == null) {
                        activeFuture = ((Pipeline) componentHolder.pipeline).load(configStream.id);
                    } else {
                        activeFuture = null;
                    }
                    ListenableFuture lifecycleFuture;
                    // With both listeners present, the lifecycle is ready at once. Otherwise the
                    // known one is wrapped as an immediate future so the pair is always [input,
                    // active] for the collector.
                    if (inputListener != null && activeListener != null) {
                        lifecycleFuture = Futures.immediateFuture(StreamLifecycle.create(activeListener, inputListener));
                    } else {
                        if (inputFuture == null) {
                            Preconditions.checkNotNull(inputListener);
                            inputFuture = Futures.immediateFuture(inputListener);
                        }
                        if (activeFuture == null) {
                            Preconditions.checkNotNull(activeListener);
                            activeFuture = Futures.immediateFuture(activeListener);
                        }
                        ArrayList pair = new ArrayList<>(2);
                        pair.add(inputFuture);
                        pair.add(activeFuture);
                        lifecycleFuture = Futures.transformAsync(Futures.allAsList(pair), new ResultCollector(1), DirectExecutor.INSTANCE);
                    }
                    // Each stream's lifecycle is turned into its plan entry on the completing
                    // thread.
                    ListenableFuture entryFuture = Futures.transform(lifecycleFuture, new PlanFunction(configStream, 0), DirectExecutor.INSTANCE);
                    group.entries.add(entryFuture);
                    group.pending.add(configStream);
                }

                for (ResourceRef resourceRef : (Iterable<ResourceRef>) configSpec.resources) {
                    if (group.pending.contains(resourceRef))
                        continue;
                    // Resources with a positive id need an active listener, loaded if absent and
                    // mapped to a lifecycle. Others get an immediate entry with no lifecycle, as
                    // in buildPlan.
                    if (resourceRef.id > 0L) {
                        StreamRegistry componentHolder = (StreamRegistry) group.owner.transforms;
                        Preconditions2.checkTrue(true);
                        StateListener activeListener = componentHolder.findActive(resourceRef.id);
                        ListenableFuture lifecycleFuture;
                        if (activeListener == null) {
                            ListenableFuture loaded = ((Pipeline) componentHolder.pipeline).load(resourceRef.id);
                            lifecycleFuture = Futures.transform(loaded, new ResultMapper(0), DirectExecutor.INSTANCE);
                        } else {
                            lifecycleFuture = Futures.immediateFuture(StreamLifecycle.create(activeListener, null));
                        }
                        ListenableFuture entryFuture = Futures.transform(lifecycleFuture, new PlanFunction(resourceRef, 2), DirectExecutor.INSTANCE);
                        group.entries.add(entryFuture);
                    } else {
                        group.entries.add(Futures.immediateFuture(ResourceEntry.of(resourceRef)));
                    }
                    group.pending.add(resourceRef);
                }

                group.configs.add(configSpec);
            }

            // allAsList keeps the order in which entries were added and fails if any load fails.
            result = Futures.transform(Futures.allAsList(group.entries), new PlanFunction(group, 1), DirectExecutor.INSTANCE);
        } catch (Throwable throwable1) {
            try {
                closeableGroup.close();
            } catch (Throwable addSuppressedSafely) {
                FrameCallbackHandler.addSuppressedSafely(throwable1, addSuppressedSafely);
            }
            throw throwable1;
        }
        closeableGroup.close();
        return result;
    }

    /**
     * Plans the given specs from scratch. Java locks are reentrant, so the nested synchronized
     * buildPlan call does not block.
     */
    public final synchronized Set resolve(Set configSpecs) {
        return buildPlan(configSpecs, ImmutableSet.of());
    }

    /**
     * Sets up the logger with the given log source name and keeps that same name in flags.
     * transforms starts as an empty copy-on-write list.
     */
    public FlagManager(Context context) {
        ClearcutLogger streamzHelper = new ClearcutLogger(context, "STREAMZ_ONEGOOGLE_ANDROID", null);
        this.transforms = new CopyOnWriteArrayList<>();
        this.listeners = streamzHelper;
        this.flags = "STREAMZ_ONEGOOGLE_ANDROID";
    }

    /**
     * Maps a URI to its backend and final URI. Each segment from UriSegments must name a
     * registered transform, and the scheme must name a registered backend. Either miss throws
     * BackendException. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private final ResolvedUri resolveUri(Uri uri) {
        try {
            ImmutableList.Builder collectionBuilder = ImmutableList.builder();
            List segments = UriSegments.segments(uri);
            int count = ((List) segments).size();
            int i = 0;
            while (i < count) {
                String segment = (String) segments.get(i);
                Map map = (Map) this.transforms;
                Transform transform = (Transform) map.get(segment);
                if (transform == null) {
                    String valueOf = String.valueOf(uri);
                    String valueOf2 = String.valueOf(segment);
                    // The capacity is only a sizing hint for the message text.
                    String message = new StringBuilder(21 + valueOf.length() + valueOf2.length())
                            .append("No such transform: ")
                            .append(segment)
                            .append(": ")
                            .append(valueOf)
                            .toString();
                    throw new BackendException(message);
                }
                collectionBuilder.add(transform);
                i++;
            }

            List asList = collectionBuilder.build().asList();
            ResolvedUriBuilder resolvedUriBuilder = new ResolvedUriBuilder();
            resolvedUriBuilder.storage = this;
            String scheme = uri.getScheme();
            Backend backend = (Backend) ((Map) this.listeners).get(scheme);
            if (backend == null) {
                String message = String.format("Cannot open, unregistered backend: %s", scheme);
                throw new BackendException(message);
            }
            resolvedUriBuilder.backend = backend;
            // The monitor list is passed as is, so later changes to it show through.
            resolvedUriBuilder.monitors = (List) this.flags;
            resolvedUriBuilder.transforms = asList;
            resolvedUriBuilder.originalUri = uri;
            // With transforms present and a path not ending in "/", the last path segment is
            // encoded by every transform in reverse list order. Example: for transforms [a, b] and
            // last segment "f", the result is a.encodedSegment(b.encodedSegment("f")). Empty paths
            // and paths ending in "/" are left unchanged.
            if (!asList.isEmpty()) {
                List pathSegments = uri.getPathSegments();
                ArrayList listUri = new ArrayList<>(pathSegments);
                if (!listUri.isEmpty() && !uri.getPath().endsWith("/")) {
                    String lastSegment = (String) listUri.get(listUri.size() - 1);
                    ListIterator listIterator = asList.listIterator(asList.size());
                    while (listIterator.hasPrevious()) {
                        Transform transform = (Transform) listIterator.previous();
                        lastSegment = transform.encodedSegment(lastSegment);
                    }

                    listUri.set(listUri.size() - 1, lastSegment);
                    // The path is rebuilt by joining the segments with "/", and the fragment is
                    // cleared from the resolved URI.
                    uri = uri.buildUpon().path(TextUtils.join("/", listUri)).encodedFragment(null).build();
                }
            }

            resolvedUriBuilder.uri = uri;
            return new ResolvedUri(resolvedUriBuilder);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Looks up five menu items, each of which must exist, and keeps them in order in listeners.
     * With z true, four of them (all but the fourth) go into the transforms set. Four more items
     * are stored in flags at the ordinal of their image enhancement method.
     */
    public FlagManager(Menu menu2, boolean z) {
        this.transforms = new HashSet<>();
        MenuItem item = menu2.findItem(2131427658);
        ObjectUtils.requireNonNull(item);
        MenuItem item2 = menu2.findItem(2131427657);
        ObjectUtils.requireNonNull(item2);
        MenuItem item3 = menu2.findItem(2131427659);
        ObjectUtils.requireNonNull(item3);
        MenuItem item4 = menu2.findItem(2131427664);
        ObjectUtils.requireNonNull(item4);
        MenuItem item5 = menu2.findItem(2131427665);
        ObjectUtils.requireNonNull(item5);
        this.listeners = new MenuItem[]{item, item2, item3, item4, item5};
        if (z) {
            ((Set) this.transforms).add(item);
            ((Set) this.transforms).add(item2);
            ((Set) this.transforms).add(item3);
            ((Set) this.transforms).add(item5);
        }

        // The array has one slot per enhancement method. Only the four methods assigned below get
        // an item, and any other slot stays null.
        ImageEnhancement.Method[] imageEnhancementMethods = ImageEnhancement.Method.values();
        this.flags = new MenuItem[imageEnhancementMethods.length];
        int i = ImageEnhancement.Method.NONE.ordinal();
        // Reusing these locals does not change the listeners array built above, which keeps the
        // earlier items.
        item2 = menu2.findItem(2131427663);
        ObjectUtils.requireNonNull(item2);
        ((MenuItem[]) this.flags)[i] = item2;
        i = ImageEnhancement.Method.OPTIMIZE_FOR_COLOR.ordinal();
        item3 = menu2.findItem(2131427661);
        ObjectUtils.requireNonNull(item3);
        ((MenuItem[]) this.flags)[i] = item3;
        i = ImageEnhancement.Method.OPTIMIZE_FOR_BW.ordinal();
        item4 = menu2.findItem(2131427660);
        ObjectUtils.requireNonNull(item4);
        ((MenuItem[]) this.flags)[i] = item4;
        i = ImageEnhancement.Method.OPTIMIZE_FOR_COLOR_DRAWING.ordinal();
        item5 = menu2.findItem(2131427662);
        ObjectUtils.requireNonNull(item5);
        ((MenuItem[]) this.flags)[i] = item5;
    }

    /**
     * The host view is held in both flags and transforms. Turning off willNotDraw lets Android
     * call the view's onDraw. listeners gets an anti-aliased paint set to transparent.
     */
    public FlagManager(HostView hostView) {
        this.flags = hostView;
        this.transforms = hostView;
        ((View) this.transforms).setWillNotDraw(false);
        Path path = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        this.listeners = new Paint(1);
        ((Paint) this.listeners).setColor(Color.TRANSPARENT);
    }

    /**
     * Builds one ConfigurationStore for each entry of map whose value equals flagSource3, keyed by
     * the entry's key. Each store gets the package defaults whose package qualifies to that key,
     * renamed to bare flag names, plus a loader, stores derived from an account key, the
     * experiment factory picked by the set, and components read from flagComponents.
     */
    public FlagManager(FlagComponents flagComponents, Map map, QualifiedNameResolver qualifiedNameResolver, ListeningExecutorService executor, Set set, FlagManager flagManager2, ConfigScope flagSource3, Function converter, Executor executor3, Map packageDefaults, ExperimentFactory experimentFactory, ExperimentFactory experimentFactory2, AttributionFactory flagJob, AsyncFunction asyncFunction, OptionalValue optional, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        this.transforms = qualifiedNameResolver;
        this.listeners = optional;
        MapBuilder storeBuilder = MapFactory.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (flagSource3.equals(entry.getValue())) {
                String key = (String) entry.getKey();
                MapBuilder defaultsBuilder = MapFactory.newBuilder();
                // Defaults are keyed "package name". Only those whose qualified package equals
                // this store's key are kept, stored under the name after the space.
                for (Map.Entry defaultEntry : (Set<Map.Entry>) packageDefaults.entrySet()) {
                    String extractPackage = extractPackage((String) defaultEntry.getKey());
                    if (key.equals(qualifiedNameResolver.qualify(extractPackage))) {
                        defaultsBuilder.put(stripPackagePrefix(extractPackage, (String) defaultEntry.getKey()), (Outcome) defaultEntry.getValue());
                    }
                }

                DialogHolder loader = new DialogHolder(executor);
                // For user-scoped sources a "#@" marker is collapsed to "#", or dropped when nothing follows it.
                String accountKey;
                // Examples: "pkg#@acct" becomes "pkg#acct", "pkg#@" becomes "pkg", and "pkg#x" or
                // "pkg" stay as they are. Other scopes keep the key unchanged.
                if (flagSource3 == ConfigScope.USER || flagSource3 == ConfigScope.UI_USER) {
                    int indexOf = key.indexOf("#");
                    if (indexOf >= 0) {
                        int afterHash = indexOf + 1;
                        if (afterHash < key.length() && key.charAt(afterHash) == '@') {
                            int afterAt = indexOf + 2;
                            if (key.length() == afterAt) {
                                accountKey = key.substring(0, indexOf);
                            } else {
                                String prefix = String.valueOf(key.substring(0, afterHash));
                                String suffix = String.valueOf(key.substring(afterAt));
                                if (suffix.length() != 0) {
                                    accountKey = prefix.concat(suffix);
                                } else {
                                    accountKey = new String(prefix);
                                }
                            }
                        } else {
                            accountKey = key;
                        }
                    } else {
                        accountKey = key;
                    }
                } else {
                    accountKey = key;
                }

                // Both stores load through the same loader and converter with the account key. The
                // memoized one builds its value once, on first use.
                ListenerHolder flagStore = DataStoreUtils.createFlagStore(key, loader.submit(new FlagLoadCallable(converter, accountKey, 18)), FlagConfig2.DEFAULT_INSTANCE, new FlagFilter(loader, 0, null, null), ImmutableList.of(), flagManager2);
                MemoizedSupplier flagStore2 = new MemoizedSupplier(new FlagLoadTask(key, loader, converter, accountKey, flagManager2, null, null, null, null));
                // Keys listed in set get the first experiment factory and all others get the
                // second.
                ExperimentFactory experimentFactory3 = !set.contains(key) ? experimentFactory2 : experimentFactory;
                MapFactory defaults = defaultsBuilder.build();
                ConfigTask configTask = new ConfigTask(asyncFunction, key, 15);
                // Each store reads its version from the clock at construction, so stores built in
                // one pass may differ if the clock moves.
                int version = ((Clock) flagComponents.versionSource).getVersion();
                OptionalValue primaryOption = (OptionalValue) ((MapProvider) flagComponents.primaryOption).value;
                OptionalValue secondaryOption = (OptionalValue) ((MapProvider) flagComponents.secondaryOption).value;
                ListeningExecutorService storeExecutor = (ListeningExecutorService) ((DelegateProvider) flagComponents.executorProvider).get();
                FrameCallbackHandler helper = (FrameCallbackHandler) ((DelegateProvider) flagComponents.helperProvider).get();
                ConfigurationStore store = new ConfigurationStore(version, primaryOption, secondaryOption, storeExecutor, helper, loader, experimentFactory3, defaults, executor3, flagStore2, flagStore, flagJob, configTask, null, null, null, null, null);
                storeBuilder.put(key, store);
            }
        }

        // Only keys from the matching scope get stores. Lookups by getFlag or submitLog for any
        // other key find null.
        this.flags = storeBuilder.build();
    }

    /**
     * Builder state: flags collects the action text, transforms collects arguments, and listeners
     * holds the name passed to forTable.
     */
    private FlagManager(String listener) {
        this.flags = new StringBuilder();
        this.transforms = new ArrayList<>();
        this.listeners = listener;
    }

    /**
     * listeners maps backend name to backend and transforms maps transform name to transform, for
     * resolveUri. A backend with an empty name is logged and skipped. A second backend under a
     * name already taken throws IllegalArgumentException naming both classes, after the put has
     * already replaced the map entry.
     */
    public FlagManager(List backends) {
        List emptyList = Collections.emptyList();
        List emptyList2 = Collections.emptyList();

        this.listeners = new HashMap<>();
        this.transforms = new HashMap<>();
        this.flags = new ArrayList<>();
        for (Backend backend : (List<Backend>) backends) {
            if (TextUtils.isEmpty(backend.name())) {
                Log.w("MobStore.FileStorage", "Cannot register backend, name empty");
                continue;
            }

            Backend backend3 = (Backend) ((Map) this.listeners).put(backend.name(), backend);
            if (backend3 == null)
                continue;
            String canonicalName = backend3.getClass().getCanonicalName();
            String canonicalName2 = backend.getClass().getCanonicalName();
            throw new IllegalArgumentException(new StringBuilder(30 + String.valueOf(canonicalName).length() + String.valueOf(canonicalName2).length())
                .append("Cannot override Backend ")
                .append(canonicalName)
                .append(" with ")
                .append(canonicalName2)
                .toString());
        }

        // Transforms follow the same rules: an empty name is logged and skipped, and a repeated
        // name throws IllegalArgumentException.
        for (Object transform : emptyList) {
            Transform transform2 = (Transform) transform;
            if (TextUtils.isEmpty(transform2.name())) {
                Log.w("MobStore.FileStorage", "Cannot register transform, name empty");
                continue;
            }

            Transform transform4 = (Transform) ((Map) this.transforms).put(transform2.name(), transform2);
            if (transform4 == null)
                continue;
            String canonicalName = transform4.getClass().getCanonicalName();
            String canonicalName2 = transform.getClass().getCanonicalName();
            throw new IllegalArgumentException(new StringBuilder(35 + String.valueOf(canonicalName).length() + String.valueOf(canonicalName2).length())
                .append("Cannot to override Transform ")
                .append(canonicalName)
                .append(" with ")
                .append(canonicalName2)
                .toString());
        }

        ((List) this.flags).addAll(emptyList2);
    }

    /**
     * Layout for the account notification methods: the listener set in flags, a list of initial
     * capacity 2 in listeners, and a Random in transforms.
     */
    public FlagManager(Set spec) {
        this.transforms = new Random();
        this.flags = spec;
        this.listeners = new ArrayList<>(2);
    }

    /**
     * Each getClass call throws NullPointerException for a null argument.
     */
    public FlagManager(DelegateProvider flagsProvider, DelegateProvider transformsProvider, DelegateProvider listenersProvider, DelegateProvider extraProvider) {
        flagsProvider.getClass();
        this.flags = flagsProvider;
        transformsProvider.getClass();
        this.transforms = transformsProvider;
        listenersProvider.getClass();
        this.listeners = listenersProvider;
        extraProvider.getClass();
    }

    /**
     * Stores the account manager, the executor and the flag store holder for callers that cast the
     * fields back.
     */
    public FlagManager(AccountManager mgr, Executor executor, FlagStoreHolder holder) {
        this.transforms = mgr;
        this.listeners = holder;
        this.flags = executor;
    }

    public FlagManager(Context context, TransformStream transformStream, SnapshotPeer snapshotPeer, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr5) {
        this.transforms = context;
        this.flags = transformStream;
        this.listeners = snapshotPeer;
    }

    /**
     * Layout used by loadAsync: the executor in flags and the upload settings controller in
     * listeners.
     */
    public FlagManager(Context context, Executor gcoreClient, UploadSettingsController accountMenuController) {
        this.transforms = context;
        this.flags = gcoreClient;
        this.listeners = accountMenuController;
    }

    public FlagManager(RegistrationConfig taskHost, WrapperHelper wrapperHelper, Runnable runnable, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5) {
        this.flags = taskHost;
        this.transforms = wrapperHelper;
        this.listeners = runnable;
    }

    /**
     * Layout used by createClickListener, which casts listeners to AppHelper.
     */
    public FlagManager(AccountProcessor accountProcessor, AppHelper appHelper, DelegateProvider clock) {
        this.transforms = accountProcessor;
        this.listeners = appHelper;
        this.flags = clock;
    }

    public FlagManager(ErrorUtils errorUtils, StoreHolder fragmentBinderSource, ListenerHolder listenerHolder, byte[] bArr) {
        this.flags = errorUtils;
        this.listeners = fragmentBinderSource;
        this.transforms = listenerHolder;
    }

    /**
     * setShown casts listeners, this dialog fragment, to DialogFragment.
     */
    public FlagManager(ImageLoadingDialogFragment imageLoadingDialogFragment, AccountContentClient peer, AppHelper helper, byte[] bArr, byte[] bArr2) {
        this.listeners = imageLoadingDialogFragment;
        this.flags = peer;
        this.transforms = helper;
    }

    /**
     * Layout used by buildPlan, prefetch and openScope: the pipeline in flags, the stream registry
     * in transforms and the state holder in listeners.
     */
    public FlagManager(Pipeline pipeline, StreamRegistry cfg, StreamStateHolder holder, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5) {
        this.flags = pipeline;
        this.transforms = cfg;
        this.listeners = holder;
    }

    /**
     * Layout used by matchesTypes: the input bound in transforms and the output type in listeners.
     */
    public FlagManager(Class clazz, Class clazz2, Encoder encoder) {
        this.transforms = clazz;
        this.listeners = clazz2;
        this.flags = encoder;
    }

    /**
     * Finished form produced by build2: the name, the action text and the category array.
     */
    public FlagManager(String listener, String action, String[] categories) {
        this.listeners = listener;
        this.transforms = action;
        this.flags = categories;
    }

    /**
     * Layout used by the bind methods, which wrap transforms as an optional and pass flags as the
     * provider.
     */
    public FlagManager(DelegateProvider storage, DelegateProvider client, DelegateProvider handler) {
        this.listeners = storage;
        this.flags = client;
        this.transforms = handler;
    }

    public FlagManager(WrapperHelper wrapperHelper, Context context, AccountStore store, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        this.transforms = wrapperHelper;
        this.flags = context;
        this.listeners = store;
    }

    /**
     * Starts an empty builder: no action text and no arguments.
     */
    public static FlagManager forTable(String listenersName) {
        return new FlagManager(listenersName);
    }

    /**
     * Returns the text before the first space. The space must exist and must not be the first
     * character, or IllegalArgumentException is thrown. Example: "com.x a b" gives "com.x".
     */
    private static String extractPackage(String flagName) {
        int index = flagName.indexOf(' ');
        Preconditions.checkArgument(index > 0, "Bad flag format for %s", flagName);
        return flagName.substring(0, index);
    }

    /**
     * True when inputClass is the transforms class or a subtype of it, and the listeners class is
     * outputClass or a subtype of it. Example: with transforms Number and listeners Integer,
     * (Integer.class, Number.class) is true and (String.class, Number.class) is false.
     */
    public final boolean matchesTypes(Class inputClass, Class outputClass) {
        return ((Class) this.transforms).isAssignableFrom(inputClass) && outputClass.isAssignableFrom((Class) this.listeners);
    }

    /**
     * toString and toArray make new objects, so later append or addArg calls do not change an
     * instance already built.
     */
    public final FlagManager build2() {
        Object listener = this.listeners;
        String action = ((StringBuilder) this.flags).toString();
        ArrayList categories = (ArrayList) this.transforms;
        String[] categoryArray = (String[]) categories.toArray(new String[categories.size()]);
        return new FlagManager((String) listener, action, categoryArray);
    }

    /**
     * The listener factory captures this instance, the index and the extras. The app helper wraps
     * it under the given tag.
     */
    public final View.OnClickListener createClickListener(int index, Bundle extras, String tag) {
        AppHelper appHelper = (AppHelper) this.listeners;
        ClickListenerFactory clickListenerFactory = new ClickListenerFactory(this, index, extras, 0, null, null);
        return appHelper.wrapClickListener(clickListenerFactory, tag);
    }

    /**
     * Each bind method builds a present optional from transforms and a switch provider whose code
     * (10, 11 or 12) depends on the host kind.
     */
    public final MetricsLogger bindFragment(Fragment hostFragment) {
        OptionalValue optional = OptionalValue.of(this.transforms);
        SwitchProvider switchProvider = new SwitchProvider(hostFragment, 10);
        return new MetricsLogger(optional, switchProvider, (DelegateProvider) this.flags);
    }

    public final ViewBinderImpl bindView(View view) {
        OptionalValue optional = OptionalValue.of(this.transforms);
        SwitchProvider switchProvider = new SwitchProvider(view, 11);
        return new ViewBinderImpl(optional, switchProvider, (DelegateProvider) this.flags);
    }

    public final ViewBinder bindHost(NavController hostAdapter) {
        OptionalValue optional = OptionalValue.of(this.transforms);
        SwitchProvider switchProvider = new SwitchProvider(hostAdapter, 12);
        return new ViewBinderImpl(optional, switchProvider, (DelegateProvider) this.flags);
    }

    public final void append(String text) {
        ((StringBuilder) this.flags).append(text);
    }

    public final void addArg(String arg) {
        ((ArrayList) this.transforms).add(arg);
    }

    /**
     * Resolution errors from resolveUri reach the caller before the reader runs.
     */
    public final Object readWith(Uri uri, Reader reader) throws FileNotFoundException, InterruptedIOException, BackendException {
        return reader.read(resolveUri(uri));
    }

    /**
     * Deletes the transformed URI in the backend chosen by the scheme.
     */
    public final void delete(Uri uri) throws IOException {
        ResolvedUri resolved = resolveUri(uri);
        Backend backend = (Backend) resolved.backend;
        Uri uri2 = (Uri) resolved.uri;
        backend.deleteFile(uri2);
    }

    /**
     * Checks the transformed URI, so a file stored under an encoded name is found.
     */
    public final boolean exists(Uri uri) {
        ResolvedUri resolved = resolveUri(uri);
        Backend backend = (Backend) resolved.backend;
        Uri uri2 = (Uri) resolved.uri;
        return backend.exists(uri2);
    }

    /**
     * The caller owns the returned scope and must close it. buildPlan and prefetch register it in
     * their closeable group.
     */
    public final NoThrowCloseable openScope() {
        return ((Pipeline) this.flags).open();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept a checked throwable here. Callers write
        // throw sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
