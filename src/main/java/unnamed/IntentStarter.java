/*
 * Starts activities and routes launch failures to a caller-supplied Consumer.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

public final class IntentStarter {
    public final static Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/util/IntentStarter");

    public static void startActivity(Context context, Intent intent, Consumer onExceptionListener) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            onExceptionListener.accept(e);
        }
    }

    public static void startActivityInPackage(Context context, Intent intent, String packageName) {
        // The intent is changed in place; on failure, the kind-0 IntentLaunchConsumer retries the
        // same object with the package cleared.
        intent.setPackage(packageName);
        startActivity(context, intent, new IntentLaunchConsumer(intent, context, 0));
    }
}
