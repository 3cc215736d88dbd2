package unnamed;

import com.google.android.material.snackbar.Snackbar;

/** Shows one snackbar at a time: showing a new one dismisses the one before. */
public final class SnackbarManager {
    public static final SnackbarManager INSTANCE = new SnackbarManager();

    private Snackbar current;

    private SnackbarManager() {
    }

    public synchronized void show(Snackbar snackbar) {
        if (current != null && current != snackbar) {
            current.dismiss();
        }
        current = snackbar;
        snackbar.show();
    }

    public synchronized void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
