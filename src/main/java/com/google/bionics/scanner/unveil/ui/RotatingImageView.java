package com.google.bionics.scanner.unveil.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button of the scanner's editor that keeps its icon upright when the device turns:
 * setOrientation turns the image to the device orientation in degrees (0, 90, 180, 270).
 */
public class RotatingImageView extends AppCompatImageView {
    private int orientation;

    public RotatingImageView(Context context) {
        super(context);
    }

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOrientation(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        if (normalized != orientation) {
            orientation = normalized;
            // The view turns against the device, so the icon stays upright for the user.
            setRotation(-normalized);
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
