/*
 * On each resume, posts PostRunnable 9 to the main handler after 1500 ms.
 */
package unnamed;

public final class ResumeFragment extends androidx.fragment.app.Fragment {
    @Override
    public final void onResume() {
        super.onResume();
        AccessibilityUtils.MAIN_HANDLER.postDelayed(new PostRunnable(this, 9), 1500);
    }
}
