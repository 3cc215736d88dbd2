/*
 * Shows a snackbar on the fragment's root view when a result-less operation settles, with one
 * message string for success and another for failure. If rootView is null at that moment, the
 * outcome is dropped without a message.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

class ReviewSnackbarCallback implements FutureCallback {
    final StackOverviewFragment fragment;

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void unused = (Void) obj;
        Void unused2 = (Void) obj2;
        View view = this.fragment.rootView;
        if (view == null) {
            return;
        }
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(view, 2132082750, 0).show();
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void unused = (Void) obj;
        View view = this.fragment.rootView;
        if (view == null) {
            return;
        }
        Snackbar.make(view, 2132082753, 0).show();
    }

    public ReviewSnackbarCallback(StackOverviewFragment stackOverviewFragment) {
        this.fragment = stackOverviewFragment;
    }
}
