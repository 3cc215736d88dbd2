/*
 * Holds the state of a gallery import for one capture request. The constructor decodes the
 * request's action, enhancement, entry point and input kind, builds the callbacks that finish the
 * import and registers the two pickers. Picker results flow into the result listeners and then
 * into these callbacks. The callbacks advance stage and either navigate onward or report an error
 * through showMessage.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;

import android.view.View;

import com.google.area120.paperwork.android.capture.GalleryFragment;

public final class GalleryFragmentPeer {
    public static final Logger5 LOG = Logger5.forName("com/google/area120/paperwork/android/capture/GalleryFragmentPeer");
    /**
     * Progress marker that starts at 1. The callbacks shown set it to 3 while an upload is pending
     * and to 4 once the import has ended, whether it succeeded or failed.
     */
    public int stage = 1;
    public final FlagManager host;
    public final AnalyticsLogger pageStore;
    public final ActionType kind;
    public final OptionalValue inputKind;
    public final String requestId;
    public final EntryPoint entryPoint;
    public final InputKind inputType;
    public final GalleryFragment fragment;
    public final FuturesMixin executor;
    public final FutureCallback importCallback;
    public final FutureCallback pdfCallback;
    public final FutureCallback overviewCallback;
    public final ActivityResultLauncher getContentLauncher;
    public final ActivityResultLauncher pickLauncher;

    public GalleryFragmentPeer(FlagManager host, AnalyticsLogger pageStore, CapturePages store, AccountContentClient uploader, DetectionFacade detector, GalleryFragment fragment, FuturesMixin executor, PdfImporter taskRunner, CaptureRequest2 request, byte[] unused0, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.host = host;
        this.pageStore = pageStore;
        // Unknown numbers map to the UNKNOWN constant rather than null, and the entry point and
        // input kind below do the same.
        ActionType actionType = ActionType.forNumber(request.actionType);
        this.kind = actionType == null ? ActionType.UNKNOWN : actionType;
        OptionalValue enhance;
        // Bit 0x2 marks the enhancement type as present; when the bit is clear, inputKind stays
        // absent instead of holding UNSET.
        if ((request.bitField0_ & 2) != 0) {
            EnhancementType enhancementType = EnhancementType.forNumber(request.enhancementType);
            enhance = OptionalValue.of(enhancementType == null ? EnhancementType.UNSET : enhancementType);
        } else {
            enhance = AbsentOptional.ABSENT;
        }
        this.inputKind = enhance;
        this.requestId = request.documentName;
        EntryPoint entry = EntryPoint.forNumber(request.entryPoint);
        this.entryPoint = entry == null ? EntryPoint.ENTRY_POINT_UNKNOWN : entry;
        InputKind inputKind = InputKind.forNumber(request.inputKind);
        if (inputKind == null) {
            inputKind = InputKind.INPUT_UNKNOWN;
        }
        // Only image or PDF selection is accepted. INPUT_SELECT_IMAGE passes through the true
        // branch and INPUT_SELECT_PDF through the equality; anything else, including
        // INPUT_UNKNOWN, fails the check.
        Checks.checkArgument(inputKind != InputKind.INPUT_SELECT_IMAGE ? inputKind == InputKind.INPUT_SELECT_PDF : true);
        this.inputType = inputKind;
        this.fragment = fragment;
        this.executor = executor;
        // importCallback holds a GalleryAddCallback, which GalleryImportCallback uses for the
        // upload result. pdfCallback holds the GalleryImportCallback, and overviewCallback holds
        // the GalleryPdfCallback.
        this.importCallback = new GalleryAddCallback(this, host, fragment, null, null);
        this.pdfCallback = new GalleryImportCallback(this, executor, uploader, store, host, fragment, request, null, null, null, null, null);
        this.overviewCallback = new GalleryPdfCallback(this, host, fragment, null, null);
        // Both launchers are registered in the constructor. getContentLauncher uses
        // OpenDocumentContract; pickLauncher uses GetContentContract.
        // The PDF picker's answer goes to GalleryResultListener, which sends a PDF to the importer;
        // the image picker's to UriResultCallback, which detects the page in it.
        this.getContentLauncher = fragment.registerForActivityResult(new ActivityResultContracts.OpenDocument(), new GalleryResultListener(this, fragment, executor, taskRunner, request, detector));
        this.pickLauncher = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(), new UriResultCallback(this, executor, detector, 1));
    }

    /**
     * Shows message as a long Snackbar (duration 0 is LENGTH_LONG) when the fragment has a view.
     * It then always dismisses the fragment through its host binding, even when there is no view.
     */
    public static void showMessage(FlagManager host, Fragment hostFragment, int message) {
        View view = hostFragment.getView();
        if (view != null) {
            Snackbar.make(view, message, 0).show();
        }
        host.bindFragment(hostFragment).dismiss();
    }
}
