/*
 * Click handler that runs one of two behaviours picked by a type code. Type 0 dispatches an
 * edit-mode selection event, or a NoOpAction if that mode is already active. Any other type builds
 * a month, clamps it into the slider controller's bounds, moves the controller there and sets its
 * mode to 1.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener
{
    @Override
	public final void onClick(final View view) {
        // type selects which of the two merged click handlers runs
        switch (this.type) {
            case 0: {
                final Object target = this.target;
                final int position = this.position;
                // Clicking the mode that is already active sends a NoOpAction, so listeners see no
                // mode change.
                EventBus.dispatchFromView(((EditModeController) target).mode == position ? new NoOpAction() : new EditModeSelectedEvent(position), view);
                return;
            }
            default: {
                // The month is built from position and the controller's current subValue. A month
                // outside bounds is pulled to the nearest end.
                Month position = Month.of(this.position, ((SliderHost) this.target).controller.currentPosition.subValue);
                final MonthRange bounds = ((SliderHost) this.target).controller.bounds;
                if (position.compareTo(bounds.start) < 0) {
                    position = bounds.start;
                }
                else if (position.compareTo(bounds.end) > 0) {
                    position = bounds.end;
                }
                ((SliderHost) this.target).controller.setCurrentPosition(position);
                ((SliderHost) this.target).controller.setMode(1);
                return;
            }
        }
    }
    
    public ClickListener(final SliderHost target, final int position, final int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    
    public ClickListener(final EditModeController target, final int position, final int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    
    /**
     * The casts in onClick depend on this value. Type 0 needs an EditModeController target and any
     * other type needs a SliderHost; otherwise onClick throws ClassCastException.
     */
    private final int type;
    public final Object target;
    public final int position;
}
