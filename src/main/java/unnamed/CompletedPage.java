/*
 * Holds one finished page: its uuid, the original image path, an optional full-size image path, a
 * crop quad, a rotation, a colour enhancement and a source value, plus flags for user edits of the
 * crop and the enhancement. PageMath.toPage builds instances, and DocumentStore reads them.
 * DocumentStore copies the original image for every page and copies the full-size image only when
 * its path is non-null. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.base.Preconditions;

public final class CompletedPage {
	public final String pageUuid;
	public final String originalImagePath;
	/**
	 * The only non-final field; it may be null, and DocumentStore skips the full-size copy when it
	 * is.
	 */
	public String fullSizeImagePath;
	public final CropQuad crop;
	public final boolean userEditedCrop;
	public final int rotation;
	public final EnhancementType colorEnhancement;
	public final boolean userEditedEnhancement;
	public final ParcelEnumFirst source;

	public CompletedPage(String pageUuid, String originalImagePath, String fullSizeImagePath, CropQuad crop, boolean userEditedCrop, int rotation, EnhancementType colorEnhancement, boolean userEditedEnhancement, ParcelEnumFirst source) {
		// Only these four arguments are required; fullSizeImagePath and crop may be passed as
		// null.
		Preconditions.checkNotNull(pageUuid, "pageUuid");
		Preconditions.checkNotNull(originalImagePath, "originalImagePath");
		Preconditions.checkNotNull(colorEnhancement, "colorEnhancement");
		Preconditions.checkNotNull(source, "source");
		this.pageUuid = pageUuid;
		this.originalImagePath = originalImagePath;
		this.fullSizeImagePath = fullSizeImagePath;
		this.crop = crop;
		this.userEditedCrop = userEditedCrop;
		this.rotation = rotation;
		this.colorEnhancement = colorEnhancement;
		this.userEditedEnhancement = userEditedEnhancement;
		this.source = source;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof CompletedPage)) {
			return false;
		}

		CompletedPage page = (CompletedPage) other;
		// The strings and crop are compared null-safely through Objects.equal, while
		// colorEnhancement and source are compared by reference.
		return Objects.equal(this.pageUuid, page.pageUuid)
                && Objects.equal(this.originalImagePath, page.originalImagePath)
                && Objects.equal(this.fullSizeImagePath, page.fullSizeImagePath)
                && Objects.equal(this.crop, page.crop)
                && this.userEditedCrop == page.userEditedCrop
                && this.rotation == page.rotation
                && this.colorEnhancement == page.colorEnhancement
                && this.userEditedEnhancement == page.userEditedEnhancement
                && this.source == page.source;

	}

	@Override
	public final int hashCode() {
		int hashCode = ((this.pageUuid.hashCode() * 31) + this.originalImagePath.hashCode()) * 31;
		// Uses a 31-multiplier chain in field order; a null fullSizeImagePath contributes 0, and
		// each flag contributes 1 for true and 0 for false.
		return ((((((((((((hashCode + (this.fullSizeImagePath == null ? 0 : this.fullSizeImagePath.hashCode())) * 31) + this.crop.hashCode()) * 31) + (this.userEditedCrop ? 1 : 0)) * 31) + this.rotation) * 31) + this.colorEnhancement.hashCode()) * 31) + (this.userEditedEnhancement ? 1 : 0)) * 31) + this.source.hashCode();
	}

	@Override
	public final String toString() {
		String str = this.pageUuid;
		String str2 = this.originalImagePath;
		String str3 = this.fullSizeImagePath;
		String valueOf = String.valueOf(this.crop);
		boolean z = this.userEditedCrop;
		int i = this.rotation;
		String valueOf2 = String.valueOf(this.colorEnhancement);
		boolean z2 = this.userEditedEnhancement;
		String valueOf3 = String.valueOf(this.source);
		// A null fullSizeImagePath is sized through String.valueOf as the four-character text
		// null, which matches what append writes for a null String.
		StringBuilder stringBuilder = new StringBuilder(((((str.length() + 142) + str2.length()) + String.valueOf(str3).length()) + valueOf.length()) + valueOf2.length() + valueOf3.length());
		stringBuilder.append("CompletedPage(pageUuid=").append(str).append(", originalImagePath=").append(str2).append(", fullSizeImagePath=").append(str3).append(", crop=").append(valueOf).append(", userEditedCrop=").append(z).append(", rotation=").append(i).append(", colorEnhancement=").append(valueOf2).append(", userEditedEnhancement=").append(z2).append(", source=").append(valueOf3).append(")");
		return stringBuilder.toString();
	}
}
