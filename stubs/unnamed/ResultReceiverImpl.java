// Stand-in for Play Core's result receiver of the review dialog (it completes the review task when PlayCoreDialogWrapperActivity reports back).
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Completes the task of taskSource, with no result, when the review dialog reports any result. */
public class ResultReceiverImpl extends ResultReceiver {
    private final TaskSource taskSource;

    public ResultReceiverImpl(Handler handler, TaskSource taskSource, Object unused) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        Completer task = taskSource.task;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
        }
        task.setResult(null);
    }
}
