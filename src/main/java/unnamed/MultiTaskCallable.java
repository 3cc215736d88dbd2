/*
 * Callable whose behaviour is chosen by an integer kind given to the constructor; the meaning of
 * its three untyped slots depends on that kind. Kind 0 merges device accounts, a second account
 * list and owner profiles into an ImmutableList of accounts. Kind 1 runs a rename between two URIs
 * through an AuthApi. Kind 2 rebuilds a CacheConfig with a count and entries read from finished
 * futures. Kind 3 delegates to a ResultAggregator. Kind 4 builds a CompletedDocument from page
 * futures. Kind 5 builds a draft page from an image result. Any other kind starts one task per
 * item and returns those tasks' futures mapped to item keys. Each constructor fills the slots in
 * its own order, so the kind passed must suit the constructor used.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.RenameRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MultiTaskCallable implements Callable {
    /**
     * Picks the branch taken in call(); it must match the slot layout that the chosen constructor
     * produces.
     */
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The byte arrays are ignored. This layout puts the ConfigHolder in first, the CacheConfig in
     * second and the list of futures in third.
     */
    public MultiTaskCallable(CacheConfig cacheConfig, ConfigHolder configHolder, List list, int i, byte[] bArr, byte[] bArr2) {
        this.kind = i;
        this.second = cacheConfig;
        this.first = configHolder;
        this.third = list;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, OwnersLoadException {
        switch (this.kind) {
            case 5: {
                // Kind 5: the image future must be done and must hold a value, or else getDone or
                // checkState throws.
                OptionalValue imageResult = (OptionalValue) Futures.getDone((Future) this.second);
                Preconditions.checkState(imageResult.isPresent());
                CropQuad pageImage = (CropQuad) imageResult.get();
                DraftPageBuilder builder = new DraftPageBuilder();
                // Both pageUuid and the saved file path are required; a null in either one throws
                // NullPointerException naming that field.
                if (this.third == null) {
                    throw new NullPointerException("Null pageUuid");
                }
                builder.pageUuid = (String) this.third;
                ResultContainer source = (ResultContainer) this.first;
                // saveOriginalImage must already be complete; if it is not, getDone throws
                // IllegalStateException.
                String path = ((File) Futures.getDone(source.saveOriginalImage)).getPath();
                if (path == null) {
                    throw new NullPointerException("Null fullSizeOriginalFilePath");
                }
                builder.fullSizeOriginalFilePath = path;
                builder.source = source.source;
                // source is assigned directly, so bit 1 of initBits is set by hand alongside it.
                builder.initBits |= 1;
                builder.setCrop(pageImage);
                // A newly built page always starts with both user-edited flags set to false.
                builder.setUserEditedCrop(false);
                builder.setUserEditedEnhancement(false);
                builder.scale = source.scale;
                int rotation = 0;
                // Turns the stored rotation into degrees after subtracting one: 2 gives 90, 3
                // gives 180, 4 gives 270, and 1 or any other value gives 0.
                switch (source.rotation - 1) {
                    case 1:
                        rotation = 90;
                        break;
                    case 2:
                        rotation = 180;
                        break;
                    case 3:
                        rotation = 270;
                        break;
                    default:
                        break;
                }
                builder.setRotation(rotation);
                OptionalValue annotation = source.colorEnhancement;
                // Colour enhancement is set only when present; otherwise the builder keeps its
                // default.
                if (annotation.isPresent()) {
                    builder.colorEnhancement = (EnhancementType) annotation.get();
                }
                return builder.build();
            }
            case 0: {
                // Kind 0: each source is read through getResultOrNull. A source that failed comes
                // back as null, unless its failure is retryable or Play-services related, in which
                // case it is rethrown.
                List deviceAccounts = (List) GoogleAccountProvider.getResultOrNull((ListenableFuture) this.first, "device accounts");
                List g1Accounts = (List) GoogleAccountProvider.getResultOrNull((ListenableFuture) this.second, "g1 accounts");
                List owners = (ImmutableList) GoogleAccountProvider.getResultOrNull((ListenableFuture) this.third, "owners");
                // It is an error only when all three sources are null; any one source is enough to
                // produce a list.
                if (deviceAccounts == null && g1Accounts == null && owners == null) {
                    throw new OwnersLoadException();
                }
                // names fixes the order of the result, and builders is looked up by name;
                // registerName fills both.
                List names = new ArrayList<>();
                Map builders = new HashMap<>();
                boolean hasDeviceAccounts;
                // When device accounts are present, only they add names. The other two sources
                // then only enrich accounts that are already registered.
                if (deviceAccounts != null) {
                    for (Account account : (List<Account>) deviceAccounts) {
                        HealthStatsUtil.registerName(account.name, names, builders);
                    }
                    hasDeviceAccounts = true;
                } else {
                    hasDeviceAccounts = false;
                }
                if (g1Accounts != null) {
                    for (Account account : (List<Account>) g1Accounts) {
                        // Without device accounts, both the second list and the owners add names
                        // through registerName.
                        if (!hasDeviceAccounts) {
                            HealthStatsUtil.registerName(account.name, names, builders);
                        }
                        AccountBuilder accountBuilder = (AccountBuilder) builders.get(account.name);
                        // A name that has no builder, such as one missing from the device
                        // accounts, is skipped.
                        if (accountBuilder != null) {
                            accountBuilder.setIsG1User(true);
                        }
                    }
                }
                if (owners != null) {
                    // Owner profile fields overwrite whatever the builder held, and the dasher
                    // flag is set from the owner as well.
                    int size = owners.size();
                    for (int index = 0; index < size; index++) {
                        ResultBuilders owner = (ResultBuilders) owners.get(index);
                        String accountName = owner.accountName;
                        if (!hasDeviceAccounts) {
                            HealthStatsUtil.registerName(accountName, names, builders);
                        }
                        AccountBuilder accountBuilder = (AccountBuilder) builders.get(accountName);
                        if (accountBuilder != null) {
                            accountBuilder.displayName = owner.displayName;
                            accountBuilder.givenName = owner.givenName;
                            accountBuilder.familyName = owner.familyName;
                            accountBuilder.avatarUrl = owner.avatarUrl;
                            accountBuilder.metadata = owner.metadata;
                            accountBuilder.setIsDasher(owner.dasher);
                        }
                    }
                }
                ImmutableList.Builder listBuilder = ImmutableList.builder();
                // The result keeps the order of names, building one account per entry.
                for (String name : (List<String>) names) {
                    listBuilder.add(((AccountBuilder) builders.get(name)).build());
                }
                return listBuilder.build();
            }
            case 1: {
                // Kind 1: the third slot holds the client holder, the first the source URI and the
                // second the target URI.
                AuthApi authApi = ((ClientHolder) this.third).client;
                Uri toUri = (Uri) this.second;
                Uri fromUri = (Uri) this.first;
                RenameRequest renameRequest = new RenameRequest(fromUri, toUri);
                RequestBuilder requestBuilder = Request.newBuilder();
                requestBuilder.executeFunction = new RequestFactory(renameRequest, 8);
                // The request requires the RENAME feature and carries feature id 7803. Its outcome
                // is read through FrameCallbackHandler.getResult and returned as Void.
                requestBuilder.features = new Feature[]{ApiFeatures.RENAME};
                requestBuilder.requireFeatures();
                requestBuilder.setFeatureId = 7803;
                return (Void) FrameCallbackHandler.getResult(authApi.execute(requestBuilder.build()));
            }
            case 2: {
                GeneratedMessageLite message = (GeneratedMessageLite) this.second;
                // Kind 2: the builder obtained from dynamicMethod(5) is filled with the original
                // message's fields before it is changed.
                ProtoBuilder builder = (ProtoBuilder) message.dynamicMethod(5);
                builder.mergeFrom(message);
                int mode = ((ConfigHolder) this.first).getCount();
                // Fields are written straight into builder.instance, so a builder marked as built
                // first runs copyOnWrite and clears the flag.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                CacheConfig cacheConfig = (CacheConfig) builder.instance;
                CacheConfig cacheConfig2 = CacheConfig.defaultInstance;
                // Bit 1 of value is set together with mode.
                cacheConfig.value |= 1;
                cacheConfig.mode = mode;
                Iterator iterator = ((List) this.third).iterator();
                while (iterator.hasNext()) {
                    // Every future in the list must already be done; each StatusProto is put under
                    // its own index.
                    StatusProto statusProto = (StatusProto) Futures.getDone((ListenableFuture) iterator.next());
                    builder.putEntry(statusProto.index, statusProto);
                }
                return (CacheConfig) builder.build();
            }
            case 3:
                // Kind 3 passes the future and the map to the aggregator unchanged.
                return ((ResultAggregator) this.first).combine((ListenableFuture) this.second, (Map) this.third);
            case 4: {
                // Only the query, the items and the context vary; every other list argument is
                // empty. The items are the pages' futures, done when this runs.
                List pages = new ArrayList();
                // Every page future must already be done; the items keep the collection's order.
                for (Object page : (Collection) this.third) {
                    pages.add(Futures.getDone((Future) page));
                }
                ImmutableList items = ImmutableList.copyOf(pages);
                ImmutableList emptyFirst = ImmutableList.of();
                ImmutableList emptySecond = ImmutableList.of();
                ImmutableList emptyThird = ImmutableList.of();
                ImmutableList emptyFourth = ImmutableList.of();
                ImmutableMap mapping = ImmutableMap.of();
                EntryPoint context = (EntryPoint) this.first;
                String query = (String) this.second;
                return new CompletedDocument(query, items, null, emptyFirst, emptySecond, emptyThird, true, null, context, 0, 2, null, emptyFourth, null, MapFactory.copyOf(mapping));
            }
            default: {
                // Default kind: the item-list future and the flag future must both be done.
                List list = (List) Futures.getDone((Future) this.second);
                boolean booleanValue = ((Boolean) Futures.getDone((Future) this.third)).booleanValue();
                Map map;
                // An empty list returns an empty map and runs neither callback.
                if (list.isEmpty()) {
                    map = new HashMap<>();
                } else if (!booleanValue) {
                    Runnable runnable = ((ProcessingController) this.first).disabledCallback;
                    if (runnable != null) {
                        runnable.run();
                    }
                    map = new HashMap<>();
                } else {
                    ProcessingController controller = (ProcessingController) this.first;
                    // startCallback runs before any task is submitted.
                    Runnable runnable2 = controller.startCallback;
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                    map = new HashMap<>();
                    for (WorkItem item : (List<WorkItem>) list) {
                        // Each item becomes an async task on the controller's task runner and
                        // executor. Its future is the map key and the item's key is the value, so
                        // items sharing a key still each get their own entry.
                        ListenableFuture submit = controller.taskRunner.submitAsync(Propagation.wrapCallable(new WorkItemTask(controller, item, 8)), controller.executor);
                        map.put(submit, item.key);
                        // Each submitted future also gets a FutureCallback3 on the same executor.
                        FutureOperations.addCallback(submit, new FutureCallback3(controller, 3), controller.executor);
                    }
                }
                return map;
            }
        }
    }

    /**
     * Rename layout: third holds the client holder, first the source URI and second the target
     * URI.
     */
    public MultiTaskCallable(ClientHolder clientHolder, Uri fromUri, Uri toUri, int i) {
        this.kind = i;
        this.third = clientHolder;
        this.first = fromUri;
        this.second = toUri;
    }

    /**
     * Aggregator layout, used by kind 3.
     */
    public MultiTaskCallable(ResultAggregator aggregator, ListenableFuture future, Map map, int i) {
        this.kind = i;
        this.first = aggregator;
        this.second = future;
        this.third = map;
    }

    /**
     * Layout for the default kind: the controller, the item-list future and the boolean flag
     * future.
     */
    public MultiTaskCallable(ProcessingController controller, ListenableFuture itemsFuture, ListenableFuture enabledFuture, int i) {
        this.kind = i;
        this.first = controller;
        this.second = itemsFuture;
        this.third = enabledFuture;
    }

    /**
     * Account layout for kind 0, which GoogleAccountProvider builds.
     */
    public MultiTaskCallable(ListenableFuture deviceAccounts, ListenableFuture g1Accounts, ListenableFuture owners, int i) {
        this.kind = i;
        this.first = deviceAccounts;
        this.second = g1Accounts;
        this.third = owners;
    }

    /**
     * Draft-page layout for kind 5: the image future in second, the page id in third and the
     * source in first.
     */
    public MultiTaskCallable(ListenableFuture imageFuture, String pageUuid, ResultContainer source, int i) {
        this.kind = i;
        this.second = imageFuture;
        this.third = pageUuid;
        this.first = source;
    }

    /**
     * Document layout for kind 4: the query in second, the page futures in third and the entry
     * point in first.
     */
    public MultiTaskCallable(String query, List items, EntryPoint context, int i) {
        this.kind = i;
        this.second = query;
        this.third = items;
        this.first = context;
    }
}
