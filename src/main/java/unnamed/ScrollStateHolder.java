package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The state of a biometric prompt that outlives its fragment: what the prompt shows, how it
 * authenticates and where it is in the flow. pending is cleared once a posted step has run.
 */
public final class ScrollStateHolder extends ViewModel {
  public Object promptInfo;
  public Object cryptoObject;
  public CharSequence negativeTextOverride;
  public CharSequence title;
  public CharSequence subtitle;
  public boolean usingLegacyCredential;
  public boolean confirmingCredential;
  public boolean delayPrompt;
  public boolean pending;

  public final CharSequence getTitle() {
    return this.title;
  }

  public final CharSequence getSubtitle() {
    return this.subtitle;
  }
}
