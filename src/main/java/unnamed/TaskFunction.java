/*
 * Guava Function that serves many callers: the constructor stores a target, and apply picks a
 * transformation by kind and casts the target and input to the types that kind needs. Some kinds
 * return the target unchanged, some build storage keys, images lists or fragments from the input,
 * and some update the target's state and return null or true. A kind used with a target of the
 * wrong type fails with ClassCastException inside apply.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

public final class TaskFunction implements Function {
    /**
     * Values 0 to 18 have their own branch; anything else falls to the bitmap enhancement branch.
     */
    private final int kind;
    public final Object target;

    public TaskFunction(Bitmap bitmap, int i) {
        this.kind = i;
        this.target = bitmap;
    }

    public TaskFunction(ValueHolder2 valueHolder2, int i) {
        this.kind = i;
        this.target = valueHolder2;
    }

    public TaskFunction(AppHelper appHelper, int i) {
        this.kind = i;
        this.target = appHelper;
    }

    public TaskFunction(DefaultCaptureDataSource defaultCaptureDataSource, int i) {
        this.kind = i;
        this.target = defaultCaptureDataSource;
    }

    public TaskFunction(DocumentList documentList, int i) {
        this.kind = i;
        this.target = documentList;
    }

    public TaskFunction(AutoImportProcessor autoImportProcessor, int i) {
        this.kind = i;
        this.target = autoImportProcessor;
    }

    public TaskFunction(SessionSource sessionSource, int i) {
        this.kind = i;
        this.target = sessionSource;
    }

    public TaskFunction(Context context, int i) {
        this.kind = i;
        this.target = context;
    }

    public TaskFunction(DeviceUtils deviceUtils, int i, byte[] bs) {
        this.kind = i;
        this.target = deviceUtils;
    }

    public TaskFunction(AccountProcessor accountProcessor, int i) {
        this.kind = i;
        this.target = accountProcessor;
    }

    public TaskFunction(DraftPage bitmapParcelOwner, int i) {
        this.kind = i;
        this.target = bitmapParcelOwner;
    }

    public TaskFunction(ScanPageProto scanPageProto, int i) {
        this.kind = i;
        this.target = scanPageProto;
    }

    public TaskFunction(EditPageRepository editPageRepository, int i) {
        this.kind = i;
        this.target = editPageRepository;
    }

    public TaskFunction(ItemStore itemStore, int i) {
        this.kind = i;
        this.target = itemStore;
    }

    public TaskFunction(FlagConfig2 flagConfig2, int i) {
        this.kind = i;
        this.target = flagConfig2;
    }

    public TaskFunction(AccountStorage accountStorage, int i) {
        this.kind = i;
        this.target = accountStorage;
    }

    @Override // unnamed.Converter
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns the target whatever the input is.
                return this.target;
            case 1:
                // The cast only checks the input's type; a value that is not a FlagConfig2 throws
                // ClassCastException.
                FlagConfig2 flagConfig2 = (FlagConfig2) obj;
                return this.target;
            case 2:
                // Void can only be null, so any non-null input throws ClassCastException here.
                Void ignored = (Void) obj;
                return this.target;
            case 3:
                String name = (String) obj;
                AccountStorage accountStorage = (AccountStorage) this.target;
                AccountKey accountKey = AccountStorage.DEFAULT_ACCOUNT;
                String nameValue = String.valueOf(name);
                // The key is "phenotype/" plus the name: "abc" gives "phenotype/abc", an empty
                // name gives "phenotype/", and null gives "phenotype/null" through String.valueOf.
                String key = nameValue.length() != 0 ? "phenotype/".concat(nameValue) : new String("phenotype/");
                return accountStorage.accountFileFor(accountKey, key).withMode(ExceptionMode.I_AM_THE_FRAMEWORK);
            case 4:
                // Same account file lookup as case 3, for the default account.
                String otherName = (String) obj;
                AccountStorage storage = (AccountStorage) this.target;
                AccountKey defaultAccount = AccountStorage.DEFAULT_ACCOUNT;
                String otherNameValue = String.valueOf(otherName);
                String fileKey = otherNameValue.length() != 0 ? "phenotype/".concat(otherNameValue) : new String("phenotype/");
                return storage.accountFileFor(defaultAccount, fileKey).withMode(ExceptionMode.I_AM_THE_FRAMEWORK);
            case 5:
                Set set = (Set) obj;
                ((ItemStore) this.target).saveItems(set);
                return null;
            case 6:
                // Builds a map from each label's EntryKey to its end time, using the input time
                // when the end time is 0 or less. Example: labels with end times 0 and 900 and
                // input 500 give 500 and 900.
                ArrayMap arrayMap = new ArrayMap();
                SessionSource sessionSource = (SessionSource) this.target;
                Long l = (Long) obj;
                SessionMessage sessionMessage = SessionMessage.DEFAULT_INSTANCE;
                try {
                    sessionMessage = sessionSource.loadSession();
                } catch (IOException e) {
                    // A load failure is reported and yields an empty map rather than an exception.
                    sessionSource.reportError(e);
                    return arrayMap;
                }
                for (CaptureStatsMessage captureStatsMessage : (java.util.List<CaptureStatsMessage>) sessionMessage.labels) {
                    long endTime = captureStatsMessage.endTime;
                    EntryMessage entryMessage = captureStatsMessage.config;
                    // A label with no config is keyed by the default entry instead of being
                    // skipped; labels with equal keys overwrite, so the last one wins.
                    if (entryMessage == null) {
                        entryMessage = EntryMessage.DEFAULT_INSTANCE;
                    }
                    // The input is unboxed only for labels without a positive end time, so a null
                    // input throws only when such a label exists.
                    arrayMap.put(EntryKey.from(entryMessage), Long.valueOf(endTime > 0 ? endTime : l.longValue()));
                }
                return arrayMap;
            case 7:
                // Wraps the given lifecycle callbacks together with the app helper.
                return new ActivityCallbacks((AppHelper) this.target, (Application.ActivityLifecycleCallbacks) obj);
            case 8:
                // Looks up the account's periodic auto-import component and returns its getWorker2
                // result.
                return ((AutoImportPeriodicWorkerComponent) ComponentUtils.getComponent((Context) this.target, AutoImportPeriodicWorkerComponent.class, (AccountProcessor) obj)).getWorker2();
            case 9:
                // A missing import policy falls back to the default range, whose seconds act as
                // the lower bound.
                ParentRange rangeMessage = ((AutoImportSettings) obj).importPolicy;
                if (rangeMessage == null) {
                    rangeMessage = ParentRange.DEFAULT_INSTANCE;
                }
                long since = rangeMessage.seconds;
                // Selects camera images added strictly after that time, ordered oldest first,
                // reading only the id and date_added columns.
                Cursor query = ((AutoImportProcessor) this.target).context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "date_added"}, "date_added > ? AND bucket_display_name = 'Camera'", new String[]{Long.toString(since)}, "date_added ASC");
                ArrayList arrayList = new ArrayList();
                // A null cursor is logged and yields an empty list.
                if (query == null) {
                    AutoImportProcessor.LOG.atSevere().withLogSite("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "getNewImages", 389, "AutoImportProcessor.java").log("cursor is null");
                } else {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                    int dateColumnIndex = query.getColumnIndexOrThrow("date_added");
                    while (query.moveToNext()) {
                        // Each result pairs the image's content URI, built from its id, with its
                        // date_added parsed as a long.
                        arrayList.add(new Pair(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(columnIndexOrThrow)), Long.valueOf(Long.parseLong(query.getString(dateColumnIndex)))));
                    }
                    AutoImportProcessor.LOG.atInfo().withLogSite("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "getNewImages", 403, "AutoImportProcessor.java").logFormat("found %d new images", arrayList.size());
                    query.close();
                }
                return arrayList;
            case 10:
                DraftPage bitmapParcelOwner = (DraftPage) this.target;
                // Builds the completed document from the input capture list and a single page made
                // from the draft and its crop.
                return CompletedDocument.fromDraft((CaptureList) obj, ImmutableList.of(PageMath.toPage(bitmapParcelOwner, bitmapParcelOwner.crop)));
            case 11:
                // Same component lookup as case 8, returning getWorker from the auto-import worker
                // factory.
                return ((AutoImportWorkerFactory) ComponentUtils.getComponent((Context) this.target, AutoImportWorkerFactory.class, (AccountProcessor) obj)).getWorker();
            case 12:
                BiometricPromoData biometricPromoData = (BiometricPromoData) obj;
                // True only when the promo was not dismissed, the app lock is off, and at least 3
                // documents exist.
                return !biometricPromoData.shown && !biometricPromoData.value && ((DocumentList) this.target).documents.size() >= 3;
            case 13:
                DefaultCaptureDataSource defaultCaptureDataSource = (DefaultCaptureDataSource) this.target;
                SettingsMessage settingsMessage = (SettingsMessage) obj;
                // Read and replaced under the data source's lock, as the full-size image's update
                // of the pages is, so neither update is lost.
                synchronized (defaultCaptureDataSource) {
                CaptureList captureList = defaultCaptureDataSource.document;
                Preconditions.checkNotNull(captureList);
                defaultCaptureDataSource.document = PageDocumentUtils.refreshCaptureList(true, captureList, settingsMessage, defaultCaptureDataSource.context);
                }
                return true;
            case 14:
                // Same as case 13 but passes false to refreshCaptureList; both need the document
                // already set, or checkNotNull throws.
                DefaultCaptureDataSource captureDataSource = (DefaultCaptureDataSource) this.target;
                SettingsMessage otherSettings = (SettingsMessage) obj;
                synchronized (captureDataSource) {
                CaptureList currentDocument = captureDataSource.document;
                Preconditions.checkNotNull(currentDocument);
                captureDataSource.document = PageDocumentUtils.refreshCaptureList(false, currentDocument, otherSettings, captureDataSource.context);
                }
                return true;
            case 15:
                GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) this.target;
                File file = (File) obj;
                // Copies the target message into a new builder, then sets the input file's path as
                // fileName.
                ProtoBuilder protoBuilder = (ProtoBuilder) generatedMessageLite.newBuilderInstance(5);
                protoBuilder.mergeFrom(generatedMessageLite);
                String path = file.getPath();
                // A builder already built copies its instance before writing, so the message it
                // returned earlier keeps its old contents.
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                ScanPageProto scanPageProto = (ScanPageProto) protoBuilder.instance;
                path.getClass();
                // Presence bit 4 marks fileName as set.
                scanPageProto.bitField0_ |= 4;
                scanPageProto.fileName = path;
                return (ScanPageProto) protoBuilder.build();
            case 16:
                StackOverviewData stackOverviewData = (StackOverviewData) obj;
                // Creates the save fragment, injects it, attaches the account given as target, and
                // passes the stack overview as its arguments.
                SaveToDriveFragment nativeProtoDataStore = new SaveToDriveFragment();
                ComponentManager.inject(nativeProtoDataStore);
                ComponentManager.attach(nativeProtoDataStore, (AccountProcessor) this.target);
                FragmentArguments.setArguments(nativeProtoDataStore, stackOverviewData);
                return nativeProtoDataStore;
            case 17:
                EditPageRepository editPageRepository = (EditPageRepository) this.target;
                // Stores the page and flags a forced refresh; returns null.
                editPageRepository.currentPage = (EditPage) obj;
                editPageRepository.forceRefresh = true;
                return null;
            case 18:
                ViewState viewState = (ViewState) obj;
                // True only when the view is neither loading nor failed and at least one document
                // exists.
                return !viewState.loading && !viewState.failed && ((DocumentList) this.target).documents.size() > 0;
            default:
                // Any other kind asks the input selector for the best enhancement of the target
                // bitmap.
                return ((ColorCorrectionSelector) obj).bestEnhancement((Bitmap) this.target);
        }
    }
}
