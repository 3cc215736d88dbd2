package unnamed;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

import java.util.function.Consumer;

/**
 * Connects a camera's preview output to the Viewfinder that shows it (ViewfinderSession sets it on
 * the camera device): connect passes the preview surface and the sink of its frames to the
 * viewfinder; surface() is the one shown now.
 */
public final class ViewfinderAdapter {
    public final Viewfinder viewfinder;

    public ViewfinderAdapter(Viewfinder viewfinder) {
        this.viewfinder = viewfinder;
    }

    public void connect(Object surface, Consumer<Object> frameSink) {
        viewfinder.a(surface, frameSink);
    }

    public Object surface() {
        return viewfinder.surface();
    }
}
