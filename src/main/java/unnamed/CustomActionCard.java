/*
 * A card whose look comes from an ActionCardConfig. createArgs turns the config's two texts, icon,
 * tag and content id into CardArgs for the base class, and the constructor then wires the action
 * handler and enabled flag before calling init. Its item state is a LiveData held by a Tracer, set
 * to true once at construction; bindItem and unbindItem add and remove observers on it and must
 * run on the main thread.
 */
package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import android.graphics.drawable.Drawable;

public final class CustomActionCard extends CardBase {
    public ActionCardType cardType;
    private final Tracer cardController;

    private static CardArgs createArgs(ActionCardConfig config) {
        CardArgsBuilder builder = CardArgs.newBuilder();
        builder.text = TextFields.create(config.primaryText, config.secondaryText);
        Drawable icon = config.icon;
        boolean mutable = true;
        builder.icon = new IconDrawable(icon, mutable);
        builder.tag = OptionalValue.of(config.tag);

        ContentInfoBuilder contentBuilder = ContentInfo.newBuilder();
        contentBuilder.setContentId(config.contentId);
        // Both ids get the same fixed value, whatever the config holds.
        contentBuilder.setPrimaryId(90535);
        contentBuilder.setSecondaryId(90535);
        builder.content = contentBuilder.build();
        return builder.build();
    }

    @Override
    public final void bindItem(LifecycleOwner owner, Observer itemState) {
        ThreadChecks.checkMainThread();
        LiveData controller = (LiveData) this.cardController.target;
        controller.observe(owner, itemState);
    }

    @Override
    public final void unbindItem(LifecycleOwner owner) {
        ThreadChecks.checkMainThread();
        LiveData controller = (LiveData) this.cardController.target;
        controller.removeObservers(owner);
    }

    /**
     * Detach and recycle do nothing here; observers are removed only through unbindItem.
     */
    @Override
    protected final void onItemDetached(LifecycleOwner owner) {
    }

    @Override
    public final void onItemRecycled(LifecycleOwner owner) {
    }

    public CustomActionCard(ActionCardConfig config) {
        super(createArgs(config));
        // The Tracer's target is cast to MutableLiveData here and to LiveData in bind and unbind,
        // so it must hold one.
        Tracer tracer = new Tracer((short[]) null);
        Object liveData = tracer.target;
        Boolean trueValue = true;
        AccountMenuUtils.setLiveDataValue((MutableLiveData) liveData, trueValue);
        this.cardController = tracer;
        setActionHandler(config.onAction);
        this.enabled = config.enabled;
        // init is called only after the action handler and enabled flag are in place.
        super.init();
        this.cardType = ActionCardType.CUSTOM_ACTION_CARD;
    }
}
