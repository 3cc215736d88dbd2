/*
 * Runs after the observed view's layout changes and places overlay views from the viewfinder's
 * position plus the view's new bounds. Four corner icons are set inset from each corner with
 * rotations of 0, 90, 180 and 270, and a progress bar is stretched along the bottom edge. The
 * previous bounds passed in are not used.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

/** Positions the corner icons and the progress bar around the viewfinder. */
public final class ViewfinderLayoutListener implements View.OnLayoutChangeListener {
  public final Viewfinder viewfinder;
  public final ViewGroup container;

  public ViewfinderLayoutListener(Viewfinder viewfinder, ViewGroup viewGroup) {
    this.viewfinder = viewfinder;
    this.container = viewGroup;
  }

  @Override
  public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int left2, int top2, int right2,
      int bottom2) {
    ViewGroup container = this.container;
    Viewfinder viewfinder = this.viewfinder;
    Resources resources = view.getResources();
    float cornerLeft =
        viewfinder.getX() + left + resources.getDimensionPixelSize(R.dimen.viewfinder_corner_inset);
    // The right and bottom positions subtract the icon size as well as the inset, so that an icon
    // placed there ends the inset distance from the edge. Example: with x 0, left 0, right 1000,
    // inset 16 and size 48, cornerLeft is 16 and cornerRight is 936, so the icon spans 936 to 984.
    float cornerRight =
        viewfinder.getX()
            + right
            - resources.getDimensionPixelSize(R.dimen.viewfinder_corner_inset)
            - resources.getDimensionPixelSize(R.dimen.viewfinder_corner_size);
    float cornerTop =
        viewfinder.getY() + top + resources.getDimensionPixelSize(R.dimen.viewfinder_corner_inset);
    float cornerBottom =
        viewfinder.getY()
            + bottom
            - resources.getDimensionPixelSize(R.dimen.viewfinder_corner_inset)
            - resources.getDimensionPixelSize(R.dimen.viewfinder_corner_size);
    // The angles go clockwise from the top-left corner.
    CaptureFragmentPeer.placeView(container, R.id.top_left_icon, cornerLeft, cornerTop, 0);
    CaptureFragmentPeer.placeView(
        container, R.id.top_right_icon, cornerRight, cornerTop, 90);
    CaptureFragmentPeer.placeView(
        container, R.id.bottom_right_icon, cornerRight, cornerBottom, 180);
    CaptureFragmentPeer.placeView(
        container, R.id.bottom_left_icon, cornerLeft, cornerBottom, 270);
    View progressBar = container.findViewById(R.id.progress_bar);
    progressBar.setX(viewfinder.getX() + left);
    // The bar's top sits one progressBarHeight above the bottom edge, so the bar lies inside the
    // bottom of the area.
    progressBar.setY(
        viewfinder.getY() + bottom - resources.getDimensionPixelSize(R.dimen.progressBarHeight));
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
    // The width becomes the view's new width. setLayoutParams is called so that the changed width
    // is applied.
    layoutParams.width = right - left;
    progressBar.setLayoutParams(layoutParams);
  }
}
