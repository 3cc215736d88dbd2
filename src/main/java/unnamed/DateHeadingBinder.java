/*
 * Inflates and fills a date heading row from a DateHeading element. The row shows the date, a
 * plural photo count, a check icon and two dividers, all colored by the selection state. Dates
 * equal to TODAY or YESTERDAY get special labels, and both of those dates are fixed once, when the
 * class is initialized. A tap toggles selection while the heading is selected or selectable.
 * Otherwise only a long press is wired, to start selecting the date. The unused listener is set to
 * null, so a recycled row never keeps one from an earlier bind.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;

import androidx.core.content.ContextCompat;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public final class DateHeadingBinder extends ElementBinder2 {

    private static final CalendarDate TODAY = new CalendarDate();
    private static final CalendarDate YESTERDAY;

    static {
        // one day before TODAY, rounded down to the start of that day
        CalendarDate today = TODAY;
        // Shifts TODAY back one day in its own chronology, then floors the result to the start of
        // that day. For example, any time on the 10th becomes the start of the 9th. A new
        // CalendarDate is built only when the floored millis differ from TODAY's.
        long shifted = today.chronology.days().add(today.localMillis, -1);
        long dayStart = today.chronology.dayOfMonth().roundFloor(shifted);
        YESTERDAY = dayStart != today.localMillis ? new CalendarDate(dayStart, today.chronology) : today;
    }

    /**
     * Used only to wrap the row's click and long-click listeners, each with a short label.
     */
    private final AppHelper traceCreator;

    public DateHeadingBinder(AppHelper traceCreator) {
        this.traceCreator = traceCreator;
    }

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(2131623987, parent, false);
    }

    @Override
    public final void bindView(View itemView, Object element) {
        DateHeading dateHeading = (DateHeading) element;
        boolean isSelected = dateHeading.selection == SelectionState.SELECTED,
                isSelectable = dateHeading.selection == SelectionState.SELECTABLE;

        // date text
        TextView dateText = itemView.findViewById(R.id.dateText);
        String dateString;
        // Today and yesterday get fixed string resources. Any other date is formatted as the full
        // month name, the day and a four-digit year.
        if (Objects.equals(dateHeading.date, TODAY)) {
            dateString = dateText.getContext().getString(2132083292);
        } else if (Objects.equals(dateHeading.date, YESTERDAY)) {
            dateString = dateText.getContext().getString(2132083325);
        } else {
            dateString = dateHeading.date.format("MMMM d yyyy");
        }
        dateText.setText(dateString);
        dateText.setTextColor(MaterialColors.getColor(itemView, isSelected ? R.attr.colorAccent : R.attr.colorTextSecondary));

        // document count text
        TextView photoCountText = itemView.findViewById(R.id.photoCount);
        // docCount is passed both as the plural quantity and as the format argument. So 1 picks
        // the singular form, and 3 picks the plural form with 3 filled in.
        photoCountText.setText(itemView.getResources().getQuantityString(R.plurals.constant_n_photos, dateHeading.docCount, dateHeading.docCount));
        photoCountText.setTextColor(MaterialColors.getColor(itemView, dateHeading.selection == SelectionState.SELECTED ? R.attr.colorTextPrimary : R.attr.colorTextTertiary));

        // select checkbox
        ImageView checkImage = itemView.findViewById(2131427575);
        Drawable checkDrawable;
        String checkContentDesc;
        int patternIndex;
        // A drawable is built for every row, even one whose icon ends up hidden. A selected row
        // gets a tinted check circle; any other row gets an unchecked ring.
        if (isSelected) {
            DrawableBuilder tinter = DrawableBuilder.create(itemView.getContext(), R.drawable.quantum_gm_ic_check_circle_white_24);
            tinter.setTint(MaterialColors.getColor(itemView, R.attr.colorTextPrimary));
            checkDrawable = tinter.build();
            patternIndex = 0;
        } else {
            DrawableBuilder tinter = DrawableBuilder.create(itemView.getContext(), R.drawable.quantum_gm_ic_radio_button_unchecked_white_24);
            tinter.setTint(ContextCompat.getColor((Context) tinter.context, R.color.material_dark_secondary_text_default));
            checkDrawable = tinter.build();
            patternIndex = 1;
        }
        checkImage.setImageDrawable(checkDrawable);

        // patternIndex is 0 only for the selected icon, so the content description always matches
        // the drawable chosen above.
        if (patternIndex != 1) {
            checkContentDesc = checkImage.getResources().getString(R.string.cd_selected);
        } else {
            checkContentDesc = checkImage.getResources().getString(R.string.cd_not_selected);
        }
        checkImage.setContentDescription(checkContentDesc);
        // The icon shows only in selection mode, that is, when the heading is SELECTED or
        // SELECTABLE.
        checkImage.setVisibility(isSelected || isSelectable ? View.VISIBLE : View.GONE);

        // dividers
        View startDivider = itemView.findViewById(R.id.start_divider);
        // Both dividers switch to the selected separator color together.
        applyDividerColor(startDivider, isSelected);
        View endDivider = itemView.findViewById(R.id.end_divider);
        applyDividerColor(endDivider, isSelected);

        // click listener
        itemView.setOnClickListener(isSelectable || isSelected ? traceCreator.wrapClickListener(
                new StackClickListener(isSelected, dateHeading), "toggle date selection") : null);

        // long click listener
        itemView.setOnLongClickListener(isSelectable || isSelected ? null : traceCreator.wrapLongClickListener(
                new StackLongClickListener(dateHeading), "select date"));
    }

    /**
     * Looks up the separator color from the divider's own theme, using the selected or the plain
     * attribute.
     */
    private static void applyDividerColor(View divider, boolean isSelected) {
        divider.setBackgroundColor(MaterialColors.getColor(
                divider, isSelected ? R.attr.colorSeparatorSelected : R.attr.colorSeparator));
    }
}
