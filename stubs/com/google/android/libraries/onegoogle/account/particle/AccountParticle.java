// Stand-in for OneGoogle's AccountParticle (one account row: avatar disc, name and e-mail); here it shows what the account converter gives.
package com.google.android.libraries.onegoogle.account.particle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.area120.paperwork.android.R;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AccountConverter;

/**
 * One account row (layout account_list_row): the avatar disc i, the name j and the e-mail k. The
 * row's binder m shows an account; l is true while the row is bound, and a()/b() add and remove
 * the row's interaction listeners.
 */
public class AccountParticle extends LinearLayout {
  /** Shows an account on the row. */
  public final class Binder {
    public Object account;

    public void l(Object account) {
      this.account = account;
      AccountConverter converter = AccountParticle.this.converter;
      if (j != null) {
        j.setText(converter != null ? converter.displayName(account) : String.valueOf(account));
      }
      if (k != null) {
        k.setText(converter != null ? converter.accountName(account) : "");
      }
      i.setAccount(account);
    }
  }

  public AccountParticleDisc i;
  public TextView j;
  public TextView k;
  public boolean l;
  public final Binder m = new Binder();
  public AccountConverter converter;
  public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

  public AccountParticle(Context context) {
    this(context, null);
  }

  public AccountParticle(Context context, AttributeSet attrs) {
    super(context, attrs);
    i = new AccountParticleDisc(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    j = findViewById(R.id.account_name);
    k = findViewById(R.id.account_email);
    // The disc takes the avatar's place in the row.
    View avatar = findViewById(R.id.account_avatar);
    if (avatar != null) {
      ViewGroup parent = (ViewGroup) avatar.getParent();
      int index = parent.indexOfChild(avatar);
      ViewGroup.LayoutParams params = avatar.getLayoutParams();
      parent.removeViewAt(index);
      parent.addView(i, index, params);
    }
  }

  /** Adds an interaction listener. */
  public void a(Object listener) {
    listeners.addIfAbsent(listener);
  }

  /** Removes an interaction listener. */
  public void b(Object listener) {
    listeners.remove(listener);
  }
}
