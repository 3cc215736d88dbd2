package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The scanner's settings screen, opened from the editor's menu: it shows SettingsFragment2 (PDF
 * paper size and orientation, default enhancement, JPEG quality) as its whole content.
 */
public final class SettingsActivity extends Activity {
    private static final String FRAGMENT_TAG = "SCANNER_SETTINGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (getFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment2(), FRAGMENT_TAG)
                    .commit();
        }
    }
}
