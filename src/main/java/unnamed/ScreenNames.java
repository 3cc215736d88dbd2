/*
 * Maps numeric screen ids to the screen names reported in screen_view analytics. Also offers a
 * helper that attaches a suppressed exception without failing.
 */
package unnamed;

public final class ScreenNames {

  /**
   * Ids 1 through 42 each have their own name. FirebaseAnalyticsLogger puts the result in the
   * screen_name parameter.
   */
  public static String screenName(int screenId) {
    switch (screenId) {
      case 1:
        return "AutoImportConfirmationScreen";
      case 2:
        return "CameraScreen";
      case 3:
        return "ReviewScreen";
      case 4:
        return "EditDocumentScreen";
      case 5:
        return "ColorAdjustScreen";
      case 6:
        return "CropScreen";
      case 7:
        return "SearchZeroState";
      case 8:
        return "SearchLoadingScreen";
      case 9:
        return "SearchNoResultsScreen";
      case 10:
        return "SearchResultsScreen";
      case 11:
        return "SearchErrorScreen";
      case 12:
        return "IntroductionScreen1";
      case 13:
        return "IntroductionScreen2";
      case 14:
        return "IntroductionScreen3";
      case 15:
        return "DetailScreen";
      case 16:
        return "SettingsScreen";
      case 17:
        return "AboutSettingsScreen";
      case 18:
        return "ShareInputScreen";
      case 19:
        return "DocumentStacksEditScreen";
      case 20:
        return "StackEditScreen";
      case 21:
        return "FilingDocsScreen";
      case 22:
        return "AllDocumentsScreen";
      case 23:
        return "HomeScreen";
      case 24:
        return "StackScreen";
      case 25:
        return "PostScanStackScreen";
      case 26:
        return "SignInScreen";
      case 27:
        return "UnsupportedAccountScreen";
      case 28:
        return "AppUpdateRequiredScreen";
      case 29:
        return "CreateNewStackScreen";
      case 30:
        return "WipeoutScreen";
      case 31:
        return "SaveToDrivePromptScreen";
      case 32:
        return "DeleteStackScreen";
      case 33:
        return "DeleteDocumentScreen";
      case 34:
        return "BiometricErrorScreen";
      case 35:
        return "RenameDocumentScreen";
      case 36:
        return "DeletePageScreen";
      case 37:
        return "GmsUpdateScreen";
      case 38:
        return "KeyValueEditScreen";
      case 39:
        return "BackupReviewScreen";
      case 40:
        return "WaitingForWifiScreen";
      case 41:
        return "GalleryScreen";
      case 42:
        return "ImportIntroduction";
      // Every other id, including 0, negatives and 43 or more, falls through here, so an unknown
      // id is reported as GetContentScreen.
      default:
        return "GetContentScreen";
    }
  }

  // Calls Throwable.addSuppressed reflectively and ignores any failure.
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      // The method is looked up anew on every call, so each use pays the reflection cost.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
      return;
    } catch (Exception e) {
      return;
    }
  }
}
