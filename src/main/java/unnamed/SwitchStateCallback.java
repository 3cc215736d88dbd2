/*
 * Three-phase callback for a toggle action that disables the owning controller's switch while the
 * action is pending and enables it again on success or failure. It ignores the Boolean and Void
 * values it receives. Each method does nothing while the preference has not been created.
 */
package unnamed;

import androidx.preference.Preference;

class SwitchStateCallback implements FutureCallback {
  final UploadPreferenceController owner;

  @Override
  public final void onFailure(Object obj, Throwable throwable) {
    Boolean bool = (Boolean) obj;
    Preference preference = owner.preference;
    if (preference != null) {
      preference.setEnabled(true);
    }
  }

  @Override
  public final void onPending(Object obj) {
    Boolean bool = (Boolean) obj;
    Preference preference = owner.preference;
    if (preference != null) {
      preference.setEnabled(false);
    }
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    Boolean bool = (Boolean) obj;
    Void voidObj = (Void) obj2;
    Preference preference = owner.preference;
    if (preference != null) {
      preference.setEnabled(true);
    }
  }

  public SwitchStateCallback(UploadPreferenceController controller) {
    owner = controller;
  }
}
