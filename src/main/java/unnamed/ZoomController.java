/*
 * Turns a zoom ratio into camera capture settings. The constructor reads the focal lengths,
 * maximum zoom, sensor diagonal and active array size, picks the focal length whose angle of view
 * is nearest a fixed target, derives a starting zoomRatio from it and applies it. applyZoom
 * converts zoomRatio into an angle of view, chooses the longest focal length not above the one
 * that angle needs, and sends a centered crop and that focal length together. Callers change
 * zoomRatio and then call applyZoom.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.primitives.Floats;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.util.Collections;
import java.util.List;

/**
 * Manages digital zoom state, calculating the optimal crop factor based on sensor characteristics.
 */
public final class ZoomController {
  private static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/android/viewfinder/ZoomController");
  private final float sensorWidth;
  private final float sensorHeight;
  private final ImmutableList focalLengths;
  private final CameraController cameraController;
  private final int centerY;
  private final double diagonal;
  public final float maxZoomRatio;
  private final int centerX;

  /** Initializes a new controller bound to the given camera to interact with metadata and capture. */
  public ZoomController(CameraController cameraController) {
    this.cameraController = cameraController;

    CharacteristicsReader deviceCharacteristics = cameraController.device().characteristics();
    float[] focalLengthArray = (float[]) ((CameraCharacteristicsImpl) deviceCharacteristics).getOrDefault(
        CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, CameraCharacteristicsImpl.EMPTY_FLOAT_ARRAY);
    List availableFocalLengths;
    // A missing characteristic yields an empty array and so an empty list; applyZoom then throws
    // on get(0).
    if (focalLengthArray.length == 0) {
      availableFocalLengths = Collections.emptyList();
    } else {
      availableFocalLengths = Floats.asList(focalLengthArray);
    }
    // Ascending order makes get(0) the shortest lens and lets applyZoom scan down from the
    // longest.
    Collections.sort(availableFocalLengths);
    this.focalLengths = ImmutableList.copyOf(availableFocalLengths);

    CameraCharacteristicsImpl impl = (CameraCharacteristicsImpl) deviceCharacteristics;
    float defaultZoom = 1.0f;
    float maxZoom = defaultZoom;
    // The upper bound of the zoom ratio range is preferred. Otherwise the maximum digital zoom is
    // used, or 1.0 if that is absent too.
    if (impl.features.zoomRatioSupported) {
      Range<Float> range = (Range<Float>) impl.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
      if (range != null) {
        maxZoom = range.getUpper();
      } else {
        maxZoom = ((Float) impl.getOrDefault(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, defaultZoom)).floatValue();
      }
    } else {
      maxZoom = ((Float) impl.getOrDefault(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, defaultZoom)).floatValue();
    }
    this.maxZoomRatio = maxZoom;

    this.diagonal = FrameCallbackHandler.sensorDiagonal(deviceCharacteristics);
    Rect activeCrop = deviceCharacteristics.activeArraySize();
    this.centerX = activeCrop.centerX();
    this.centerY = activeCrop.centerY();
    this.sensorHeight = activeCrop.height();
    this.sensorWidth = activeCrop.width();

    double sensorDiagonal = FrameCallbackHandler.sensorDiagonal(deviceCharacteristics);
    List sensorFocals = deviceCharacteristics.focalLengths();
    double minFocusDist = FrameCallbackHandler.sensorDiagonal(deviceCharacteristics);

    // Starting at -100 makes the first focal length always win its comparison. With no focal
    // lengths, bestBaseFocal stays -1.
    float bestBaseFocal = -1.0f;
    double bestBaseDist = -100.0;
    // Negated target angle of view, in radians.
    double targetDiff = -1.4085350036621094;
    for (Float focal : (List<Float>) deviceCharacteristics.focalLengths()) {
      double dist = FrameCallbackHandler.angleOfView(focal.floatValue(), minFocusDist);
      // Adding the negated target gives the signed gap, so this keeps the focal length whose angle
      // of view is nearest the target.
      if (Math.abs(dist + targetDiff) < Math.abs(bestBaseDist + targetDiff)) {
        bestBaseFocal = focal.floatValue();
        bestBaseDist = dist;
      }
    }
    double baseFov = FrameCallbackHandler.angleOfView(bestBaseFocal, sensorDiagonal);
    // Divides the sensor diagonal by the size sizeForAngleOfView returns for the chosen angle at
    // the shortest focal length.
    this.zoomRatio = (float) (sensorDiagonal
        / FrameCallbackHandler.sizeForAngleOfView(baseFov, (Float) Collections.min(sensorFocals)));
    applyZoom();
  }

  public float zoomRatio;

  /** Calculates crop rect and focal length to honor the active zoomRatio controller state. */
  public final void applyZoom() {
    double sensorDiagonal = this.diagonal;
    double targetFov = FrameCallbackHandler.angleOfView(((Float) this.focalLengths.get(0)).floatValue(),
        sensorDiagonal / (double) this.zoomRatio);

    double srcDiagonal = this.diagonal;
    Preconditions.checkArgument(srcDiagonal > 0.0, "Diagonal size cannot be zero (%s)", srcDiagonal);
    // The diagonal must be positive and the angle must lie strictly between 0 and a full turn
    // (2π); otherwise IllegalArgumentException is thrown.
    Preconditions.checkArgument(targetFov > 0.0 && targetFov < 6.283185307179586, "Invalid AoV: %s", targetFov);

    double tanHalfFov = Math.tan(targetFov / 2.0);
    // Uses the pinhole relation focal = diagonal / (2 tan(fov/2)). For example, diagonal 7.0 with
    // tan(fov/2) = 0.7 needs 5.0.
    float requiredFormsLength = (float) (srcDiagonal / (2.0 * tanHalfFov));

    for (int i = this.focalLengths.size() - 1; i >= 0; i--) {
      float baseFocalLength = ((Float) this.focalLengths.get(i)).floatValue();
      // Scanning down from the longest, the first lens that is shorter than required, or equal
      // within a tiny tolerance, is used. With lenses 4.0 and 6.0 and 5.0 required, 6.0 is skipped
      // and 4.0 is chosen.
      if (baseFocalLength < (double) requiredFormsLength
          || Math.abs((double) requiredFormsLength - (double) baseFocalLength) < 9.999999747378752E-6) {
        double expectedFov = FrameCallbackHandler.sizeForAngleOfView(targetFov, baseFocalLength);
        double zoomFactor = expectedFov / srcDiagonal;
        // These are half extents: a 4000 by 3000 sensor with zoomFactor 0.8 gives 1600 and 1200.
        int cropWidth = (int) (((double) this.sensorWidth * zoomFactor) / 2.0);
        int cropHeight = (int) (((double) this.sensorHeight * zoomFactor) / 2.0);

        LogBuilder builder = (LogBuilder) LOG.d();
        ((LogBuilder) builder.i("com/google/area120/paperwork/android/viewfinder/ZoomController",
            "updateZoomMagnification",
            107,
            "ZoomController.java")).F(this.zoomRatio,
            zoomFactor,
            targetFov,
            baseFocalLength,
            expectedFov,
            this.centerX,
            this.centerY,
            cropWidth,
            cropHeight);

        float sensorCenterX = this.sensorWidth / 2.0f;
        float sensorCenterY = this.sensorHeight / 2.0f;

        // The crop is centered on half the sensor size, so the example above yields (400, 300,
        // 3600, 2700).
        Rect cropRegion = new Rect(
            (int) (sensorCenterX - (float) cropWidth),
            (int) (sensorCenterY - (float) cropHeight),
            (int) (sensorCenterX + (float) cropWidth),
            (int) (sensorCenterY + (float) cropHeight));

        ((CameraController) this.cameraController).setRequestParameters(ImmutableSet.of(
            FrameCallbackHandler.entry(CaptureRequest.SCALER_CROP_REGION, cropRegion),
            FrameCallbackHandler.entry(CaptureRequest.LENS_FOCAL_LENGTH, Float.valueOf(baseFocalLength))));
        return;
      }
    }
    // Reached when every lens is longer than required.
    throw new IllegalStateException(new StringBuilder(46).append("focal length needed = ").append((double) requiredFormsLength).toString());

  }
}
