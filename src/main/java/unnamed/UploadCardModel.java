package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * The backup status card of the account menu, as live data the card's views observe: icon, title,
 * subtitle, action labels, whether it is loading, the progress detail, the click listener and the
 * last log event.
 * UploadStateObserver fills it from each UploadStatus; lastState is the state shown last.
 */
public final class UploadCardModel implements ClickableCard {
    public final Context context;
    public final ComponentHolder resources;
    /** Shown while an upload is in progress; its level follows the upload's progress. */
    public final Drawable progressDrawable;
    public final MutableLiveData loading = new MutableLiveData(false);
    public final MutableLiveData progressDetail = new MutableLiveData(OptionalValue.absent());
    public final MutableLiveData icon = new MutableLiveData();
    public final MutableLiveData title = new MutableLiveData();
    public final MutableLiveData subtitle = new MutableLiveData(OptionalValue.absent());
    public final MutableLiveData actions = new MutableLiveData();
    public final MutableLiveData clickListener = new MutableLiveData();
    /** The card's last log event (an extension holding a CardEventLog), for the card's logger. */
    public final MutableLiveData logEvent = new MutableLiveData(OptionalValue.absent());
    public int lastState;
    /** The icon animation running now, stopped before the icon changes. */
    public Animatable runningAnimation;

    public UploadCardModel(Context context, ComponentHolder resources, Drawable progressDrawable) {
        this.context = context;
        this.resources = resources;
        this.progressDrawable = progressDrawable;
    }

    public void setIcon(IconSource source) {
        AccountMenuUtils.setLiveDataValue(icon, source);
    }

    public void setTitle(TitleText text) {
        AccountMenuUtils.setLiveDataValue(title, text);
    }

    public void setSubtitle(OptionalValue text) {
        AccountMenuUtils.setLiveDataValue(subtitle, text);
    }

    public void setActions(java.util.List labels) {
        AccountMenuUtils.setLiveDataValue(actions, labels);
    }

    /** The subtitle says how many items are left to back up; none without upload info. */
    public void setUploadSubtitle(OptionalValue uploadInfo) {
        if (!uploadInfo.isPresent()) {
            setSubtitle(OptionalValue.absent());
            return;
        }
        int remaining = ((UploadInfo) uploadInfo.get()).remainingFilesToUpload;
        setSubtitle(OptionalValue.of(resources.getItemCountText(remaining)));
    }

    /** Sets the progress drawable's level (0 to 10000) from the upload's progress. */
    public void updateProgress(OptionalValue uploadInfo) {
        if (uploadInfo.isPresent() && progressDrawable != null) {
            float percentage = ((UploadInfo) uploadInfo.get()).progressPercentage;
            int level = Math.round(Math.max(0f, Math.min(100f, percentage)) * 100f);
            progressDrawable.setLevel(level);
        }
    }

    /** Starts drawable's animation, if it has one, and remembers it so it can be stopped. */
    public void startAnimation(Drawable drawable) {
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            animatable.start();
            runningAnimation = animatable;
        }
    }

    @Override
    public void setCardClickListener(View.OnClickListener listener) {
        AccountMenuUtils.setLiveDataValue(clickListener, listener);
    }
}
