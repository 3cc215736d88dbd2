/*
 * Immutable preview entry naming a JPEG image path and its position index, compared and hashed by
 * both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JpegPreview extends Preview {
    public final String imageFilePath;
    private final int index;

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JpegPreview)) {
            return false;
        }
        JpegPreview preview = (JpegPreview) object;
        // Equal only to another JpegPreview with the same path and index; a PdfPreview holding the
        // same values is not equal.
        return Intrinsics.areEqual(this.imageFilePath, preview.imageFilePath) && this.index == preview.index;
    }

    @Override
    public final int hashCode() {
        // Example: a path hash of 10 and index 2 give 10*31+2 = 312.
        return (this.imageFilePath.hashCode() * 31) + this.index;
    }

    public JpegPreview(String imageFilePath, int index) {
        super();
        // Rejects a null path up front, which hashCode relies on.
        Intrinsics.checkNotNullParameter(imageFilePath, "imageFilePath");
        this.imageFilePath = imageFilePath;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "JpegPreview(imageFilePath=" + this.imageFilePath + ", index=" + this.index + ")";
    }
}
