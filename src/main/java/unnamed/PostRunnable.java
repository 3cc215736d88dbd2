package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import com.google.bionics.scanner.ui.ImeAwareEditText;

/**
 * A task posted to a thread's queue; the kind picks the action:
 * <ul>
 *   <li>2, 3: the stack screen's selection mode started or finished; the list is drawn again.
 *   <li>8: the editor, resumed, shows the mode it is in.
 *   <li>9: a resumed fragment's view is announced to accessibility services.
 *   <li>10: a view is announced to accessibility services.
 *   <li>11: the rectifier batch tells its listener it is idle.
 *   <li>12: the input method is restarted for an edit text that asked for it.
 *   <li>17: the camera is opened on the camera manager's handler.
 * </ul>
 */
public final class PostRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public PostRunnable(StackFragmentPeer peer, int kind) {
        this.kind = kind;
        this.target = peer;
    }

    public PostRunnable(EditorActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public PostRunnable(ResumeFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    public PostRunnable(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    public PostRunnable(RectifierBatch batch, int kind) {
        this.kind = kind;
        this.target = batch;
    }

    public PostRunnable(ImeAwareEditText editText, int kind) {
        this.kind = kind;
        this.target = editText;
    }

    public PostRunnable(CameraManager2 cameraManager, int kind) {
        this.kind = kind;
        this.target = cameraManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
            case 3:
                ((StackFragmentPeer) target).refreshElements();
                return;
            case 8: {
                EditorActivity activity = (EditorActivity) target;
                activity.switchMode(activity.pendingEditState);
                return;
            }
            case 9: {
                View view = ((ResumeFragment) target).getView();
                if (view != null) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                return;
            }
            case 10:
                ((View) target).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            case 11:
                ((RectifierBatch) target).notifyIdle();
                return;
            case 12: {
                ImeAwareEditText editText = (ImeAwareEditText) target;
                if (editText.pendingImeRestart) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.restartInput(editText);
                    }
                    editText.pendingImeRestart = false;
                }
                return;
            }
            default: {
                CameraManager2 cameraManager = (CameraManager2) target;
                cameraManager.provider.open(cameraManager.handler);
                return;
            }
        }
    }
}
