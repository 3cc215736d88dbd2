/*
 * An immutable key for one PDF page preview: a non-null file path and a page index, compared by
 * value so it can serve as a cache key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPagePreviewModel {
    public final String filePath;
    public final int page;

    public PdfPagePreviewModel(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        this.filePath = str;
        // page is not range-checked here. A bad index fails only when the fetcher opens the page.
        this.page = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfPagePreviewModel)) {
            return false;
        }
        PdfPagePreviewModel pdfPagePreviewModel = (PdfPagePreviewModel) obj;
        if (!Intrinsics.areEqual(this.filePath, pdfPagePreviewModel.filePath)) {
            return false;
        }
        return this.page == pdfPagePreviewModel.page;
    }

    @Override
    public final int hashCode() {
        // Two models with the same path and pages 2 and 3 get hash codes one apart.
        return (this.filePath.hashCode() * 31) + this.page;
    }

    @Override
    public final String toString() {
        return "PdfPagePreview(filePath=" + this.filePath + ", page=" + this.page + ")";
    }
}
