/*
 * Immutable preview entry naming a PDF file path and its position index, compared and hashed by
 * both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPreview extends Preview {
    public final String pdfFilePath;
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
        if (!(object instanceof PdfPreview)) {
            return false;
        }
        PdfPreview preview = (PdfPreview) object;
        // Equal only to another PdfPreview with the same path and index; a JpegPreview holding the
        // same values is not equal.
        return Intrinsics.areEqual(this.pdfFilePath, preview.pdfFilePath) && this.index == preview.index;
    }

    @Override
    public final int hashCode() {
        // Example: a path hash of 7 and index 3 give 7*31+3 = 220.
        return (this.pdfFilePath.hashCode() * 31) + this.index;
    }

    public PdfPreview(String pdfFilePath, int index) {
        // Rejects a null path, which hashCode would otherwise dereference.
        Intrinsics.checkNotNullParameter(pdfFilePath, "pdfFilePath");
        this.pdfFilePath = pdfFilePath;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "PdfPreview(pdfFilePath=" + this.pdfFilePath + ", index=" + this.index + ")";
    }
}
