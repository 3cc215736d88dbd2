package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The value steps of the upload jobs (OutstandingUploadsNotificationWorker, UploadScheduler). */
public final class UploadFunctions {
    private UploadFunctions() {
    }

    /**
     * DocumentList to the documents with an upload requested (their upload info is set), the
     * longest-waiting first.
     */
    public static final Function<Object, List<Document>> pendingDocuments = input -> {
        List<Document> pending = new ArrayList<>();
        for (Object document : ((DocumentList) input).documents) {
            if (((Document) document).cropSettings != null) {
                pending.add((Document) document);
            }
        }
        pending.sort(Comparator.comparingLong(document -> document.cropSettings.timestamp));
        return pending;
    };

    /** The worker's result once its work is done. */
    public static final Function<Object, ListenableWorker.Result> workerResult =
            unused -> ListenableWorker.Result.success();

    /** UploadSettingsProto to whether uploads may use any network (not only unmetered ones). */
    public static final Function<Object, Boolean> status = settings -> ((UploadSettingsProto) settings).enabled;
}
