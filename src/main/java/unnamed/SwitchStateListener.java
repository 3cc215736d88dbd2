/*
 * Listener that loads a Boolean setting into the owning controller's switch. Success sets the
 * checked state and enables the switch, while failure or completion disables it. All three paths
 * skip the update while the preference is still null.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

class SwitchStateListener implements FutureCallback2<Boolean> {
  final UploadPreferenceController owner;

  @Override
  public final void onSuccess(Object obj) {
    Boolean bool = (Boolean) obj;
    TwoStatePreference preference = owner.preference;
    if (preference != null) {
      // A null Boolean would throw a NullPointerException when unboxed for setChecked.
      preference.setChecked(bool);
      owner.preference.setEnabled(true);
    }
  }

  public SwitchStateListener(UploadPreferenceController controller) {
    owner = controller;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    Preference preference = owner.preference;
    if (preference != null) {
      preference.setEnabled(false);
    }
  }

  @Override
  public final void onComplete() {
    Preference preference = owner.preference;
    if (preference != null) {
      preference.setEnabled(false);
    }
  }
}
