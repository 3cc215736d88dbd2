package unnamed;

import java.util.List;

/** One image from the camera: its size, its planes (one for JPEG, three for YUV) and its time. */
public interface CameraFrame {
    int width();

    int height();

    List planes();

    long timestampNanos();
}
