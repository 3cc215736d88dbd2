// Stand-in for the camera library's Viewfinder (the preview surface the camera draws on); frames here are plain data handed to it, not a camera preview.
package com.google.android.libraries.camera.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.function.Consumer;

/**
 * A frame holding the preview surface (its first child). a is the scale mode (1 = fill the view,
 * cropping the preview); a(surface, sink) connects the preview of surface to sink, which then gets
 * every frame given to deliver().
 */
public class Viewfinder extends FrameLayout {
    public int a;
    private Object surface;
    private Consumer<Object> sink;

    public Viewfinder(Context context) {
        this(context, null);
    }

    public Viewfinder(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new SurfaceView(context),
            new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the preview of surface, passing its frames to sink. */
    public synchronized void a(Object surface, Consumer<Object> sink) {
        this.surface = surface;
        this.sink = sink;
    }

    public synchronized Object surface() {
        return surface;
    }

    /** Hands one frame (plain data) to the connected sink, if any. */
    public void deliver(Object frame) {
        Consumer<Object> current;
        synchronized (this) {
            current = sink;
        }
        if (current != null) {
            current.accept(frame);
        }
    }
}
