package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The Pages object is a single object which refers to all of the pages in the document.
 */
public final class PdfPages extends PdfIndirectObject2 {

    // List of pages.
    public final ArrayList<PdfPage2> kids = new ArrayList<PdfPage2>();

    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // Count is the number of kids; an empty list gives "/Count 0/Kids[]".
        String body = String.format(Locale.US, "<</Type/Pages/Count %d/Kids[", kids.size());
        StringBuilder sb =  new StringBuilder(body);

        for (int i = 0; i < kids.size(); ++i) {
            sb.append(kids.get(i).reference());
            // Single spaces go only between references, e.g. "Kids[4 0 R 7 0 R]".
            if (i + 1 < kids.size()) {
                sb.append(' ');
            }
        }
        sb.append("]>>\n");
        out.write(PdfObject2.toBytes(sb.toString()));
    }

}
