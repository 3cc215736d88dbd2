// Stand-in for OneGoogle's action-row view holder (an icon and a label below the accounts of the account menu).
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of an action row: an icon and a label, in the row's colours. */
public final class ActionViewHolder extends RecyclerView.ViewHolder {
  /** Which visual element a click of the row is logged as; attached while the row is bound. */
  public static final class LoggingHelper {
    public OptionalValue currentLoggingId = AbsentOptional.INSTANCE;
    public Object attachedLogger;

    public void attach(Object interactionLogger) {
      attachedLogger = interactionLogger;
    }

    public void detach(Object interactionLogger) {
      if (attachedLogger == interactionLogger) {
        attachedLogger = null;
      }
    }
  }

  public final InteractionLogger interactionLogger;
  public final LoggingHelper loggingHelper = new LoggingHelper();
  public final ImageView iconView;
  public final TextView labelView;
  public final int iconTint;

  public ActionViewHolder(Context context, InteractionLogger interactionLogger, ViewGroup parent, ActionColors colors) {
    super(createRow(context));
    this.interactionLogger = interactionLogger;
    LinearLayout row = (LinearLayout) itemView;
    this.iconView = (ImageView) row.getChildAt(0);
    this.labelView = (TextView) row.getChildAt(1);
    this.iconTint = colors.iconColor;
    labelView.setTextColor(colors.textColor);
  }

  private static LinearLayout createRow(Context context) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
    row.setMinimumHeight(minHeight);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    ImageView icon = new ImageView(context);
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
    iconParams.setMarginEnd(iconSize);
    row.addView(icon, iconParams);
    TextView label = new TextView(context);
    row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    return row;
  }
}
