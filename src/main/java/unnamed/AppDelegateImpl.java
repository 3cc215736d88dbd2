package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's AppCompat delegate (ei) for an activity or a dialog: every call goes to androidx's own
 * delegate for the same host. The short names are ei's: e findViewById, f addContentView, l/m/n
 * setContentView (layout, view, view with params), p setTitle, o setLocalNightMode, r
 * requestWindowFeature, g installViewFactory, h invalidateOptionsMenu, i onStart, j onStop, q
 * onDestroy. The androidx delegate keeps its own action bar and action modes, so a() and d()
 * have none of ei's kind to give.
 */
public final class AppDelegateImpl extends ei {
  private final AppCompatDelegate delegate;

  public AppDelegateImpl(Context context, Window window, AppCompatCallback callback, Object host) {
    if (host instanceof Activity) {
      delegate = AppCompatDelegate.create((Activity) host, callback);
    } else if (host instanceof Dialog) {
      delegate = AppCompatDelegate.create((Dialog) host, callback);
    } else {
      delegate = AppCompatDelegate.create(context, window, callback);
    }
  }

  @Override
  public ActionBarBase a() {
    return null;
  }

  @Override
  public void f(View view, ViewGroup.LayoutParams params) {
    delegate.addContentView(view, params);
  }

  @Override
  public ActionMode2 d(ActionModeCallback callback) {
    return null;
  }

  @Override
  public View e(int id) {
    return delegate.findViewById(id);
  }

  @Override
  public void g() {
    delegate.installViewFactory();
  }

  @Override
  public void h() {
    delegate.invalidateOptionsMenu();
  }

  @Override
  public void i() {
    delegate.onStart();
  }

  @Override
  public void j() {
    delegate.onStop();
  }

  @Override
  public void l(int layoutResId) {
    delegate.setContentView(layoutResId);
  }

  @Override
  public void m(View view) {
    delegate.setContentView(view);
  }

  @Override
  public void n(View view, ViewGroup.LayoutParams params) {
    delegate.setContentView(view, params);
  }

  @Override
  public void o(int mode) {
    delegate.setLocalNightMode(mode);
  }

  @Override
  public void p(CharSequence title) {
    delegate.setTitle(title);
  }

  @Override
  public void q() {
    delegate.onDestroy();
  }

  @Override
  public void r(int featureId) {
    delegate.requestWindowFeature(featureId);
  }
}
