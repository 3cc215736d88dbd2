/*
 * Wraps one intent for an IntentProcessor; of rejects a null intent, and the private constructor
 * leaves of as the only way in.
 */
package unnamed;

import android.content.Intent;

/** An intent handed to an IntentProcessor. */
public final class IntentRequest {
    public final Intent intent;

    private IntentRequest(Intent intent) {
        this.intent = intent;
    }

    public static IntentRequest of(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("intent");
        }
        return new IntentRequest(intent);
    }
}
