/*
 * Handles the result of taking a photo for a capture request. On success the page is routed by the
 * request's action type: it is appended to the current document; or passed with the document name
 * to loadAccountsAsync, whose completion goes to the peer's start callback; or used to start a
 * document with URLs or an entry point. The append and default routes show the same snackbar. On
 * failure it logs, closes any open viewfinder output, leaves recording mode and shows a long
 * toast.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.widget.Toast;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.Futures;

import com.google.area120.paperwork.android.capture.CaptureFragment;

class CaptureCallback implements FutureCallback<Boolean, DraftPage> {

  final AccountContentClient pageFactory;
  final CapturePages dataSource;
  final FlagManager snackbars;
  final CaptureFragment fragment;
  final CaptureFragmentPeer peer;
  final CaptureRequest2 request;
  final FuturesMixin futureRunner;

  public CaptureCallback(
      CaptureFragmentPeer peer,
      CaptureRequest2 request,
      FuturesMixin futureRunner,
      AccountContentClient pageFactory,
      CapturePages dataSource,
      FlagManager snackbars,
      CaptureFragment fragment,
      byte[] unused, byte[] unused2, byte[] unused3, byte[] unused4, byte[] unused5) {
    this.peer = peer;
    this.request = request;
    this.futureRunner = futureRunner;
    this.pageFactory = pageFactory;
    this.dataSource = dataSource;
    this.snackbars = snackbars;
    this.fragment = fragment;
  }

  @Override
  public final void onCancelled(Boolean input) {
  }

  @Override
  public final void onFailure(Boolean input, Throwable error) {
    LogHelper.log(CaptureFragmentPeer.logger.f(), "Capture Error", "com/google/area120/paperwork/android/capture/CaptureFragmentPeer$2", "onFailure", '\u00a2', "CaptureFragmentPeer.java", error);
    CaptureFragmentPeer peer = this.peer;
    ViewfinderOutput viewfinderOutput = peer.controller;
    // controller stays null when no frame server was created, so the output is closed only when
    // one exists.
    if (viewfinderOutput != null) {
      viewfinderOutput.output.close();
    }
    peer.setRecordingUi(false);
    // A duration of 1 is Toast.LENGTH_LONG.
    Toast.makeText(fragment.requireContext(), R.string.ask_capture_card_take_photo_error_text, 1).show();
  }

  @Override
  public final void onSuccess(Boolean input, DraftPage page) {
    ActionType defaultType = ActionType.UNKNOWN;
    ActionType actionType = ActionType.forNumber(request.actionType);
    // forNumber returns null for numbers it does not know, and those fall back to UNKNOWN.
    if (actionType == null) {
      actionType = ActionType.UNKNOWN;
    }
    // The switch uses the enum's ordinal, which is its declaration position, and not the number
    // stored in request.actionType.
    switch (actionType.ordinal()) {
      case 2:
        dataSource.addPage(page);
        MetricsLogger addedLogger = snackbars.bindFragment(fragment);
        addedLogger.showSnackbar(2131428057);
        return;
      case 3:
        // Functions.constant(null) discards the loaded value, so the start callback sees only
        // completion or failure.
        futureRunner.run(FutureSource.fromFuture(Futures.transform(pageFactory.loadAccountsAsync(request.documentName, page), Functions.constant(null), DirectExecutor.INSTANCE)), peer.startCallback);
        return;
      default:
        // Bit 8 of bitField0_ selects the stackId, the documentTitle and the request's own entry
        // point. Without it, no URLs are passed and the peer's entry point is used. In
        // DefaultCaptureDataSource both calls replace the current document.
        if ((request.bitField0_ & 8) != 0) {
          CapturePages pageDataSource = dataSource;
          String url1 = request.stackId;
          String url2 = request.documentTitle;
          EntryPoint entryPoint = EntryPoint.forNumber(request.entryPoint);
          if (entryPoint == null) {
            entryPoint = EntryPoint.ENTRY_POINT_UNKNOWN;
          }
          pageDataSource.addPageWithUrls(page, url1, url2, entryPoint);
        } else {
          CapturePages pageDataSource = dataSource;
          EntryPoint entryPoint = peer.entryPoint;
          pageDataSource.addPageWithSource(page, entryPoint);
        }
        MetricsLogger fragmentLogger = snackbars.bindFragment(fragment);
        fragmentLogger.showSnackbar(2131428057);
        return;
    }
  }
}
