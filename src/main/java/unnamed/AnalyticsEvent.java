/*
 * Enumerates the analytics events the app can record. Each constant is paired with the exact name
 * sent to the analytics backend, which often differs from the constant's own name.
 */
package unnamed;

public enum AnalyticsEvent {
  AUTO_IMPORT_PHOTO_ANALYSED("autoImportGalleryPhotoAnalyzed"),
  AUTO_IMPORT_NOTIFICATION_CLICK("autoImportNotificationTapped"),
  AUTO_IMPORT_SETTING_TOGGLED("autoImportSettingToggled"),
  CAMERA_CLICK("cameraShutterPressed"),
  IMAGE_ROTATED("imageRotated"),
  CROP_EDITED("cropEdited"),
  SHARE_BUTTON("shareButtonPressed"),
  QUERY_SEARCHED("querySearched"),
  DOCUMENT_RENAMED("documentTitleEdited"),
  DOCUMENT_SAVED("documentSaved"),
  DOCUMENT_DELETED("documentDeleted"),
  NEW_DOCUMENT_UPLOADED("newDocumentUploaded"),
  ONBOARDING_ACCOUNT_SELECTED("onboardingAccountSelected"),
  ONBOARDING_PHOTOS_PERMISSION_REQUESTED("onboardingPhotosPermissionRequested"),
  ONBOARDING_PHOTOS_PERMISSION_RESULT("onboardingPhotosPermissionResult"),
  ONBOARDING_AUTO_IMPORT_TOGGLE("onboardingAutoImportToggle"),
  ONBOARDING_INTRODUCTION_DONE("onboardingIntroductionDone"),
  ONBOARDING_SIGN_IN("onboardingSignIn"),
  NEW_PAGE_SAVED("newPageSaved"),
  TAG_ADDED("tagAdded"),
  TAG_REMOVED("tagRemoved"),
  SAVE_TO_DRIVE_PROMPT_DONE("saveToDrivePromptDone"),
  VALUE_COPIED("valueCopied"),
  SIDELOAD_APP_CLOSE("sideloadAppClosed"),
  RATING_PROMPT_DISMISSED("ratingPromptDismissed"),
  IN_APP_RATING("inAppRating"),
  NOTE_UPDATED("noteEdited"),
  WAITING_FOR_WIFI_NOTIFICATION_SHOWN("waitingForWifiNotificationShown"),
  GET_CONTENT_DONE("getContentDone");

  /**
   * Wire name handed to the logger. For example, DOCUMENT_RENAMED sends "documentTitleEdited" and
   * NOTE_UPDATED sends "noteEdited".
   */
  public final String eventName;

  AnalyticsEvent(String eventName) {
    this.eventName = eventName;
  }

  /**
   * Returns the wire name instead of the constant name, so concatenating or logging a constant
   * gives the same text the backend receives.
   */
  @Override
  public final String toString() {
    return eventName;
  }
}
