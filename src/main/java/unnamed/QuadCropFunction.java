/*
 * Shifts a detected crop quad by a fixed offset, then decides whether to keep it or fall back to a
 * reference quad. The corners of both quads are put in order first. For each corner, the inward
 * movement of the shifted quad relative to the reference is divided by the bitmap width and tested
 * against the QuadExtractor cutoff. Any large move returns the ordered reference; otherwise the
 * shifted quad is returned without reordering.
 */
package unnamed;

import com.google.common.base.Function;

import android.graphics.Bitmap;
import android.graphics.PointF;

public final class QuadCropFunction implements Function {

	public final int offsetX;
	public final int offsetY;
	/**
	 * Reference quad that the shifted result is compared against, and that is returned in its
	 * place when the shift is dropped.
	 */
	public final CropQuad quad;
	/**
	 * Only its width is read, as the divisor for every corner delta.
	 */
	public final Bitmap bitmap;

	@Override
	public final Object apply(Object result) {
		OptionalValue baseQuad = (OptionalValue) result;
		// An absent input yields AbsentOptional.INSTANCE rather than an empty OptionalValue.
		if (!baseQuad.isPresent()) {
			return AbsentOptional.INSTANCE;
		}
		CropQuad defaultQuad = (CropQuad) baseQuad.get();
		// Offset each corner of defaultQuad by (offsetX, offsetY).
		float offsetXFloat = (float) offsetX;
		float offsetYFloat = (float) offsetY;
		CropQuad actualBase = CropQuad.create(
				new PointF(defaultQuad.topLeft.x + offsetXFloat, defaultQuad.topLeft.y + offsetYFloat),
				new PointF(defaultQuad.topRight.x + offsetXFloat, defaultQuad.topRight.y + offsetYFloat),
				new PointF(defaultQuad.bottomRight.x + offsetXFloat, defaultQuad.bottomRight.y + offsetYFloat),
				new PointF(defaultQuad.bottomLeft.x + offsetXFloat, defaultQuad.bottomLeft.y + offsetYFloat));

		// When the second crop is much smaller, drop it.
		CropQuad baseQ = QuadExtractor.orderCorners(quad);
		CropQuad actualQ = QuadExtractor.orderCorners(actualBase);

		// Each delta is signed so that movement toward the inside of the quad is positive. For
		// example, with a width of 1000, a top-left x moving from 100 to 300 gives 0.2, which is
		// above 0.15, so the reference quad is kept.
		if (QuadExtractor.isLargeDelta((actualQ.topLeft.x - baseQ.topLeft.x) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((actualQ.topLeft.y - baseQ.topLeft.y) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((baseQ.topRight.x - actualQ.topRight.x) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((actualQ.topRight.y - baseQ.topRight.y) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((baseQ.bottomRight.x - actualQ.bottomRight.x) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((baseQ.bottomRight.y - actualQ.bottomRight.y) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((actualQ.bottomLeft.x - baseQ.bottomLeft.x) / (float) bitmap.getWidth())
				|| QuadExtractor.isLargeDelta((baseQ.bottomLeft.y - actualQ.bottomLeft.y) / (float) bitmap.getWidth())) {
			QuadExtractor.LOGGER.atWarning().withInjectedLogSite("com/google/area120/paperwork/android/machinelearning/QuadExtractor",
					"lambda$cropAndCorrectForBaseQuad$2", 144, "QuadExtractor.java")
					.log("Dropping aggressive second crop");
			return OptionalValue.of(baseQ);
		}

		return OptionalValue.of(actualBase);
	}

	public QuadCropFunction(int offsetX, int offsetY, CropQuad quad, Bitmap bitmap) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.quad = quad;
		this.bitmap = bitmap;
	}
}
