package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;

/**
 * The tasks an activity holds back until its biometric check is through: runTask() runs each on
 * the main thread, after what is already queued there.
 */
public class DelayedGroup {
    public final FragmentActivity host;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedGroup(FragmentActivity host) {
        this.host = host;
    }

    public void runTask(Runnable task) {
        handler.post(task);
    }
}
