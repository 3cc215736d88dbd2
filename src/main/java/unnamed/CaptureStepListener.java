/*
 * Receives a permission result as a Boolean and acts for one of two screens, chosen by kind. Each
 * constructor stores its collaborators in first, second and third in a different order, and
 * onActivityResult casts them back. The capture path builds the frame server when permission is
 * granted and dismisses when it is denied. The auto-import path always logs the result and updates
 * its screen only when auto import is not yet enabled.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.area120.paperwork.android.capture.CaptureFragment;

/** Handles a permission result for the capture or the auto-import screen, chosen by {@code kind}. */
public final class CaptureStepListener implements ActivityResultCallback {
  /**
   * 0 selects capture handling and every other value selects auto-import handling. The casts below
   * fail unless kind matches the constructor that was used.
   */
  private final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final FlagManager peer;

  public CaptureStepListener(AutoImportFragmentPeer autoImportFragmentPeer,
      AnalyticsLogger analytics, AutoImportFragment fragment, FlagManager snackbars,
      int kind, byte[] unused, byte[] unused2) {
    this.kind = kind;
    this.third = autoImportFragmentPeer;
    this.second = analytics;
    this.first = fragment;
    this.peer = snackbars;
  }

  public CaptureStepListener(
      CaptureFragmentPeer capturePeer,
      CaptureFragment fragment,
      IntroductionController controller,
      FlagManager snackbars,
      int kind,
      byte[] unused,
      byte[] unused2) {
    this.kind = kind;
    this.first = capturePeer;
    this.second = fragment;
    this.third = controller;
    this.peer = snackbars;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (kind) {
      case 0:
        {
          Object capturePeerObject = first;
          Object fragment = second;
          Object controller = third;
          FlagManager peer = this.peer;
          if (((Boolean) result).booleanValue()) {
            View view = ((Fragment) fragment).getView();
            // getView returns null when the fragment has no view. In that case nothing is built
            // and controller keeps its previous value.
            if (view != null) {
              IntroductionController introductionController = (IntroductionController) controller;
              CaptureFragmentPeer capturePeer = (CaptureFragmentPeer) capturePeerObject;
              // The new frame server becomes the peer's controller, whose output
              // CaptureCallback.onFailure closes on capture errors.
              capturePeer.controller = capturePeer.createFrameServer(view, introductionController);
            }
          } else {
            peer.bindFragment((Fragment) fragment).dismiss();
          }
          return;
        }
      default:
        {
          Object autoImportPeerObject = third;
          Object analytics = second;
          Object fragment = first;
          FlagManager flagManager = this.peer;
          boolean granted = ((Boolean) result).booleanValue();
          AnalyticsEvent event = AnalyticsEvent.ONBOARDING_PHOTOS_PERMISSION_RESULT;
          StackDetailAdapterFactory builder = new StackDetailAdapterFactory(null, null);
          // The grant flag is put into the event parameters under key 3 before the event is
          // logged.
          builder.putAnalyticsBoolean(3, granted);
          ((AnalyticsLogger) analytics).logEventParams(event, builder);
          AutoImportFragmentPeer autoImportPeer = (AutoImportFragmentPeer) autoImportPeerObject;
          // When auto import is already enabled, only the analytics event is recorded.
          if (!autoImportPeer.autoImportEnabled) {
            if (!granted) {
              flagManager.bindFragment((Fragment) fragment).showSnackbar(2131427827);
              return;
            }
            // showUi is set before the view check, so it is recorded even when there is no view in
            // which to reveal the settings card.
            autoImportPeer.showUi = true;
            View view = ((Fragment) fragment).getView();
            if (view != null) {
              view.findViewById(R.id.auto_import_settings_card).setVisibility(View.VISIBLE);
              ((AnalyticsLogger) analytics).logScreenView(1, fragment.getClass().getSimpleName());
            }
          }
        }
    }
  }
}
