// Stand-in for TikTok's modal account selector AccountView (one account row of the account picker: avatar, name, e-mail).
package com.google.apps.tiktok.account.ui.modalselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.area120.paperwork.android.R;

/** One account of the account picker: its avatar, name and e-mail address. */
public class AccountView extends LinearLayout {
  public AccountView(Context context) {
    this(context, null);
  }

  public AccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    ImageView avatar = new ImageView(context);
    avatar.setId(R.id.account_avatar);
    avatar.setImageResource(android.R.drawable.sym_def_app_icon);
    addView(avatar);
    LinearLayout names = new LinearLayout(context);
    names.setOrientation(VERTICAL);
    TextView name = new TextView(context);
    name.setId(R.id.account_name);
    names.addView(name);
    TextView email = new TextView(context);
    email.setId(R.id.account_email);
    names.addView(email);
    addView(names);
  }
}
