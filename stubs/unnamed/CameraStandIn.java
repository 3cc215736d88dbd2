// Stand-in for the device's camera (the Camera2 hardware the frame-server library opens), which this build does not have: one back camera that takes its pictures from an image file.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.SizeF;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * The device's one camera, facing back, with its characteristics (a 4:3 sensor, one lens, 4x
 * digital zoom) and the stream sizes it offers. A picture it takes is the image in the file the
 * system property camera.standin.image names, else a plain grey frame of the stream's size; it comes
 * in the stream's format (JPEG: one plane; YUV_420_888: three).
 */
public final class CameraStandIn extends CameraCharacteristicsImpl {
  /** The system property naming the image file the camera's pictures are taken from. */
  public static final String IMAGE_PROPERTY = "camera.standin.image";

  public static final CameraStandIn BACK = new CameraStandIn(CameraIdentifier.create("0"));

  private static final List<AspectRatio> PREVIEW_SIZES = ImmutableList.of(
      AspectRatio.of(320, 240), AspectRatio.of(640, 480), AspectRatio.of(1280, 960), AspectRatio.of(1280, 720));
  private static final List<AspectRatio> STILL_SIZES = ImmutableList.of(
      AspectRatio.of(640, 480), AspectRatio.of(1600, 1200), AspectRatio.of(1920, 1080));

  private CameraStandIn(CameraIdentifier cameraId) {
    super(cameraId, new Holder(new MetadataHolder(ImmutableMap.builder()
            .put(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            .put(CameraCharacteristics.SENSOR_ORIENTATION, 0)
            .put(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1600, 1200))
            .put(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(4.8f, 3.6f))
            .put(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {4.4f})
            .put(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4.0f)
            .buildOrThrow())),
        Collections.emptySet(), new ApiProperties(Build.VERSION.SDK_INT), new DeviceUtils(), null,
        null, null, null, null);
  }

  /** The camera with the given id, or null when the device has none. */
  public static CameraStandIn forId(CameraIdentifier cameraId) {
    return BACK.getCameraId().equals(cameraId) ? BACK : null;
  }

  /** The sizes a viewfinder stream can have. */
  @Override
  public List<AspectRatio> m() {
    return PREVIEW_SIZES;
  }

  /** The sizes a still-image stream can have. */
  @Override
  public List<AspectRatio> o() {
    return STILL_SIZES;
  }

  /** Takes a picture for a stream of the given size and image format. */
  public ImageProxy takePicture(AspectRatio size, int format, long timestampNanos) {
    String file = System.getProperty(IMAGE_PROPERTY);
    Bitmap picture = file == null ? null : BitmapFactory.decodeFile(file);
    if (picture == null) {
      picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
      picture.eraseColor(Color.GRAY);
    }
    int width = picture.getWidth();
    int height = picture.getHeight();
    List<FramePlane> planes;
    if (format == ImageFormat.JPEG) {
      ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
      picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
      planes = ImmutableList.of(new FramePlane(ByteBuffer.wrap(jpeg.toByteArray()), 0, 0));
    } else {
      planes = toYuv420(picture);
      // YUV_420_888 has an even size; an odd last row or column of the picture is left out.
      width &= ~1;
      height &= ~1;
    }
    return new Picture(format, width, height, timestampNanos, planes);
  }

  /** The picture's Y, U and V planes (U and V at half resolution, one byte per pixel). */
  private static List<FramePlane> toYuv420(Bitmap picture) {
    int width = picture.getWidth() & ~1;
    int height = picture.getHeight() & ~1;
    int[] pixels = new int[width * height];
    picture.getPixels(pixels, 0, width, 0, 0, width, height);
    byte[] y = new byte[width * height];
    byte[] u = new byte[width * height / 4];
    byte[] v = new byte[width * height / 4];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        int pixel = pixels[row * width + col];
        int r = (pixel >> 16) & 0xff;
        int g = (pixel >> 8) & 0xff;
        int b = pixel & 0xff;
        y[row * width + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
        if (row % 2 == 0 && col % 2 == 0) {
          int uv = (row / 2) * (width / 2) + col / 2;
          u[uv] = (byte) clamp(Math.round(-0.168736f * r - 0.331264f * g + 0.5f * b + 128));
          v[uv] = (byte) clamp(Math.round(0.5f * r - 0.418688f * g - 0.081312f * b + 128));
        }
      }
    }
    return ImmutableList.of(new FramePlane(ByteBuffer.wrap(y), width, 1),
        new FramePlane(ByteBuffer.wrap(u), width / 2, 1), new FramePlane(ByteBuffer.wrap(v), width / 2, 1));
  }

  private static int clamp(int value) {
    return Math.max(0, Math.min(255, value));
  }

  /** A picture the camera took: its format, size, time and planes. */
  private static final class Picture implements ImageProxy {
    private final int format;
    private final int width;
    private final int height;
    private final long timestamp;
    private final List<FramePlane> planes;

    Picture(int format, int width, int height, long timestamp, List<FramePlane> planes) {
      this.format = format;
      this.width = width;
      this.height = height;
      this.timestamp = timestamp;
      this.planes = planes;
    }

    @Override
    public long getTimestamp() {
      return timestamp;
    }

    @Override
    public int getFormat() {
      return format;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public List getPlanes() {
      return planes;
    }

    @Override
    public void close() {}
  }
}
