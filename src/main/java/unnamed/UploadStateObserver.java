/*
 * Maps each StateInfo update onto the fields of an UploadCardModel: the loading flag, icon, title,
 * subtitle, actions, progress detail and a card log event. State 1 only sets loading. For any
 * other state, the icon is rebuilt only when the state differs from view.lastState, while title,
 * subtitle and actions are set on every update. Each call ends by storing the state in
 * view.lastState and publishing a CardEventLog whose nested Dimensions carries a code derived from
 * the state.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.support.v4.widget.CircularProgressDrawable;

import com.google.common.base.Preconditions;

import android.content.Context;
import android.graphics.drawable.Animatable;

public final class UploadStateObserver implements ValueObserver
{
    /**
     * Card model this observer writes into; onChanged also reads and writes its lastState and
     * runningAnimation.
     */
    public final UploadCardModel view;

    public UploadStateObserver(UploadCardModel instance)
    {
        view = instance;
    }

    @Override
    public final void onChanged(Object newUncastedState)
    {
        UploadCardModel view = this.view;
        StateInfo newState = (StateInfo) newUncastedState;
        // State 1 means loading; its icon, text and progress detail are left as they were.
        boolean z = newState.state == 1;
        AccountMenuUtils.setLiveDataValue(view.loading, z);
        int i = 4;
        if (!z)
        {
            OptionalValue uploadInfo = newState.uploadInfo;
            int state = newState.state;
            // If the state is unchanged, only an in-progress update (state 4) needs new progress
            // numbers, and the icon stays.
            if (state == view.lastState)
            {
                if (state == 4)
                {
                    view.updateProgress(uploadInfo);
                }
            }
            else
            {
                // A running animation from the previous icon is stopped before the icon is
                // replaced, so the old icon does not keep animating.
                Animatable animation = view.runningAnimation;
                if (animation != null)
                {
                    animation.stop();
                    view.runningAnimation = null;
                }
                // Cases are state minus one. Case 0 is state 1, which the loading check above
                // already excludes, so reaching it throws.
                switch (state - 1)
                {
                    case 0:
                        throw new IllegalStateException("INITIAL state should not reach this method");
                    case 1:
                    {
                        ComponentHolder resources = view.resources;
                        int color = ((ThemeColors) resources.colors).getColor(ColorRole.COLOR_ON_SURFACE);
                        view.setIcon(IconSource.ofDrawable(ThemeConfig.getTintedDrawable((Context) resources.context, 2131231018, color)));
                        break;
                    }
                    case 2:
                        view.setIcon(IconSource.ofDrawable(view.resources.getCompleteIcon()));
                        break;
                    // State 4 shows the shared progress drawable, starts its animation and fills
                    // in the progress from uploadInfo.
                    case 3:
                        view.setIcon(IconSource.ofDrawable(view.progressDrawable));
                        view.startAnimation(view.progressDrawable);
                        view.updateProgress(uploadInfo);
                        break;
                    case 4:
                    {
                        ComponentHolder resources = view.resources;
                        // State 5 gets a fresh spinner sized by screen density. For example,
                        // density 2.0 gives a 5 px stroke, a 15 px center radius and a 20 px arrow
                        // width, while the arrow keeps its current height.
                        CircularProgressDrawable spinner = new CircularProgressDrawable((Context) resources.context);
                        float density = ((Context) resources.context).getResources().getDisplayMetrics().density;
                        spinner.setStrokeWidth(2.5F * density);
                        spinner.setCenterRadius(7.5F * density);
                        spinner.setArrowDimensions(density * 10.0F, spinner.getArrowHeight());
                        spinner.invalidateSelf();
                        int[] colors = new int[1];
                        colors[0] = ((ThemeColors) resources.colors).getColor(ColorRole.COLOR_PRIMARY_GOOGLE);
                        // Also goes back to the first color.
                        spinner.setColorSchemeColors(colors);
                        spinner.invalidateSelf();
                        view.setIcon(IconSource.ofDrawable(spinner));
                        view.startAnimation(spinner);
                        break;
                    }
                    case 5:
                    {
                        ComponentHolder resources = view.resources;
                        // State 6 picks one of two drawables depending on whether the theme is
                        // dark; neither is tinted.
                        int iconRes = true != ((ThemeColors) resources.colors).isDarkTheme ? 2131231095 : 2131231096;
                        view.setIcon(IconSource.ofDrawable(ThemeConfig.getDrawable((Context) resources.context, iconRes)));
                        break;
                    }
                    case 6:
                    {
                        ComponentHolder resources = view.resources;
                        int color = ((ThemeColors) resources.colors).getColor(ColorRole.COLOR_ON_SURFACE);
                        view.setIcon(IconSource.ofDrawable(ThemeConfig.getTintedDrawable((Context) resources.context, 2131231067, color)));
                        break;
                    }
                    default:
                        break;
                }
            }
            // Title, subtitle and actions are set on every non-loading update, even when the state
            // is unchanged.
            switch (state - 1)
            {
                case 0:
                    throw new IllegalStateException("INITIAL state should not reach this method");
                case 1:
                {
                    view.setTitle(TitleText.of(view.resources.getWaitingTitle()));
                    view.setSubtitle(newState.customDescription);
                    ComponentHolder resources = view.resources;
                    // State 2 offers two actions, state 6 offers two others, and states 3, 4, 5
                    // and 7 clear the actions.
                    view.setActions(ImmutableList.of(((Context) resources.context).getString(2132083136), ((Context) resources.context).getString(2132083137)));
                    break;
                }
                case 2:
                    view.setTitle(TitleText.of(view.resources.getCompleteTitle()));
                    view.setSubtitle(AbsentOptional.INSTANCE);
                    view.setActions(ImmutableList.of());
                    break;
                case 3:
                    view.setTitle(TitleText.of(view.resources.getInProgressTitle()));
                    view.setUploadSubtitle(uploadInfo);
                    view.setActions(ImmutableList.of());
                    break;
                case 4:
                    view.setTitle(TitleText.of(((Context) view.resources.context).getString(2132083140)));
                    view.setUploadSubtitle(uploadInfo);
                    view.setActions(ImmutableList.of());
                    break;
                case 5:
                {
                    // State 6 must carry uploadInfo. Its remaining file count both picks the
                    // plural form and fills the title; for example, 3 remaining gives the plural
                    // text formatted with 3.
                    Preconditions.checkState(uploadInfo.isPresent(), "Failure state has to have UploadInfo for context.");
                    ComponentHolder resources = view.resources;
                    int itemCount = ((UploadInfo) uploadInfo.get()).remainingFilesToUpload;
                    view.setTitle(TitleText.of(((Context) resources.context).getResources().getQuantityString(2131951626, itemCount, Integer.valueOf(itemCount))));
                    view.setSubtitle(OptionalValue.of(((Context) view.resources.context).getString(2132083133)));
                    ComponentHolder resources2 = view.resources;
                    view.setActions(ImmutableList.of(((Context) resources2.context).getString(2132083131), ((Context) resources2.context).getString(2132083132)));
                    break;
                }
                case 6:
                    view.setTitle(TitleText.of(((Context) view.resources.context).getString(2132083135)));
                    view.setUploadSubtitle(uploadInfo);
                    view.setActions(ImmutableList.of());
                    break;
                default:
                    break;
            }
            // Progress detail is the uploaded item drawable in state 4 and absent in every other
            // non-loading state. During state 1 it keeps its previous value.
            OptionalValue progressDetail = AbsentOptional.INSTANCE;
            if (newState.state == 4)
            {
                Preconditions.checkState(newState.uploadInfo.isPresent(), "In progress state must have upload info.");
                progressDetail = ((UploadInfo) newState.uploadInfo.get()).uploadedItemDrawable;
            }
            AccountMenuUtils.setLiveDataValue(view.progressDetail, progressDetail);
        }
        int state = newState.state;
        // lastState is updated even in state 1, so leaving loading always counts as a state change
        // and rebuilds the icon.
        view.lastState = state;
        // Maps the state to a log code before one is subtracted: 2→2, 3→3, 4→5, 5→4 (the initial
        // i), 6→7, 7→6, and anything else→1. After i-- the stored value is one lower; for example,
        // state 4 logs 4 and state 1 logs 0.
        switch (state - 1)
        {
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 5;
                break;
            case 4:
                break;
            case 5:
                i = 7;
                break;
            case 6:
                i = 6;
                break;
            default:
                i = 1;
                break;
        }
        // Publish the state as a card log event.
        ProtoBuilder builder = Dimensions.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance is mutated directly, so any built state is first copied on write.
        // The same guard is repeated for each builder below.
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Dimensions dimensions = (Dimensions) builder.instance;
        i--;
        dimensions.height_ = i;
        // Each |= on width_, revision_ and bitField sets one bit alongside the field just written,
        // before build() produces the message.
        dimensions.width_ |= 1;
        Dimensions dimensions2 = (Dimensions) builder.build();
        GeneratedExtension extension = CardEventExtensions.CARD_EVENT;
        ProtoBuilder builder2 = CardEventLog.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder builder3 = Bounds.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt)
        {
            builder3.copyOnWrite();
            builder3.isBuilt = false;
        }
        Bounds bounds = (Bounds) builder3.instance;
        bounds.size_ = dimensions2;
        bounds.revision_ |= 0x20;
        Bounds bounds2 = (Bounds) builder3.build();
        if (builder2.isBuilt)
        {
            builder2.copyOnWrite();
            builder2.isBuilt = false;
        }
        CardEventLog eventLog = (CardEventLog) builder2.instance;
        eventLog.bounds = bounds2;
        eventLog.bitField |= 0x1;
        // The log event is wrapped with the CARD_EVENT extension and published as present on every
        // call, including state 1.
        AccountMenuUtils.setLiveDataValue(view.logEvent, OptionalValue.of(ComponentHolder.wrapExtension(extension, (CardEventLog) builder2.build())));
    }
}
