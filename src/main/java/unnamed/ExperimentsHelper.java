/*
 * Seven untyped fields are filled by each constructor with different collaborators, and the
 * methods cast them back to serve unrelated jobs: the showing state of a floating view, building a
 * document proto and queuing document work, auto-import settings, fetching an experiments snapshot
 * with a timeout, caching proto data stores by URI, throttled long-flag lookups, and assembling a
 * FlagManager. Each instance method therefore works only on an object made by the constructor that
 * stored the types it casts to, and the field names fit only the Context constructor. Document
 * work submitted through the ExecutionSequencer in textView runs one task at a time, in submission
 * order.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.base.Strings;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class ExperimentsHelper {
  public final Object layoutParams;
  public final Object bounds;
  public final Object windowLocation;
  public final Object windowSize;
  public final Object context;
  public final Object contentView;
  public final Object textView;

  /**
   * Window constructor for isShowing and hideWindow: it puts the class's simple name as the title
   * and the package name into the layout params, and gives the two int arrays two slots each.
   */
  public ExperimentsHelper(Context context) {
    layoutParams = new WindowManager.LayoutParams();
    bounds = new Rect();
    windowLocation = new int[2];
    windowSize = new int[2];
    this.context = context;
    // Inflated without a parent, so isShowing reports false until the view is attached to a
    // window.
    contentView = LayoutInflater.from((Context) this.context).inflate(2131623963, null);
    textView = (TextView) ((View) contentView).findViewById(2131427882);
    String simpleName = getClass().getSimpleName();
    ((WindowManager.LayoutParams) layoutParams).setTitle(simpleName);
    String packageName = ((Context) this.context).getPackageName();
    ((WindowManager.LayoutParams) layoutParams).packageName = packageName;
    ((WindowManager.LayoutParams) layoutParams).type = 1002;
    ((WindowManager.LayoutParams) layoutParams).width = -2;
    ((WindowManager.LayoutParams) layoutParams).height = -2;
    ((WindowManager.LayoutParams) layoutParams).format = -3;
    ((WindowManager.LayoutParams) layoutParams).windowAnimations = 2132148232;
    ((WindowManager.LayoutParams) layoutParams).flags = 24;
  }

  /**
   * Builds a Document proto from a finished scan: crop settings holding one crop operation per
   * page, document fields copied from completedDocument, and stack tags filtered when pageEntry is
   * given.
   */
  public static final Document buildConfig(CompletedDocument completedDocument, PageEntry pageEntry) {
    ProtoBuilder cropBuilder = CropSettings.defaultInstance.s();
    // Every direct write to a builder's instance is preceded by this isBuilt check, which calls
    // q() and clears the flag; any new write must keep the same guard.
    if (cropBuilder.isBuilt) {
      cropBuilder.q();
      cropBuilder.isBuilt = false;
    }
    CropSettings cropSettings = (CropSettings)cropBuilder.instance;
    int i = cropSettings.flags |= 2;
    cropSettings.cropped = true;
    boolean value = completedDocument.needsAnnotating;
    // Each field write is paired with a bit in flags; if flags starts at 0, it becomes 0x2 and
    // then 0x3.
    cropSettings.flags = i | 0x1;
    cropSettings.autoRotate = value;
    ScanProtoUtils.setTimestampIfUnset(cropBuilder);
    ProtoBuilder documentBuilder = Document.defaultInstance.s();
    String str = completedDocument.docUuid;
    if (documentBuilder.isBuilt) {
      documentBuilder.q();
      documentBuilder.isBuilt = false;
    }
    Document document = (Document)documentBuilder.instance;
    document.flags |= 0x2;
    document.author = str;
    documentBuilder.addAllAttachments(completedDocument.suggestedTags);
    documentBuilder.addAllLabels(completedDocument.keyValues);
    BodyMessage timestamp = ProtoConverters.toProto(new DateInstant(DateTimeUtils.a(), DateTimeZone.Q()));
    if (documentBuilder.isBuilt) {
      documentBuilder.q();
      documentBuilder.isBuilt = false;
    }
    Document document4 = (Document)documentBuilder.instance;
    // getClass() acts as a null check here: a null value throws NullPointerException before any
    // field is written.
    timestamp.getClass();
    document4.timestamps = timestamp;
    // Sets 0x20 and then 0x80, and 0x400 is added from the saved value below; if flags were 0x2
    // here, they would go to 0x22, then 0xA2, then 0x4A2.
    int progress = document4.flags = (document4.flags |= 0x20) | 0x80;
    document4.locked = true;
    int nameStrategy = completedDocument.nameStrategy;
    document4.flags = progress | 0x400;
    document4.pageCount = nameStrategy;
    document4.status = NameStatusConverter.toProto(completedDocument.nameStatus);
    document4.flags |= 0x800;
    documentBuilder.addAllSourceFiles(completedDocument.nameSuggestions);
    documentBuilder.putAllExtras(completedDocument.businessNamesPerEntityId);
    EntryPoint entryPoint = completedDocument.creationEntryPoint;
    if (documentBuilder.isBuilt) {
      documentBuilder.q();
      documentBuilder.isBuilt = false;
    }
    Document phoneVersionProto = (Document)documentBuilder.instance;
    phoneVersionProto.version = entryPoint.getNumber();
    phoneVersionProto.flags |= 0x4000;
    // With a page entry, the entry is added as a stack and only tags passing FOR_PAGE_ENTRY follow
    // it; without one, every tag is added.
    if (pageEntry != null) {
      documentBuilder.addStack(pageEntry);
      documentBuilder.addAllStacks((Iterable) completedDocument.tags.stream()
          .filter(TagPredicates.FOR_PAGE_ENTRY)
          .collect(Collectors.toCollection(CollectionFactory.NEW_LIST)));
    } else {
      documentBuilder.addAllStacks(completedDocument.tags);
    }
    // For each page, a crop operation keyed by the page UUID and requesting FULL and HQ_CROP
    // images goes into the crop builder, and a file entry for the page goes into the document; a
    // null page UUID throws here.
    for (int pageIndex = 0; pageIndex < completedDocument.pages.size(); ++pageIndex) {
      CompletedPage completedPage = (CompletedPage)completedDocument.pages.get(pageIndex);
      ProtoBuilder cropOperationBuilder = CropOperation.defaultInstance.s();
      String pageUuid = completedPage.pageUuid;
      if (cropOperationBuilder.isBuilt) {
        cropOperationBuilder.q();
        cropOperationBuilder.isBuilt = false;
      }
      CropOperation cropOperation = (CropOperation)cropOperationBuilder.instance;
      pageUuid.getClass();
      cropOperation.stepCount |= 1;
      cropOperation.documentKey = pageUuid;
      cropOperationBuilder.addImageType(ImageType.FULL);
      cropOperationBuilder.addImageType(ImageType.HQ_CROP);
      cropBuilder.addCropOperation(cropOperationBuilder);
      ScanProtoUtils.putFileEntry(documentBuilder, completedPage);
    }
    // Finished only after the loop, so every page's crop operation is included.
    CropSettings cropSettings2 = (CropSettings)cropBuilder.n();
    if (documentBuilder.isBuilt) {
      documentBuilder.q();
      documentBuilder.isBuilt = false;
    }
    Document document2 = (Document)documentBuilder.instance;
    cropSettings2.getClass();
    document2.cropSettings = cropSettings2;
    document2.flags |= 0x8;
    String pageTag = completedDocument.name;
    // The name, annotate UUID and used suggestion are set only when non-empty; null and empty
    // strings leave those fields and their bits untouched.
    if (!TextUtils.isEmpty(pageTag)) {
      if (documentBuilder.isBuilt) {
        documentBuilder.q();
        documentBuilder.isBuilt = false;
      }
      Document document3 = (Document)documentBuilder.instance;
      pageTag.getClass();
      document3.flags |= 0x1;
      document3.documentKey = pageTag;
    }
    String nameAnnotateUuid = completedDocument.nameAnnotateUuid;
    if (!TextUtils.isEmpty(nameAnnotateUuid)) {
      if (documentBuilder.isBuilt) {
        documentBuilder.q();
        documentBuilder.isBuilt = false;
      }
      Document document5 = (Document)documentBuilder.instance;
      nameAnnotateUuid.getClass();
      document5.flags |= 0x1000;
      document5.fileName = nameAnnotateUuid;
    }
    String usedNameSuggestion = completedDocument.usedNameSuggestion;
    if (!TextUtils.isEmpty(usedNameSuggestion)) {
      if (documentBuilder.isBuilt) {
        documentBuilder.q();
        documentBuilder.isBuilt = false;
      }
      Document document7 = (Document)documentBuilder.instance;
      usedNameSuggestion.getClass();
      document7.flags |= 0x2000;
      document7.displayName = usedNameSuggestion;
    }
    return (Document)documentBuilder.n();
  }

  /**
   * A null or empty documentUuid returns an already completed future built without a page entry;
   * otherwise the page entry is fetched from the repository and handed to PageEntryTransform on
   * the bounds executor.
   */
  public final ListenableFuture fetchConfig(CompletedDocument completedDocument, String documentUuid) {
    if (TextUtils.isEmpty(documentUuid)) {
      return Futures.immediateFuture(buildConfig(completedDocument, null));
    }
    ListenableFuture futureOfPageEntry = ((DocumentRepository2) context).getPageEntry(documentUuid);
    PageEntryTransform callback = new PageEntryTransform(this, completedDocument, 14, null);
    return FutureOperations.transformAsync(futureOfPageEntry, callback, (Executor) bounds);
  }

  /**
   * Needs the constructor taking DocumentQueries (DocumentStore's file writer). Queues, after this
   * manager's earlier work, the generation of the files of every document missing one
   * (ImportStepFunction kind 19 on contentView; layoutParams is released when done); a failure is
   * logged. False when this helper holds no document repository, so nothing can be generated.
   */
  public final boolean generateMissingFiles() {
    if (!(context instanceof DocumentRepository2)) {
      return false;
    }
    // The listing starts inside the callable, so it begins only when the sequencer reaches this
    // task, not at submission.
    AsyncCallable generate = () -> FutureOperations.transformAsync(((DocumentRepository2) context).listDocuments(), new ImportStepFunction(this, 19, null), (Executor) contentView);
    FutureLogger.logFailure(((ExecutionSequencer) textView).submitAsync(generate, (Executor) contentView), "Error generating missing files");
    return true;
  }

  public final ListenableFuture fetchSnapshot() {
    // Submitted to the same sequencer as file generation, so the snapshot is taken only after
    // earlier queued work has finished.
    AsyncCallable asyncCallable = Propagation.wrapCallable(new SnapshotCallable(this, 6, null));
    return ((ExecutionSequencer) textView).submitAsync(asyncCallable, (Executor) contentView);
  }

  public final ListenableFuture setAutoImportEnabled(boolean isEnabled) {
    BooleanSettingConverter updateFunction = new BooleanSettingConverter(isEnabled, 1);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    // The write runs on a direct executor, while the analytics property is set at once to "true"
    // or "false", before the write completes.
    ListenableFuture updateFuture = ((ListenerHolder) context).updateData(updateFunction, executor);
    ((AnalyticsLogger) contentView).setUserProperty(2, Boolean.toString(isEnabled));
    // The result is resolved through AutoImportResult on the bounds executor, and this future is
    // announced under the same AUTO_IMPORT_STATUS key that getAutoImportStatus uses.
    ListenableFuture autoImportStatusFuture = FutureOperations.transformAsync(updateFuture, new AutoImportResult(this, isEnabled, null), (Executor) bounds);
    ((StoreHolder) layoutParams).notifyChanged(autoImportStatusFuture, "AUTO_IMPORT_STATUS");
    return autoImportStatusFuture;
  }

  public final ListenableFuture fetchExperiments(String feature) {
    TraceSection cacheTrace = Tracing.beginSpan("Fetching experiments for device");
    ListenableFuture cachedExperimentsSnapshotFuture;
    try {
      TraceSection apiTrace = Tracing.beginSpan("PhenotypeApi.getConfigurationSnapshot");
      ListenableFuture snapshotFuture;
      try {
        snapshotFuture = ((RpcClient) context).getConfigurationSnapshot(feature, "");
        // An absent flag value counts as true, so the 50-second timeout applies unless the
        // optional holds false; on expiry the future fails with a TimeoutException.
        if ((Boolean) ((OptionalValue) ((MapProvider) bounds).instance).or(true)) {
          snapshotFuture = Futures.withTimeout(snapshotFuture, 50L, TimeUnit.SECONDS, (ScheduledExecutorService) contentView);
          apiTrace.attachTo(snapshotFuture);
        }
      } catch (Throwable throwable) {
        try {
          apiTrace.close();
        } catch (Throwable suppressed) {
          FutureOperations.addSuppressed(throwable, suppressed);
        }
        throw throwable;
      }
      apiTrace.close();
      // The snapshot result goes through SwitchingAsyncFunction on the completing thread, and the
      // outer span is tied to that final future.
      cachedExperimentsSnapshotFuture = Futures.transformAsync(snapshotFuture,
          Propagation.wrapAsyncFunction(new SwitchingAsyncFunction(this, feature, 0, null, null)), DirectExecutor.INSTANCE);
      cacheTrace.attachTo(cachedExperimentsSnapshotFuture);
    } catch (Throwable throwableOuter) {
      try {
        cacheTrace.close();
      } catch (Throwable throwable2) {
        FutureOperations.addSuppressed(throwableOuter, throwable2);
      }
      throw throwableOuter;
    }
    cacheTrace.close();
    return cachedExperimentsSnapshotFuture;
  }

  /**
   * Returns one holder per URI for the life of this object, and is synchronized so two callers
   * can't build separate stores for the same URI. A first call validates the config and records
   * it; later calls must pass an equal config.
   */
  public final synchronized ListenerHolder getOrCreateDataStore(ProtoDataStoreConfig config) {
    Uri gCoreUri = config.uri;
    ListenerHolder dataStoreHolder = (ListenerHolder) ((Map) windowSize).get(gCoreUri);
    if (dataStoreHolder == null) {
      Uri uri = config.uri;
      Preconditions.checkArgument(uri.isHierarchical(), "Uri must be hierarchical: %s", uri);
      String uriPath = Strings.nullToEmpty(uri.getLastPathSegment());
      int extensionIndex = uriPath.lastIndexOf(46);
      // The part after the last '.' of the last path segment must be pb: settings.pb passes, while
      // settings and settings.txt throw IllegalArgumentException.
      Preconditions.checkArgument((extensionIndex == -1 ? "" : uriPath.substring(extensionIndex + 1)).equals("pb"), "Uri extension must be .pb: %s",
          uri);
      Preconditions.checkArgument(config.schema != null, "Proto schema cannot be null");
      Preconditions.checkArgument(config.handler != null, "Handler cannot be null");
      String variant = config.variantConfig.getId();
      XDataStoreVariantFactory dataStoreFactory = (XDataStoreVariantFactory) ((Map) layoutParams).get(variant);
      Preconditions.checkArgument(dataStoreFactory != null, "No XDataStoreVariantFactory registered for ID %s", variant);
      String lastSegment = Strings.nullToEmpty(config.uri.getLastPathSegment());
      int nameEnd = lastSegment.lastIndexOf(46);
      // The store name is the segment minus its extension, so settings.pb becomes settings.
      String fileName = nameEnd != -1 ? lastSegment.substring(0, nameEnd) : lastSegment;
      ListenableFuture future = Futures.transformAsync(Futures.immediateFuture(config.uri), (AsyncFunction) contentView, DirectExecutor.INSTANCE);
      DataStoreVariant dataStore = dataStoreFactory.create(config, fileName, (Executor) this.context, (FlagManager) this.textView, SignalMode.ALLOWED);
      dataStoreHolder = new ListenerHolder(dataStore, future, false);
      List migrations = config.migrations;
      if (!migrations.isEmpty()) {
        dataStoreHolder.addInitializer(MigrationInitializer.of(migrations, (Executor) this.context));
      }
      ((Map) windowSize).put(gCoreUri, dataStoreHolder);
      ((Map) bounds).put(gCoreUri, config);
    } else {
      ProtoDataStoreConfig previousConfig = (ProtoDataStoreConfig) ((Map) this.bounds).get(gCoreUri);
      // A mismatched config throws IllegalArgumentException naming the first field that differs.
      // The template keeps one %s after the schema name and URI are filled, and each check fills
      // it with its field name, so a different handler ends in [handler]; if no listed field
      // differs, the message ends in [unknown].
      if (!config.equals(previousConfig)) {
        String message = Strings.lenientFormat("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]",
            config.schema.getClass().getSimpleName(), config.uri);
        Preconditions.checkArgument(config.uri.equals(previousConfig.uri), message, "uri");
        Preconditions.checkArgument(config.schema.equals(previousConfig.schema), message, "schema");
        Preconditions.checkArgument(config.handler.equals(previousConfig.handler), message, "handler");
        Preconditions.checkArgument(Objects.equal(config.migrations, previousConfig.migrations), message, "migrations");
        Preconditions.checkArgument(config.variantConfig.equals(previousConfig.variantConfig), message, "variantConfig");
        Preconditions.checkArgument(config.useGeneratedExtensionRegistry == previousConfig.useGeneratedExtensionRegistry, message, "useGeneratedExtensionRegistry");
        Preconditions.checkArgument(true, message, "enableTracing");
        throw new IllegalArgumentException(Strings.lenientFormat(message, "unknown"));
      }
    }
    return dataStoreHolder;
  }

  /**
   * Returns -1 when the gate is disabled, the limit is 0, the lookup is throttled, or the helper
   * is not enabled; otherwise it returns the stored value for str.
   */
  public final long getLongFlag(String str) {
    boolean disabled = ((FeatureGate) context).disabled;
    long longValue = -1L;
    if (!disabled) {
      ThrottledLookup helper = (ThrottledLookup) layoutParams;
      RateLimiter rateLimiter = helper.rateLimiter;
      int limit = (Integer) rateLimiter.limitProvider.get();
      if (limit != 0) {
        // Once the limit is reached, lookups are skipped within a second of the last one.
        checkThrottle: {
          // Integer.MAX_VALUE means unlimited. The lock only guards the reading of count and
          // lastTimestamp, and this method changes neither.
          if (limit != Integer.MAX_VALUE) {
            long lastTimestamp;
            synchronized (rateLimiter.lock) {
              if (rateLimiter.count < limit) {
                break checkThrottle;
              }
              lastTimestamp = rateLimiter.lastTimestamp;
            }
            Clock clock = rateLimiter.clock;
            // With limit 5 and count 5, a last lookup 400 ms ago returns -1, while a last lookup
            // 1200 ms ago lets the lookup run.
            if (SystemClock.elapsedRealtime() - lastTimestamp <= 1000L) {
              return longValue;
            }
          }
        }
        boolean enabled = helper.enabled;
        IdStore store = helper.store;
        if (enabled) {
          longValue = store.lookup(str);
        }
      }
      return longValue;
    }
    return -1L;
  }

  /**
   * With the gate disabled the task is never submitted and Futures.immediateCancelledFuture() is returned instead.
   */
  public final ListenableFuture runInBackground(LogTask settingsTask) {
    if (((FeatureGate) context).disabled) {
      return Futures.immediateCancelledFuture();
    }
    return Futures.submit(new TaskCallable(this, settingsTask, null, null), (Executor) textView);
  }

  /**
   * Removes the view only while it has a parent, so calling this while hidden does nothing.
   */
  public final void hideWindow() {
    boolean showing = isShowing();
    if (!showing) {
      return;
    }
    Object context = this.context;
    Object obj = ((Context) context).getSystemService("window");
    WindowManager windowManager = (WindowManager) obj;
    Object contentViewObj = this.contentView;
    View view = (View) contentViewObj;
    windowManager.removeView(view);
  }

  /**
   * Constructor for getLongFlag and runInBackground: the binder's providers are read here, so the
   * ThrottledLookup is built once from the values they hold now; a null executor throws
   * NullPointerException.
   */
  public ExperimentsHelper(LogStore windowManager, DelegateProvider documentAnalyticsLogger, FeatureGate context, ViewBinder3 binder, DelegateProvider gCommand, ComponentHolder executor, Executor trackerNameAuto, DelegateProvider build, DelegateProvider executorCommon, byte[] b0, byte[] b1) {
    this.contentView = windowManager;
    this.context = context;
    this.windowSize = documentAnalyticsLogger;
    this.textView = trackerNameAuto;
    this.windowLocation = new ProviderCallable(gCommand, 0);
    Object defaultLookup = ThrottledLookup.DEFAULT;
    Context ctx = ((ContextProvider) binder.contextProvider).get();
    Executor executor2 = (Executor) ((DelegateProvider) binder.executorProvider).get();
    executor2.getClass();
    Object dynamicHandlers = ((DelegateProvider) binder.configProvider).get();
    boolean errorBoolean = (Boolean) ((DelegateProvider) binder.enabledProvider).get();
    LookupConfig mm = (LookupConfig) dynamicHandlers;
    this.layoutParams = new ThrottledLookup(ctx, executor2, mm, build, errorBoolean, executorCommon);
    this.bounds = executor;
  }

  /**
   * Constructor for getOrCreateDataStore: it starts empty URI-to-holder and URI-to-config maps,
   * and rejects a null executor or an empty variant factory map.
   */
  public ExperimentsHelper(Executor executor, FlagManager flagManager, FlagManager storage, Map variantFactories, byte[] b0, byte[] b1, byte[] b2) {
    this.windowSize = new HashMap<>();
    this.bounds = new HashMap<>();
    Preconditions.checkNotNull(executor);
    this.context = executor;
    this.textView = flagManager;
    this.windowLocation = storage;
    this.layoutParams = variantFactories;
    Preconditions.checkArgument(!((Map) this.layoutParams).isEmpty());
    this.contentView = UriResolvers.DEFAULT;
  }

  /**
   * Constructor for fetchConfig, generateMissingFiles and fetchSnapshot; it creates the
   * ExecutionSequencer that orders their document work.
   */
  public ExperimentsHelper(Executor backgroundExecutor, DocumentQueries queries, Executor lightweightExecutor, DocumentUpdates updates, DocumentRepository2 repository, ImageFiles imageFiles) {
    this.contentView = backgroundExecutor;
    this.windowSize = queries;
    this.textView = ExecutionSequencer.create();
    this.bounds = lightweightExecutor;
    this.windowLocation = updates;
    this.context = repository;
    this.layoutParams = imageFiles;
  }

  /**
   * Constructor for createFactory: each provider is null-checked and stored unresolved, so
   * createFactory reads them afresh on every call.
   */
  public ExperimentsHelper(DelegateProvider flagContextProvider, DelegateProvider mapProvider, DelegateProvider flagSourceProvider, DelegateProvider executorProvider, DelegateProvider setProvider, DelegateProvider flagManagerProvider, DelegateProvider extraMapProvider) {
    flagContextProvider.getClass();
    this.windowSize = flagContextProvider;
    mapProvider.getClass();
    this.bounds = mapProvider;
    flagSourceProvider.getClass();
    this.layoutParams = flagSourceProvider;
    executorProvider.getClass();
    this.textView = executorProvider;
    setProvider.getClass();
    this.contentView = setProvider;
    flagManagerProvider.getClass();
    this.windowLocation = flagManagerProvider;
    extraMapProvider.getClass();
    this.context = extraMapProvider;
  }

  /**
   * Constructor for setAutoImportEnabled and getAutoImportStatus; accountSource.create() runs
   * once, here.
   */
  public ExperimentsHelper(AccountSource accountSource, WorkScheduler importScheduler, AnalyticsLogger analyticsLogger, ErrorUtils loaderFactory, Executor executor, StoreHolder storeHolder, ListenerHolder dataStore, byte[] b0) {
    this.textView = accountSource.create();
    this.windowLocation = importScheduler;
    this.contentView = analyticsLogger;
    this.windowSize = loaderFactory;
    this.bounds = executor;
    this.layoutParams = storeHolder;
    this.context = dataStore;
  }

  /**
   * windowLocation combines the sort helper provider with the fragment in a SaveToDriveCallback.
   */
  public ExperimentsHelper(AnalyticsLogger analyticsHelper, SaveToDriveFragment saveDocumentCallback, FuturesMixin errorListener, DeleteDocumentsPeer postExecutor, AccountContentClient processInBackground, AppHelper processOnMainThread, StackOverviewData documentSortHelperProvider, byte[] statusLabelTextView, byte[] b1, byte[] captureRotationController) {
    this.textView = analyticsHelper;
    this.contentView = saveDocumentCallback;
    this.windowSize = errorListener;
    this.bounds = postExecutor;
    this.layoutParams = processInBackground;
    this.context = processOnMainThread;
    this.windowLocation = new SaveToDriveCallback(documentSortHelperProvider, saveDocumentCallback);
  }

  /**
   * Constructor for fetchExperiments: the client, timeout flag source and scheduler go into
   * context, bounds and contentView.
   */
  public ExperimentsHelper(OptionalValue timeoutEnabled, DelegateProvider timeoutFlagProvider, ScheduledExecutorService scheduler, FlagManager flagManager, FlagManager secondaryFlagManager, Map flagMap, RpcClient client, byte[] b0) {
    this.bounds = timeoutFlagProvider;
    this.windowSize = timeoutEnabled;
    this.contentView = scheduler;
    this.windowLocation = flagManager;
    this.textView = secondaryFlagManager;
    this.layoutParams = flagMap;
    this.context = client;
  }

  public final DataSource getAutoImportStatus() {
    return ErrorUtils.create(new AutoImportStatusCallable(this, 1, null), "AUTO_IMPORT_STATUS");
  }

  /**
   * Relies on -1 as the not-found result, so a stored value of -1 also reads as absent.
   */
  public final boolean hasLongFlag(String flagName) {
    return getLongFlag(flagName) != -1L;
  }

  public final boolean isShowing() {
    View windowView = (View) contentView;
    ViewParent parent = windowView.getParent();
    if (parent == null) {
      return false;
    }
    return true;
  }

  /**
   * All seven providers are resolved before any argument is null-checked, so provider work happens
   * even when the call then fails on a null argument.
   */
  public final FlagManager createFactory(ConfigScope persistence, Function converter, Executor backgroundExecutor,
                            Map cache, ExperimentFactory longFactory, ExperimentFactory stringFactory, AttributionFactory experimentAttributionFactory,
                            AsyncFunction conditionsProvider, OptionalValue syncFuture) {
    Object config = ((DelegateProvider) this.windowSize).get();
    Map map = (Map) ((DelegateProvider) this.bounds).get();
    map.getClass();
    QualifiedNameResolver flagSource = (QualifiedNameResolver) ((DelegateProvider) this.layoutParams).get();
    flagSource.getClass();
    ListeningExecutorService executor = (ListeningExecutorService) ((DelegateProvider) this.textView).get();
    executor.getClass();
    Set set = (Set) ((DelegateProvider) this.contentView).get();
    set.getClass();
    FlagManager flagManager = (FlagManager) ((DelegateProvider) this.windowLocation).get();
    flagManager.getClass();
    ((Map) ((DelegateProvider) this.context).get()).getClass();
    persistence.getClass();
    converter.getClass();
    backgroundExecutor.getClass();
    cache.getClass();
    longFactory.getClass();
    stringFactory.getClass();
    experimentAttributionFactory.getClass();
    conditionsProvider.getClass();
    syncFuture.getClass();
    FlagComponents flagContext = (FlagComponents) config;
    FlagManager experimentFactory0 = new FlagManager(flagContext, map, flagSource, executor, set, flagManager, persistence, converter, backgroundExecutor, cache, longFactory, stringFactory, experimentAttributionFactory, conditionsProvider, syncFuture, null, null, null, null);
    return experimentFactory0;
  }
}
