// Stand-in for OneGoogle's AccountParticleDisc (the round avatar of an account, with optional badge and rings); here it shows a generic avatar for the local account.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Badge;
import unnamed.BadgeHolder;
import unnamed.DiscDecorations;

/**
 * A round avatar (a) of the account o. It may carry a badge (d, when badges are allowed: f) and
 * ring decorations (when rings are allowed). The members keep the names the app's code uses: q()
 * initializes the disc with its flag manager and account store, f(logger) keeps the event logger,
 * j() allows badges, e()/h() add and remove account listeners, l()/m()/g()/n() refresh the
 * badge, the content description, the avatar and the whole disc.
 */
public class AccountParticleDisc extends FrameLayout {
    /** The avatar image. */
    public final ImageView a;
    /** The badge shown on the avatar, when badges are allowed. */
    public BadgeHolder d;
    /** The account shown. */
    public Object o;
    /** Whether badges are allowed, and the badge source once set. */
    public boolean f;
    public Object h;
    /** Whether a ring source is set. */
    public boolean n;
    public boolean allowRings;
    public final DiscDecorations decorations = new DiscDecorations();
    private final CopyOnWriteArrayList<Object> accountListeners = new CopyOnWriteArrayList<>();
    private Object eventLogger;
    private Object flagManager;
    private Object accountStore;

    public AccountParticleDisc(Context context) {
        this(context, null);
    }

    public AccountParticleDisc(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new ImageView(context);
        a.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a.setImageResource(android.R.drawable.sym_def_app_icon);
        addView(a, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The badge to show for account: none for an account that has nothing to report. */
    public static Badge p(Object account) {
        return null;
    }

    /** Initializes the disc with the app's flag manager and account store. */
    public void q(Object flagManager, Object accountStore) {
        this.flagManager = flagManager;
        this.accountStore = accountStore;
    }

    public void f(Object eventLogger) {
        this.eventLogger = eventLogger;
    }

    /** Allows (or forbids) badges on the disc. */
    public void j(boolean allowBadges) {
        this.f = allowBadges;
        if (allowBadges && d == null) {
            d = new BadgeHolder(this);
        }
    }

    /** Shows account on the disc. */
    public void setAccount(Object account) {
        this.o = account;
        n();
    }

    public void e(Object listener) {
        accountListeners.addIfAbsent(listener);
    }

    public void h(Object listener) {
        accountListeners.remove(listener);
    }

    /** Makes the disc ready for use once its options are set. */
    public void a() {
        n();
    }

    /** Refreshes the badge. */
    public void l() {
        if (d != null) {
            d.badge = p(o);
        }
    }

    /** Refreshes the description read out for the disc. */
    public void m() {
        setContentDescription(o == null ? null : o.toString());
    }

    /** Refreshes the avatar. */
    public void g() {
        a.invalidate();
    }

    /** Refreshes everything the disc shows. */
    public void n() {
        l();
        m();
        g();
        refreshRings();
    }

    /** Redraws the ring decorations. */
    public void refreshRings() {
        invalidate();
    }
}
