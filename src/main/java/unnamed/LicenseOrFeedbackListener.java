/*
 * A preference click listener whose int, fixed at construction, picks which of two activities to
 * start from the stored context.
 */
package unnamed;

import androidx.preference.Preference.OnPreferenceClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;

/** Opens the open-source licenses screen (action 0) or starts a feedback e-mail (any other action). */
public final class LicenseOrFeedbackListener implements OnPreferenceClickListener {
    public final Context context;
    private final int action;

    public LicenseOrFeedbackListener(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.action;
        if (i != 0) {
            Context context = this.context;
            // SENDTO with a mailto URI leaves the choice of e-mail app to the user. No subject or
            // body is set.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            context.startActivity(intent);
            // Both branches return false, so the click is reported as unhandled and the
            // preference's own click handling still runs after the activity starts.
            return false;
        }
        Context context2 = this.context;
        context2.startActivity(new Intent(context2, LicenseMenuActivity.class));
        return false;
    }
}
