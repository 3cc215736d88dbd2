/*
 * On click, posts an UnselectElementEvent for the date heading when selected is true, otherwise a
 * SelectDateEvent, from the clicked view.
 */
package unnamed;

import android.view.View;

final class StackClickListener implements View.OnClickListener {
    final DateHeading dateHeading;
    final boolean selected;

    /**
     * Takes the selected flag before the heading, the reverse of the field order.
     */
    public StackClickListener(boolean z, DateHeading dateHeading) {
        this.selected = z;
        this.dateHeading = dateHeading;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventBus.sendFromView(this.selected ? new UnselectElementEvent(this.dateHeading) : new SelectDateEvent(this.dateHeading), view);
    }
}
