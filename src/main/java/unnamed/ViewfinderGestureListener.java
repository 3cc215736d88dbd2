package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tap to meter: a single tap on the viewfinder sets the exposure, focus and white balance region of
 * the camera to a square around the tapped point. The point is mapped from the view into the
 * camera's crop region, turned by the sensor orientation; nothing happens before the handler knows
 * the view's size and has a camera.
 */
public final class ViewfinderGestureListener extends GestureDetector.SimpleOnGestureListener {
    /** The side of the metering square, as a fraction of the crop region's shorter side. */
    private static final float REGION_FRACTION = 0.15f;

    private final ViewfinderTouchHandler handler;

    public ViewfinderGestureListener(ViewfinderTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Claimed so the detector goes on to report the tap.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Logger geometry = handler.meteringCalculator;
        if (geometry == null || geometry.previewBounds == null || geometry.crop == null
                || geometry.previewBounds.width() <= 0 || geometry.previewBounds.height() <= 0) {
            return false;
        }
        RectF view = geometry.previewBounds;
        float x = (event.getX() - view.left) / view.width();
        float y = (event.getY() - view.top) / view.height();
        // From view coordinates to sensor coordinates: undo the sensor orientation.
        float sensorX;
        float sensorY;
        switch (((geometry.rotation % 360) + 360) % 360) {
            case 90:
                sensorX = y;
                sensorY = 1.0f - x;
                break;
            case 180:
                sensorX = 1.0f - x;
                sensorY = 1.0f - y;
                break;
            case 270:
                sensorX = 1.0f - y;
                sensorY = x;
                break;
            default:
                sensorX = x;
                sensorY = y;
                break;
        }
        RectF crop = geometry.crop;
        float centerX = crop.left + clamp(sensorX) * crop.width();
        float centerY = crop.top + clamp(sensorY) * crop.height();
        float half = Math.min(crop.width(), crop.height()) * REGION_FRACTION / 2.0f;
        Rect region = new Rect(
                Math.round(Math.max(crop.left, centerX - half)),
                Math.round(Math.max(crop.top, centerY - half)),
                Math.round(Math.min(crop.right, centerX + half)),
                Math.round(Math.min(crop.bottom, centerY + half)));
        handler.setMeteringRegions(new MeteringRectangle(region, MeteringRectangle.METERING_WEIGHT_MAX));
        return true;
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
