package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

/** Gives an accessibility event's record as the androidx compat record (setSource and friends). */
public final class AccessibilityRecordHelper {
    private AccessibilityRecordHelper() {}

    public static AccessibilityRecordCompat wrap(AccessibilityEvent event) {
        return AccessibilityEventCompat.asRecord(event);
    }
}
