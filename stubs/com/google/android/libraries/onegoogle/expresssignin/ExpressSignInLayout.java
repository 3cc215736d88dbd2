// Stand-in for OneGoogle's ExpressSignInLayout (the one-tap "continue as" sign-in panel); Google sign-in is not available off Play services, so it never offers or grants a sign-in.
package com.google.android.libraries.onegoogle.expresssignin;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The sign-in panel. With no Google sign-in on this device it has no account to offer: it stays
 * hidden, and every request to show or continue is dropped. The members keep the names the app's
 * code uses: e() hands it sign-in data, f()/h() show or hide its progress, k() shows an account,
 * m() refreshes it, n() logs an event, r is its running animation and f its model.
 */
public class ExpressSignInLayout extends FrameLayout {
    /** The account the panel offers: none here. */
    public static final class Offer {
        public Object a() {
            return null;
        }

        public Object b() {
            return null;
        }
    }

    /** The panel's model: the offer it shows. */
    public static final class Model {
        public final Offer a = new Offer();
    }

    public final Model f = new Model();
    public AnimatorSet r;
    private boolean progressShown;

    public ExpressSignInLayout(Context context) {
        this(context, null);
    }

    public ExpressSignInLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** Sign-in data arrives for the panel; there is nothing to sign in to, so it stays hidden. */
    public void e(Object signInData, Object account) {
        setVisibility(View.GONE);
    }

    public void f(boolean showProgress) {
        progressShown = showProgress;
    }

    public void h(boolean showProgress) {
        progressShown = showProgress;
    }

    public boolean isProgressShown() {
        return progressShown;
    }

    /** Shows account (with its info) as the one to continue with; with none, the panel stays hidden. */
    public void k(Object account, Object info) {
        setVisibility(account == null ? View.GONE : View.VISIBLE);
    }

    public void m() {
        k(f.a.b(), f.a.a());
    }

    /** An interaction event for the panel's log; nothing is logged off-device. */
    public void n(int event) {
    }
}
