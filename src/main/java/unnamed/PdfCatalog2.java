package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Corresponds to the "root" object which in turn points to the Pages object.
 */
public final class PdfCatalog2 extends PdfIndirectObject2 {

    private final PdfPages pages;

    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // pages needs its object number set before this is written, since only its reference is
        // emitted, e.g. "<</Type/Catalog/Pages 2 0 R>>".
        String catalog = String.format(Locale.US, "<</Type/Catalog/Pages %s>>\n", pages.reference());
        out.write(PdfObject2.toBytes(catalog));
    }

    public PdfCatalog2(PdfPages pages) {
        this.pages = pages;
    }
}
