/*
 * Holds the parts of either an event engine or a popup menu, with the field types fixed by which
 * constructor ran. The no-argument form wires an EventManager, a queue and a bridge. It then
 * registers CallableTask indexes 0 and 2 under internal names, so the engine can create a result
 * wrapper over the bridge and an event logger over the queue.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPopupHelper;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class EventHost {
    public final Object bridge;
    public final Object engine;
    public final Object queue;
    public Object result;

    public EventHost() {
        EventManager manager = new EventManager();
        this.engine = manager;
        this.result = manager.createResult();
        this.queue = new EventQueue();
        this.bridge = new EventBridge((byte[]) null);
        ((EventManager) this.engine).register("internal.registerCallback", new CallableTask(this, 0));
        ((EventManager) this.engine).register("internal.eventLogger", new CallableTask(this, 2));
    }

    public final boolean hasPendingEvents() {
        return !((EventQueue) this.queue).pendingEvents.isEmpty();
    }

    public final boolean isDirty() {
        EventQueue b = (EventQueue) this.queue;
        // Dirty when the queue's current state differs, by equals, from its saved one.
        return !b.current.equals(b.saved);
    }

    public final void registerCallable(String str, Callable callable) {
        ((EventManager) this.engine).register(str, callable);
    }

    public EventHost(Context context, View view) {
        this.engine = context;
        this.queue = new MenuBuilder(context);
        ((MenuBuilder) this.queue).setCallback(new MenuCallback(this, 2, null));
        this.bridge = new MenuPopupHelper(context, (MenuBuilder) this.queue, view, false, R.attr.menuPopupStyle);
        ((MenuPopupHelper) this.bridge).setGravity(0);
        ((MenuPopupHelper) this.bridge).setOnDismissListener(new MenuHelper());
    }
}
