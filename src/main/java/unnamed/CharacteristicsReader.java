package unnamed;

import android.graphics.Rect;

import java.util.List;

/** The characteristics of one camera that the capture code reads. */
public interface CharacteristicsReader {
    CameraIdentifier getCameraId();

    /** The sensor's active pixel array. */
    Rect activeArraySize();

    /** The lens focal lengths, in millimetres. */
    List focalLengths();

    SensorInfo lensFacing();

    /** Clockwise degrees the sensor output must turn to be upright: 0, 90, 180 or 270. */
    int sensorOrientation();
}
