package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

/**
 * One click listener for many buttons and dialog buttons. kind picks the onClick branch, and that
 * branch casts target to the type its caller passed (noted on each case). A kind that does not fit
 * its target fails with ClassCastException on click.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
  public final Object target;
  private final int kind;

  public DialogClickListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  /** A dialog button: the same branch as a view click, with no view. */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    onClick((View) null);
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 2: {
        // Express sign-in top button (Context): opens the system's add-account screen for a Google
        // account.
        Context context = (Context) target;
        Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT)
            .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"});
        if (!(context instanceof android.app.Activity)) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return;
      }
      case 3:
        // ScannerActivity confirm dialog, positive button (DialogAction).
        ((DialogAction) target).perform();
        return;
      case 5:
      case 11:
      case 12:
      case 19:
        // Cancel buttons of the wipeout, Takeout, delete-page and feedback dialogs (the dialog).
        ((DialogInterface) target).dismiss();
        return;
      case 6:
        // Biometric retry (BiometricPromptPeer): asks for authentication again.
        ((BiometricPromptPeer) target).startAuthentication();
        return;
      case 7:
        // Capture exit button (CaptureFragmentPeer): leaves the camera as Back would.
        ((Fragment) (Object) ((CaptureFragmentPeer) target).fragment).requireActivity()
            .getOnBackPressedDispatcher().onBackPressed();
        return;
      case 8: {
        // Capture gallery button (CaptureFragmentPeer): opens the gallery with the same request.
        CaptureFragmentPeer peer = (CaptureFragmentPeer) target;
        new MetricsLogger((Fragment) (Object) peer.fragment).navigate(R.id.action_gallery, peer.config);
        return;
      }
      case 9: {
        // Shutter (CaptureFragmentPeer): greys out the controls and converts the current frame to
        // a page; the result goes to the peer's import callback. A click while a capture runs is
        // ignored.
        CaptureFragmentPeer peer = (CaptureFragmentPeer) target;
        if (peer.recording) {
          return;
        }
        peer.setRecordingUi(true);
        peer.taskRunner.listen(peer.imageImporter.detectFrame(OptionalValue.absent()), peer.importCallback);
        return;
      }
      case 10: {
        // Overview save button (OverviewFragmentPeer): shows the spinner and saves the scanned
        // pages as a document; saveCallback opens the result or shows the error.
        OverviewFragmentPeer peer = (OverviewFragmentPeer) target;
        OverviewFragmentPeer.setLoading(peer.fragment, true);
        peer.executor.listen(peer.repository.getSession(), peer.saveCallback);
        return;
      }
      case 13:
        // Edit document done (EditDocumentPeer): back to where the editor was opened from.
        navigateUp(((EditDocumentPeer) target).fragment);
        return;
      case 14:
        // Edit page cancel (EditPageFragmentPeer): leaves without saving.
        navigateUp(((EditPageFragmentPeer) target).fragment);
        return;
      case 15:
        // Edit page done (EditPageFragmentPeer): applies the edits of the current mode and goes
        // back to the page (mode 1), which saves them.
        ((EditPageFragmentPeer) target).applyEdits(1);
        return;
      case 16:
        // "Sign in" action of the snackbar shown after a wipeout (AccountStatusPeer).
        ((AccountStatusPeer) target).startSignIn();
        return;
      case 17: {
        // Introduction Back button (ViewPager2): the previous page, staying on the first.
        ViewPager2 viewPager = (ViewPager2) target;
        viewPager.setCurrentItem(Math.max(0, viewPager.getCurrentItem() - 1));
        return;
      }
      case 18: {
        // Introduction Done button (IntroductionController): logs it, stores that the
        // introduction is done (it is not shown again) and opens the home screen with INTRO_DONE,
        // removing the introduction from the back stack.
        IntroductionController controller = (IntroductionController) target;
        ((AnalyticsLogger) controller.navigator).logEvent(AnalyticsEvent.ONBOARDING_INTRODUCTION_DONE);
        Onboarding.markDone(view.getContext());
        Bundle arguments = new Bundle();
        arguments.putBoolean("INTRO_DONE", true);
        NavOptions options =
            new NavOptions.Builder().setPopUpTo(R.id.introduction_destination, true).build();
        NavHostFragment.findNavController((Fragment) controller.eventLogger)
            .navigate(R.id.home_destination, arguments, options);
        return;
      }
      case 20:
        // Rating card dismiss (StarRatingBinder): logs it and asks the home screen to drop the
        // prompt.
        ((StarRatingBinder) target).dataStore.logEvent(AnalyticsEvent.RATING_PROMPT_DISMISSED);
        EventBus.sendFromView(new DismissPromptEvent(RatingPromptElement.INSTANCE), view);
        return;
      default:
        throw new IllegalStateException("Unknown click kind " + kind);
    }
  }

  private static void navigateUp(Object fragment) {
    NavHostFragment.findNavController((Fragment) fragment).navigateUp();
  }
}
