package unnamed;

import android.view.View;

/**
 * How a ViewStateRecord is bound to its view: told when the view is attached to or detached from
 * its window (ViewStateTag is the binding).
 */
public interface ViewStateBinding extends View.OnAttachStateChangeListener {}
