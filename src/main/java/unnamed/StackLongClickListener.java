/*
 * On long click, posts a SelectDateEvent for its date heading from the view. It returns true,
 * which marks the long click as consumed.
 */
package unnamed;

import android.view.View;

final class StackLongClickListener implements View.OnLongClickListener {
    final DateHeading dateHeading;

    public StackLongClickListener(DateHeading dateHeading) {
        this.dateHeading = dateHeading;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        EventBus.sendFromView(new SelectDateEvent(this.dateHeading), view);
        return true;
    }
}
