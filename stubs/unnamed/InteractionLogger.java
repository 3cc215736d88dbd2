// Stand-in for OneGoogle's visual-element interaction logger (logs taps on account-menu views to Google's logging; nothing is logged here).
package unnamed;

import android.view.View;

/** Logs an interaction (a tap) with a view. */
public interface InteractionLogger {
  /** Logs nothing. */
  InteractionLogger NONE = (interaction, view) -> {};

  void logInteraction(Object interaction, View view);
}
