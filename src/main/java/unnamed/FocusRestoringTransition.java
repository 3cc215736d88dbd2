/*
 * Acts on the state in field f. For 2, it saves the fragment view's focused descendant into the
 * fragment's animation info. If the view has no parent, it calls the manager's b() and zeroes the
 * view's alpha. A view that is fully transparent yet VISIBLE is made INVISIBLE, and then its alpha
 * is set to postOnViewCreatedAlpha, or to 1 when there is no animation info. For 3, it clears
 * focus on the fragment's view; other values do nothing.
 */
package unnamed;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import android.util.Log;
import android.view.View;

final class FocusRestoringTransition extends dj {
    private final cw manager;

    public FocusRestoringTransition(int finalState, int lifecycleImpact, cw fragment, CancellationSignal cancellationSignal) {
        super(finalState, lifecycleImpact, fragment.a, cancellationSignal);
        this.manager = fragment;
    }

    @Override
    public void a() {
        // The superclass step runs before the manager's e().
        super.a();
        manager.e();
    }

    @Override
    public void b() {
        if (f == 2) {
            Fragment fragment = manager.a;
            View focusedView = fragment.getView().findFocus();
            if (focusedView != null) {
                FragmentAnimationInfo.ensure(fragment).focusedView = focusedView;
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for that tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "requestFocus: Saved focused view " + focusedView + " for Fragment " + fragment);
                }
            }
            View view = this.a.requireView();
            if (view.getParent() == null) {
                this.manager.b();
                view.setAlpha(0.0f);
            }
            // This check runs after the zero alpha set above, so a view that had no parent always
            // ends up INVISIBLE before its alpha is restored below.
            if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
            FragmentAnimationInfo animationInfo = FragmentAnimationInfo.of(fragment);
            view.setAlpha(animationInfo == null ? 1.0f : animationInfo.postOnViewCreatedAlpha);
        } else if (f == 3) {
            Fragment fragment = manager.a;
            View view = fragment.requireView();
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Clearing focus " + view.findFocus() + " on view " + view + " for Fragment " + fragment);
            }
            view.clearFocus();
        }
    }
}
