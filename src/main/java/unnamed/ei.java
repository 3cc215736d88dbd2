/*
 * Abstract base with static factories that build an AppDelegateImpl for an activity or a dialog.
 * It also keeps a shared static set a of weak references to instances, guarded by the lock object
 * b.
 */
package unnamed;

import androidx.collection.ArraySet;

import androidx.appcompat.app.AppCompatCallback;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ei {
    public static final ArraySet a = new ArraySet<>();
    public static final Object b = new Object();

    public abstract ActionBarBase a();
    public abstract void f(View view, ViewGroup.LayoutParams params);
    public abstract ActionMode2 d(ActionModeCallback callback);
    public abstract View e(int id);
    public abstract void g();
    public abstract void h();
    public abstract void i();
    public abstract void j();
    public abstract void l(int value);
    public abstract void m(View view);
    public abstract void n(View view, ViewGroup.LayoutParams params);
    public abstract void o(int value);
    public abstract void p(CharSequence text);
    public abstract void q();
    public abstract void r(int value);

    public static ei b(Activity activity, AppCompatCallback callback) {
        // An activity passes a null window and serves as both context and owner. The dialog
        // factory passes the dialog's own context and window instead.
        return new AppDelegateImpl(activity, null, callback, activity);
    }

    public static ei c(Dialog dialog, AppCompatCallback callback) {
        return new AppDelegateImpl(dialog.getContext(), dialog.getWindow(), callback, dialog);
    }

    // Removes the given instance and any cleared references from the tracked set.
    public static void k(ei delegate) {
        // Holding b keeps the scan and removals from interleaving with other code that
        // synchronizes on b.
        synchronized (b) {
            Iterator iterator = a.iterator();
            while (iterator.hasNext()) {
                ei currentDelegate = (ei) ((WeakReference) iterator.next()).get();
                if (currentDelegate == delegate || currentDelegate == null) {
                    iterator.remove();
                }
            }
        }
    }
}
