package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the speed dial list: the item's title next to its icon, the whole row clickable (a).
 * The adapter sets the icon's size and margins through its LinearLayout.LayoutParams.
 */
public final class SpeedDialItemViewHolder extends RecyclerView.ViewHolder {
  /** The clickable row. */
  public final LinearLayout a;
  public final LinearLayout contentView;
  public final TextView titleView;
  public final ImageView iconView;
  /** The row's state as last bound (0: shown). */
  public int state;

  public SpeedDialItemViewHolder(ViewGroup parent) {
    this(createRow(parent.getContext()));
  }

  private SpeedDialItemViewHolder(LinearLayout row) {
    super(row);
    this.a = row;
    this.contentView = row;
    this.titleView = (TextView) row.getChildAt(0);
    this.iconView = (ImageView) row.getChildAt(1);
  }

  private static LinearLayout createRow(Context context) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    row.setClickable(true);
    row.setFocusable(true);
    row.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView title = new TextView(context);
    row.addView(title, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ImageView icon = new ImageView(context);
    icon.setScaleType(ImageView.ScaleType.CENTER);
    row.addView(icon, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return row;
  }
}
