// Stand-in for OneGoogle's SelectedAccountDisc (the avatar of the selected account that opens the account menu).
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.area120.paperwork.android.R;

import unnamed.AccountChipDelegate;
import unnamed.DiscBadgeProvider;

/**
 * The selected account's disc (b), with a placeholder (a) shown until an account is there. The
 * fields keep the names the app's code uses: e is the account menu's delegate, f the badge provider
 * once badges are set up, g the largest size the disc's content may take (set from the view's
 * size; the disc's layout width, or the account disc size, until it is laid out).
 */
public class SelectedAccountDisc extends FrameLayout {
    public final View a;
    public final AccountParticleDisc b;
    public AccountChipDelegate e;
    public DiscBadgeProvider f;
    public int g;

    public SelectedAccountDisc(Context context) {
        this(context, null);
    }

    public SelectedAccountDisc(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView placeholder = new ImageView(context);
        placeholder.setImageResource(android.R.drawable.sym_def_app_icon);
        a = placeholder;
        b = new AccountParticleDisc(context);
        b.setVisibility(View.GONE);
        addView(a, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        g = getResources().getDimensionPixelSize(R.dimen.account_disc_size);
        if (attrs != null) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_width});
            try {
                if (values.peekValue(0) != null && values.peekValue(0).type == TypedValue.TYPE_DIMENSION) {
                    g = values.getDimensionPixelSize(0, g);
                }
            } finally {
                values.recycle();
            }
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        g = Math.min(width, height);
    }

    /** Shows account on the disc instead of the placeholder. */
    public void setAccount(Object account) {
        b.setAccount(account);
        b.setVisibility(account == null ? View.GONE : View.VISIBLE);
        a.setVisibility(account == null ? View.VISIBLE : View.GONE);
    }
}
