/*
 * Turns each upload status update for one account into the status card of the owning
 * CardsViewModel. onChanged updates the progress ring state and recomputes the status icon only
 * when the state number changes. It then builds the trailing content and calls owner.setCard with
 * either a StatusCard or an absent value. It also drops the owner's saved record for this card
 * when the state moves away from it, and schedules a delayed task after state 3 that
 * cancelPendingTask can disarm. uploadState holds the last state handled, which both onChanged and
 * the owner's recordCardState read.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Observes the upload status of one account and turns it into the status card shown by the owning
// view model.
public final class UploadObserver implements ValueObserver
{
    /**
     * Account name passed in by the owner; it is the key into owner.cardStates.
     */
    public final String cardId;
    public final CardsViewModel owner;
    private final ComponentHolder resources;
    /**
     * Icon for the current state. It is kept between calls and rebuilt only when the state number
     * changes.
     */
    private OptionalValue statusIcon = AbsentOptional.INSTANCE;
    /**
     * Last state handled by onChanged; it is 0 until the first update arrives.
     */
    public int uploadState;
    // Delayed task that is cancelled when a newer status arrives before it runs.
    private DelayedStateTask pendingTask;
    /**
     * Progress ring and description used by in-progress updates. It is reset whenever a state
     * other than 4 arrives.
     */
    public final ProgressState progressState;

    public UploadObserver(CardsViewModel owner, ComponentHolder resources, String cardId, byte[] unusedBytes, byte[] moreUnusedBytes)
    {
        this.owner = owner;
        this.resources = resources;
        progressState = new ProgressState(resources, null, null);
        this.cardId = cardId;
    }

	@Override
    public final void onChanged(Object value)
    {
		StateInfo uploadState = (StateInfo) value;
		// Any new status supersedes the delayed task left by an earlier state-3 update.
		cancelPendingTask();
		ProgressState progressState = this.progressState;
		int statusState = uploadState.state;
		// Only state 4 carries progress, and it must have uploadInfo; otherwise checkState throws
		// IllegalStateException.
		if (statusState != 4)
        {
			ProgressState.reset(progressState);

		}
		else
        {
            Preconditions.checkState(uploadState.uploadInfo.isPresent(), "Can't update progress ring without upload info present.");
            UploadInfo uploadInfo = (UploadInfo) uploadState.uploadInfo.get();
			progressState.progress = uploadInfo.progressPercentage;
			ProgressRing progressRingConfig = progressState.progressRing;
			if (progressRingConfig != null)
            {
				progressRingConfig.setProgress(progressState.progress);
			}
			ComponentHolder resources = progressState.resources;
			// The description is the in-progress title and the item count text, joined by a single
			// space.
			progressState.description = String.format("%s %s", resources.getInProgressTitle(), resources.getItemCountText(uploadInfo.remainingFilesToUpload));
		}
		int previousState = this.uploadState;
		// Entering state 3 from any state but 4 hides the card and returns before uploadState is
		// updated. The next update therefore still compares against the older state, and no
		// delayed task is scheduled.
		if (previousState != 4 && uploadState.state == 3)
        {
			owner.setCard(AbsentOptional.INSTANCE);
			return;
		}
		// The icon and the saved record are revisited only when the state number changes; repeated
		// updates with the same state keep the existing statusIcon.
		if (previousState != uploadState.state)
        {
			String str = cardId;
			// 0 stands for "no saved record for this card".
			int savedStateValue = 0;
			BackupSyncCardDecorationState savedState = (BackupSyncCardDecorationState) this.owner.cardStates.get(str);
			if (savedState != null)
            {
				savedStateValue = savedState.state;
			}
			// A saved record for a different state is removed and handed to a CardStateTask, so
			// the count of the new state starts fresh.
			if (savedStateValue != uploadState.state)
            {
				BackupSyncCardDecorationState removedState = (BackupSyncCardDecorationState) this.owner.cardStates.remove(this.cardId);
				if (removedState != null)
                {
					owner.backgroundExecutor.execute(new CardStateTask(this, removedState, 6));
				}
			}
            BackupSyncCardDecorationState currentState;
			// A new icon is built when the saved state differs, when no record remains, or when
			// the record's state is transient. Only a saved record that matches a new state of 6
			// or 9 leaves the icon absent.
			if (savedStateValue != uploadState.state || (currentState = (BackupSyncCardDecorationState) this.owner.cardStates.get(this.cardId)) == null || CardsViewModel.isTransient(currentState.state))
            {
				ComponentHolder g = this.resources;
				int status = uploadState.state;
				String metaDataText = null;
				int backGroundColorAttr = 0;
                Drawable backgroundDrawable = null;
                // The switch is on state minus one: case 5 is state 6, case 6 is state 7, case 2
                // is state 3, case 1 is state 2, and case 3 is state 4, which has no text. Any
                // other state leaves the drawable null, so statusIcon becomes absent.
                switch (status - 1) {
					case 5:
						Context context5 = (Context) g.context;
						Drawable icon = ThemeConfig.getTintedDrawable(context5, 2131230814, context5.getResources().getColor(2131100162));
                        backgroundDrawable = ComponentHolder.withBackground(icon, ((ThemeColors) g.colors).getPaletteColor(PaletteColor.DARK_YELLOW));
                        backGroundColorAttr = 2;
						metaDataText = ((Context) g.context).getString(2132083130);
						break;
					case 6:
						Object context = g.context;
						int a = ((ThemeColors) g.colors).getColor(ColorRole.COLOR_SURFACE);
						backgroundDrawable =  ComponentHolder.withBackground(ThemeConfig.getTintedDrawable((Context) context, 2131230815, a), ((ThemeColors) g.colors).getPaletteColor(PaletteColor.GREY));
						backGroundColorAttr = 5;
						metaDataText = ((Context) g.context).getString(2132083139);
						break;
					case 2:
						Object context2 = g.context;
						int color = ((ThemeColors) g.colors).getColor(ColorRole.COLOR_SURFACE);
						backgroundDrawable =  ComponentHolder.withBackground(ThemeConfig.getTintedDrawable((Context) context2, 2131230812,
								color), ((ThemeColors) g.colors).getPaletteColor(PaletteColor.GREEN));
						backGroundColorAttr = 6;
						metaDataText = g.getCompleteTitle();
						break;
					case 1:
						Object context3 = g.context;
						int color1 = ((ThemeColors) g.colors).getColor(ColorRole.COLOR_ON_SURFACE);
						backgroundDrawable =  ComponentHolder.withBackground(ThemeConfig.getTintedDrawable((Context) context3, 2131230813, color1),
                                ((ThemeColors) g.colors).getColor(ColorRole.COLOR_SURFACE));
						backGroundColorAttr = 7;
                        metaDataText = g.getWaitingTitle();
						break;
					case 3:
						Object context4 = g.context;
						int color2 = ((ThemeColors) g.colors).getColor(ColorRole.COLOR_SURFACE);
						backgroundDrawable =  ComponentHolder.withBackground(ThemeConfig.getTintedDrawable((Context) context4, 2131230815, color2),
                                ((ThemeColors) g.colors).getColor(ColorRole.COLOR_PRIMARY_GOOGLE));
						backGroundColorAttr = 4;
						break;
				}
                OptionalValue insertResult = AbsentOptional.INSTANCE;
                if (backgroundDrawable != null)
                {
                    insertResult = OptionalValue.of(new StatusIcon(backgroundDrawable, metaDataText, backGroundColorAttr));
                }
				statusIcon = insertResult;
			}
			else
            {
				statusIcon = AbsentOptional.INSTANCE;
			}
		}
        OptionalValue uploadButtonConfig;
        CardContent progressViewModel = progressState;
        ComponentHolder g = this.resources;
        CompletionContent completionContent = new CompletionContent(g, null, null);
        String trailingText;
        // Trailing content depends on the state. State 3 shows the completion content, state 4
        // shows the progress ring with its description, and every other state has none.
        switch (uploadState.state - 1)
        {
            case 2:
                progressViewModel = completionContent;
                trailingText = null;
                break;
            case 3:
                trailingText = progressState.description;
                break;
            default:
                progressViewModel = null;
                trailingText = null;
                break;

        }
        uploadButtonConfig = progressViewModel == null ? AbsentOptional.INSTANCE : OptionalValue.of(new TrailingContent(null, progressViewModel, trailingText));
        CardModel owner = this.owner;
        OptionalValue optional2 = this.statusIcon;
        // An absent statusIcon hides the whole card, even when trailing content exists.
        if (!optional2.isPresent())
        {
            owner.setCard(AbsentOptional.INSTANCE);
        }
        else
        {
            owner.setCard(OptionalValue.of(new StatusCard((StatusIcon) optional2.get(), uploadButtonConfig)));
        }
        // After state 3 is shown, a task is posted for PROGRESS_DELAY_MILLIS. A later update or an
        // account change disarms it through cancelPendingTask.
        if (uploadState.state == 3)
        {
			this.pendingTask = new DelayedStateTask(this);
			ThreadChecks.postDelayed(this.pendingTask, CardsViewModel.PROGRESS_DELAY_MILLIS);
        }
		// Stored last, so that every comparison above uses the previous state.
		this.uploadState = uploadState.state;
	}

    // Marks the scheduled task as cancelled so it does nothing when it runs, and forgets it.
	public final void cancelPendingTask()
    {
		DelayedStateTask runnable = this.pendingTask;
		if (runnable != null)
        {
			runnable.cancelled = true;
			this.pendingTask = null;
		}
	}
}
