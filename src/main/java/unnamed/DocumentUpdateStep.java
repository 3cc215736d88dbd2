package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Updates one local document from the server's record of it, picked by kind. Kind 1: the input is
 * the stored copy of the document (an OptionalValue). With no server record (update is null), or
 * while the stored copy has an upload of its own waiting (its changes go up next), there is
 * nothing to do; otherwise each page's images are downloaded (its original into the page's file,
 * its cropped image, the page's file, into a new page image) and DocumentUpdater saves the
 * record's values over the local document. Its PDF is made on the device, so it has none yet.
 */
public final class DocumentUpdateStep implements AsyncFunction {
    private final SyncManager syncManager;
    private final String documentId;
    private final ItemRecord update;
    private final int kind;

    public DocumentUpdateStep(SyncManager syncManager, String documentId, ItemRecord update, int kind) {
        this.syncManager = syncManager;
        this.documentId = documentId;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object exported) throws Exception {
        switch (kind) {
            case 1:
            default: {
                OptionalValue stored = (OptionalValue) exported;
                if (update == null || (stored.isPresent() && (((Document) stored.get()).flags & 8) != 0)) {
                    return Futures.immediateFuture(null);
                }
                Map pageFiles = new HashMap();
                List downloads = new ArrayList();
                PageImageManager pageImages = syncManager.pageImageManager;
                for (Object pageId : update.tags) {
                    TitleHolder page = (TitleHolder) update.flags.get(pageId);
                    for (Object label : page == null ? GeneratedMessageLite.emptyProtobufList() : page.labels) {
                        LabeledCount file = (LabeledCount) label;
                        File target = file.total == ImageType.FULL.getNumber()
                                ? pageImages.getPageFile((String) pageId).open(ExceptionMode.I_AM_THE_FRAMEWORK)
                                : pageImages.newPageImageFile().open(ExceptionMode.I_AM_THE_FRAMEWORK);
                        if (file.total == ImageType.HQ_CROP.getNumber() || !pageFiles.containsKey(pageId)) {
                            pageFiles.put(pageId, target);
                        }
                        downloads.add(download((String) pageId, file.label, target));
                    }
                }
                return Futures.transformAsync(Futures.allAsList(downloads),
                        done -> new DocumentUpdater(syncManager, update, pageFiles, AbsentOptional.INSTANCE).apply(new File("")),
                        syncManager.executor);
            }
        }
    }

    /** Downloads the document's file fileUuid of page pageId into target. */
    private ListenableFuture download(String pageId, String fileUuid, File target) throws Exception {
        FileOutputStream output = new FileOutputStream(target);
        ListenableFuture downloaded = syncManager.homePeer.downloadDocument(documentId, pageId, fileUuid, output);
        downloaded.addListener(() -> {
            try {
                output.close();
            } catch (java.io.IOException e) {
                // The download's own result tells whether the file is whole.
            }
        }, DirectExecutor.INSTANCE);
        return downloaded;
    }
}
