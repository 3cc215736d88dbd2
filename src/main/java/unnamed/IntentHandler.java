package unnamed;

import android.content.Intent;

/**
 * Takes the intents a running activity receives (onNewIntent). A null intent is dropped; any
 * other is handed on to the activity's own handling, which runs at once on the
 * calling (main) thread.
 */
public final class IntentHandler {
  public IntentHandler() {}

  public void handleIntent(Intent intent, Runnable onIntent) {
    if (intent == null) {
      return;
    }
    onIntent.run();
  }
}
