package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * The backup status of one account, as the backup card of the account menu shows it: statusData
 * gives each new status (a StateInfo), and createResources the strings, colours and icons the card
 * is drawn with for that account.
 */
public abstract class UploadStatusSource {
    public final LiveData statusData;

    protected UploadStatusSource(LiveData statusData) {
        this.statusData = statusData;
    }

    public abstract ComponentHolder createResources(Context context);
}
