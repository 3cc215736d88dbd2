/*
 * Receives the file paths produced for a share request and starts a system chooser for them, or
 * logs and reports a failure. onSuccess builds a send Intent of file URIs from the peer's
 * FileShareHelper, titles the chooser with a count message, and starts it from the peer's fragment
 * with a trace attached to the intent. onFailure logs the cause at severe level and shows a
 * Snackbar on the parent fragment's view when one exists.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.icu.text.MessageFormat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ShareCallback implements AsyncCallback<Void, List<? extends String>> {

    @Override
    public final void onSuccess(Object result, Object value) {
        Void unused = (Void) result;
        List<String> filePaths = (List<String>) value;
        Intrinsics.checkNotNullParameter(filePaths, "filePaths");
        ShareDocumentsPeer shareDocumentsPeer = this.peer;
        Fragment hostFragment = shareDocumentsPeer.fragment;
        FileShareHelper fileShareHelper = shareDocumentsPeer.uriHelper;
        Intrinsics.checkNotNullParameter(filePaths, "filePaths");
        Intent intent;
        // One path sends a single stream; any other size, including zero, sends a list of URIs.
        if (filePaths.size() == 1) {
            String filePath = (String) CollectionsKt.single(filePaths);
            // The type follows the suffix: "a.pdf" gives application/pdf, while "a.zip" or any
            // other name gives application/zip.
            intent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.STREAM", fileShareHelper.getFileUri(filePath)).setType(true != filePath.endsWith(".pdf") ? "application/zip" : "application/pdf").setFlags(1);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_SEN\u2026RANT_READ_URI_PERMISSION)");
        } else {
            // The multi-file intent is typed as PDF whatever the suffixes are.
            Intent multipleIntent = new Intent("android.intent.action.SEND_MULTIPLE").setType("application/pdf");
            // Kotlin's collectionSizeOrDefault returns the list's size here, so the list is
            // presized for one URI per path.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(filePaths, 10));
            for (String path : filePaths) {
                collection.add(fileShareHelper.getFileUri(path));
            }
            intent = multipleIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList((List) collection)).setFlags(1);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_SEN\u2026RANT_READ_URI_PERMISSION)");
        }
        Context context = fileShareHelper.context;
        // The count is the number of paths unless the last one ends with ".zip", in which case it
        // is 2: three PDFs give 3, ["a.pdf", "b.zip"] gives 2. An empty list fails here, since
        // Kotlin's last throws NoSuchElementException.
        Object[] args = {"count", !((String) CollectionsKt.last(filePaths)).endsWith(".zip") ? filePaths.size() : 2};
        Locale locale = Locale.getDefault();
        String pattern = context.getResources().getString(2132083239);
        // Disk reads are allowed while the plural message is formatted.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        String message;
        try {
            message = new MessageFormat(pattern, locale).format(ImmutableMap.of((String) args[0], args[1]));
        } finally {
            // Restores the previous policy even when formatting throws.
            StrictMode.setThreadPolicy(policy);
        }
        Intent createChooser = Intent.createChooser(intent, message);
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(\n      if \u2026e\n        }\n      )\n    )");
        Intent chooserIntent = new Intent(createChooser);
        IntentTraceToken attachTrace = Propagation.attachTrace(chooserIntent, RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        // The trace is closed on both paths; if closing fails after a start failure, that error is
        // attached to the original as suppressed and the original is rethrown.
        try {
            ComponentUtils.isInternalIntent(chooserIntent, hostFragment.getContext().getApplicationContext());
            hostFragment.startActivity(chooserIntent);
        } catch (Throwable th) {
            try {
                attachTrace.close();
            } catch (Throwable suppressed) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, suppressed);
                } catch (Exception reflectionError) {}
            }
            throw th;
        }
        attachTrace.close();
    }

    @Override
    public final void onFailure(Object result, Throwable th) {
        Void unused = (Void) result;
        LogHelper.log((LogBuilder) ((LogBuilder) ShareDocumentsPeer.logger.atSevere()).withCause(th), "Share error", "com/google/area120/paperwork/android/saveddocuments/share/ShareDocumentsFragmentPeer$shareCallback$1", "onFailure", 36, "ShareDocumentsFragmentPeer.kt");
        Fragment hostFragment = this.peer.fragment.parentFragment;
        View view = hostFragment != null ? hostFragment.getView() : null;
        // With no parent fragment or no view, the failure is only logged.
        if (view != null) {
            Snackbar.make(view, 2132083105, 0).show();
            return;
        }
    }

    @Override
    public final void onFinished(Object result) {
    }

    public ShareCallback(ShareDocumentsPeer peer) {
        this.peer = peer;
    }

    final ShareDocumentsPeer peer;
}
