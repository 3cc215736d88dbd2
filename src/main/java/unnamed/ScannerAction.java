/*
 * Runs one editor action on an EditorActivity, chosen by the integer given at construction. Action
 * 0 registers the activity as its session's idle listener, and 1 shows the scanner introduction on
 * first use only. Actions 2 and 3 both set the document title from the current time. Any other
 * value switches the activity to mode 1.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import android.content.SharedPreferences;

public final class ScannerAction implements IoBlock {
   private final int actionType;
   public final EditorActivity host;

   public ScannerAction(EditorActivity host, int actionType) {
      this.actionType = actionType;
      this.host = host;
   }

   @Override
   public final void execute() {
      EditorActivity activity;
      Pipeline helper;
      switch(this.actionType) {
      case 0:
         activity = this.host;
         activity.session.setIdleListener(activity);
         return;
      case 1:
         helper = this.host.activityHelper;
         if (!((SharedPreferences) helper.preferences).getBoolean("ScannerIntroductionFragment.firstTime", true)) {
            return;
         }

         ((SharedPreferences) helper.preferences).edit().putBoolean("ScannerIntroductionFragment.firstTime", false).commit();
         // The first-time flag is already saved as false at this point, so the introduction is
         // offered at most once, even when this check returns early.
         if (!(helper.introFragment == null) || ((FragmentManager) helper.fragmentHost).findFragmentByTag("ScannerIntroductionFragment") != null) {
            return;
         }

         helper.introFragment = new ResumeFragment();
         FragmentTransaction transaction = ((FragmentManager) helper.fragmentHost).beginTransaction();
         transaction.add((Fragment) helper.introFragment, "ScannerIntroductionFragment");
         // Commits even after the activity state was saved, at the risk that the add is lost when
         // the activity is restored.
         transaction.commitAllowingStateLoss();
         AccessibilityUtils.postDelayedAnnouncement(((Fragment) helper.introFragment).getView());
         return;
      case 2:
         activity = this.host;
         activity.setDocTitle(activity.pageSettings.buildTitle(System.currentTimeMillis()));
         return;
      case 3:
         activity = this.host;
         activity.setDocTitle(activity.pageSettings.buildTitle(System.currentTimeMillis()));
         return;
      default:
         this.host.switchMode(1);
      }
   }
}
