package unnamed;

import android.view.View;

/** The click notifier used when none is configured: it does nothing. */
public enum ClickNotifier {
    INSTANCE;

    public final void onClick(View view) {}
}
