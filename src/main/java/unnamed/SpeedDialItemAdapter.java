/*
 * RecyclerView adapter for the speed dial card's fixed list of three items: PDF, photo and camera,
 * in that order. Binding tags each row's view with its item id. One click listener, set when the
 * holder is created, reads that tag and posts SpeedDialItemSelectedEvent through EventBus. The
 * listener is wrapped by AppHelper.wrapClickListener with a label.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

import java.util.List;

import com.google.area120.paperwork.android.R;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SpeedDialItemAdapter extends RecyclerView.Adapter {
  private final ImmutableList items;
  private final AppHelper eventLogger;

  public SpeedDialItemAdapter(AppHelper eventLogger) {
    this.eventLogger = eventLogger;
    // List order sets the on-screen position, so position 2 is always the camera item.
    items = ImmutableList.of(
        SpeedDialItem.create(SpeedDialItemId.PDF, 2131231029, 2132083186),
        SpeedDialItem.create(SpeedDialItemId.PHOTO, 2131231039, 2132083189),
        SpeedDialItem.create(SpeedDialItemId.CAMERA, 2131231047, 2132082768));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SpeedDialItemViewHolder viewHolder = new SpeedDialItemViewHolder(parent);
    // Set once per holder; reading the tag at click time makes a recycled holder report the item
    // it is bound to now.
    viewHolder.a.setOnClickListener(
        eventLogger.wrapClickListener(
            v -> {
              SpeedDialItemId itemId = (SpeedDialItemId) v.getTag(R.id.speed_dial_item_id_tag);
              EventBus.sendFromView(new SpeedDialItemSelectedEvent(itemId), v);
            },
            "Speed dial item clicked"));
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SpeedDialItemViewHolder viewHolder = (SpeedDialItemViewHolder) holder;
    SpeedDialItem item = (SpeedDialItem) items.get(position);
    // Rewritten on every bind, so the click listener never reads a previous item's id.
    viewHolder.a.setTag(R.id.speed_dial_item_id_tag, item.itemId);
    int titleResId = item.titleResId;
    int iconResId = item.iconResId;
    SpeedDialItemId itemId = item.itemId;
    SpeedDialItemId camera = SpeedDialItemId.CAMERA;
    int margin = 0;
    // Reset on every bind so a reused holder carries no state from its previous item.
    viewHolder.state = 0;
    viewHolder.titleView.setText(titleResId);
    viewHolder.iconView.setImageResource(iconResId);
    // The camera item gets a larger icon without margins.
    int size =
        viewHolder.contentView.getResources().getDimensionPixelSize(itemId == camera ? 2131166082 : 2131166083);
    // The camera item keeps margin 0; other items get the same margin on all four sides.
    if (itemId != camera) {
      margin = viewHolder.contentView.getResources().getDimensionPixelSize(2131166084);
    }
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) viewHolder.iconView.getLayoutParams();
    layoutParams.height = size;
    layoutParams.width = size;
    layoutParams.setMargins(margin, margin, margin, margin);
    // The existing params are changed in place and set back, so the new size and margins take
    // effect.
    viewHolder.iconView.setLayoutParams(layoutParams);
    viewHolder.iconView.setBackgroundResource(itemId == camera ? 2131231083 : 2131231085);
    ImageView iconView = viewHolder.iconView;
    // The tint comes from a theme attribute, one for the camera and another for the rest.
    iconView.setColorFilter(
        ViewUtils2.getThemeAttrValue(iconView, itemId == camera ? R.attr.colorSpeedDialCameraIcon : R.attr.colorActiveIcon));
  }

  @Override
  public int getItemCount() {
    // Always 3, the size of the fixed list.
    return ((List) items).size();
  }
}
