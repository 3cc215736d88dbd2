/*
 * Value object for one processed capture: a processing session, a future for saving the original,
 * the scaled bitmap with its scale and rotation, an optional color enhancement, a source and an
 * auto-crop flag. equals, hashCode and toString cover all eight fields. Only results is treated as
 * nullable; the other object fields are dereferenced, so they must be set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public final class ResultContainer {
	public ProcessingSession results;
	public ListenableFuture saveOriginalImage;
	public Bitmap scaledOriginal;
	public float scale;
	public int rotation;
	public OptionalValue colorEnhancement;
	public ParcelEnumFirst source;
	public boolean shouldAutoCropAndEnhanceImage;

	/**
	 * Leaves all fields null or zero. The object fields must be assigned before equals, hashCode
	 * or toString is called, because those methods dereference them.
	 */
	public ResultContainer() {
	}

	public ResultContainer(ProcessingSession results, ListenableFuture saveOriginalImage,
					Bitmap scaledOriginal, float scale, int rotation,
					OptionalValue colorEnhancement, ParcelEnumFirst source,
					boolean shouldAutoCropAndEnhanceImage) {
		this.results = results;
		this.saveOriginalImage = saveOriginalImage;
		// Only scaledOriginal and source are null-checked here; results, saveOriginalImage and
		// colorEnhancement are stored as given.
		if(scaledOriginal == null) {
			throw new NullPointerException("Null scaledOriginal");
		} else {
			this.scaledOriginal = scaledOriginal;
			this.scale = scale;
			this.rotation = rotation;
			this.colorEnhancement = colorEnhancement;
			if(source == null) {
				throw new NullPointerException("Null source");
			} else {
				this.source = source;
				this.shouldAutoCropAndEnhanceImage = shouldAutoCropAndEnhanceImage;
			}
		}
	}

	/**
	 * Always sets shouldAutoCropAndEnhanceImage to true.
	 */
	public static ResultContainer create(ProcessingSession results,
										 ListenableFuture saveOriginalImage,
										 Bitmap scaledOriginal, float scale, int rotation,
										 OptionalValue colorEnhancement, ParcelEnumFirst source) {
		return new ResultContainer(results, saveOriginalImage, scaledOriginal, scale, rotation,
			colorEnhancement, source, true);
	}

	@Override
	public final boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(other instanceof ResultContainer) {
			ResultContainer that = (ResultContainer)other;
			ProcessingSession thisResults = this.results;
			ProcessingSession thatResults = that.results;
			if(thisResults == null) {
				if(thatResults != null) {
					return false;
				}
			} else if(!thisResults.equals(thatResults)) {
				return false;
			}

			// scale is compared by bit pattern, so two NaN values count as equal while 0.0f and
			// -0.0f do not.
			if(this.saveOriginalImage.equals(that.saveOriginalImage) && this.scaledOriginal.equals(that.scaledOriginal) && Float.floatToIntBits(this.scale) == Float.floatToIntBits(that.scale) && this.rotation == that.rotation && this.colorEnhancement.equals(that.colorEnhancement) && this.source
					.equals(that.source) && this.shouldAutoCropAndEnhanceImage == that.shouldAutoCropAndEnhanceImage) {
				return true;
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		ProcessingSession session = this.results;
		int resultsHash;
		if(session == null) {
			resultsHash = 0;
		} else {
			// A memoized value of 0 means the hash has not been computed yet, so a session whose
			// real hash is 0 is recomputed on every call. The computed hash is written back onto
			// the session.
			resultsHash = session.memoizedHashCode;
			// Compute and memoize the message hash on first use.
			if(resultsHash == 0) {
				resultsHash = SchemaRegistry.INSTANCE.schemaFor(session).hashCode(session);
				session.memoizedHashCode = resultsHash;
			}
		}

		int autoCropHash;
		if(this.shouldAutoCropAndEnhanceImage) {
			// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
			autoCropHash = 1231;
		} else {
			autoCropHash = 1237;
		}

		// Fields are folded in declaration order: each step multiplies the running value by
		// 1000003 and XORs in the next field's hash, covering the same fields that equals
		// compares.
		return (((((((resultsHash ^ 1000003) * 1000003 ^ this.saveOriginalImage.hashCode()) * 1000003 ^ this.scaledOriginal.hashCode()) * 1000003 ^ Float.floatToIntBits(this.scale)) * 1000003 ^ this.rotation) * 1000003 ^ this.colorEnhancement.hashCode()) * 1000003 ^ this.source.hashCode()) * 1000003 ^ autoCropHash;
	}

	@Override
	public final String toString() {
		// String.valueOf lets a null results value print as null.
		String resultsText = String.valueOf(this.results);
		String saveOriginalImageText = this.saveOriginalImage.toString();
		String scaledOriginalText = this.scaledOriginal.toString();
		float scaleValue = this.scale;
		// rotation is printed minus one, so a stored rotation of 3 appears as rotation=2.
		String rotationText = Integer.toString(this.rotation - 1);
		String colorEnhancementText = this.colorEnhancement.toString();
		String sourceText = this.source.toString();
		boolean autoCrop = this.shouldAutoCropAndEnhanceImage;
		// The capacity is only a sizing estimate; the builder grows if the text turns out longer.
		StringBuilder builder = new StringBuilder(String.valueOf(resultsText).length() + 161 + saveOriginalImageText.length() + scaledOriginalText.length() + rotationText.length() + colorEnhancementText.length() + sourceText.length());
		builder.append("ResultContainer{results=");
		builder.append(resultsText);
		builder.append(", saveOriginalImage=");
		builder.append(saveOriginalImageText);
		builder.append(", scaledOriginal=");
		builder.append(scaledOriginalText);
		builder.append(", scale=");
		builder.append(scaleValue);
		builder.append(", rotation=");
		builder.append(rotationText);
		builder.append(", colorEnhancement=");
		builder.append(colorEnhancementText);
		builder.append(", source=");
		builder.append(sourceText);
		builder.append(", shouldAutoCropAndEnhanceImage=");
		builder.append(autoCrop);
		builder.append("}");
		return builder.toString();
	}
}
