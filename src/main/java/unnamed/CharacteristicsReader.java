package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/** The characteristics of one camera that the capture code reads. */
public interface CharacteristicsReader extends Result {
    CameraIdentifier getCameraId();

    /** The sensor's active pixel array. */
    Rect activeArraySize();

    /** The lens focal lengths, in millimetres. */
    List focalLengths();

    SensorInfo lensFacing();

    /** Clockwise degrees the sensor output must turn to be upright: 0, 90, 180 or 270. */
    int sensorOrientation();

    /** The camera's value for key, or defaultValue when it reports none. */
    Object getOrDefault(CameraCharacteristics.Key key, Object defaultValue);

    // The frame-server code calls these under the camera library's letters.

    default int a() {
        return sensorOrientation();
    }

    default CameraIdentifier d() {
        return getCameraId();
    }

    default SensorInfo e() {
        return lensFacing();
    }

    default Object g(CameraCharacteristics.Key key, Object defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    /** The sizes a viewfinder (SurfaceView) stream can have. */
    default List<AspectRatio> m() {
        StreamConfigurationMap map = (StreamConfigurationMap) getOrDefault(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, null);
        return toSizes(map == null ? null : map.getOutputSizes(SurfaceHolder.class));
    }

    /** The sizes a still-image (ImageReader, YUV_420_888) stream can have. */
    default List<AspectRatio> o() {
        StreamConfigurationMap map = (StreamConfigurationMap) getOrDefault(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, null);
        return toSizes(map == null ? null : map.getOutputSizes(ImageFormat.YUV_420_888));
    }

    static List<AspectRatio> toSizes(Size[] sizes) {
        List<AspectRatio> list = new ArrayList<>();
        if (sizes != null) {
            for (Size size : sizes) {
                list.add(new AspectRatio(size.getWidth(), size.getHeight()));
            }
        }
        return list;
    }
}
