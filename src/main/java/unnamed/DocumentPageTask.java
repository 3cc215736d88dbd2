/*
 * Runs one crop-and-save step for a whole document. apply ignores its argument and writes the held
 * bitmap through the processor's enhancer, passing one copy of the source for each document id. It
 * then saves through the processor's saver and returns true. All inputs are fixed in the
 * constructor, so a task always acts on the same document and bitmap.
 */
package unnamed;

import com.google.common.base.Function;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public final class DocumentPageTask implements Function {
    public final PageProcessor processor;
    public final Document document;
    public final ParcelEnumFirst source;
    public final Bitmap bitmap;
    public final EntryPoint entryPoint;

    public DocumentPageTask(PageProcessor pageProcessor, Document document, ParcelEnumFirst source, Bitmap bitmap, EntryPoint entryPoint) {
        this.processor = pageProcessor;
        this.document = document;
        this.source = source;
        this.bitmap = bitmap;
        this.entryPoint = entryPoint;
    }

    @Override
    public final Object apply(Object obj) {
        final PageProcessor pageProcessor = this.processor;
        final Document document = this.document;
        final ParcelEnumFirst source = this.source;
        final Bitmap bitmap = this.bitmap;
        final EntryPoint entryPoint = this.entryPoint;
        // The list holds one source entry per document id; when there are no ids, size is 0 and
        // the list is empty.
        final int size = document.documentIds.size();
        final List nCopies = Collections.nCopies(size, source);
        pageProcessor.enhancer.writeCropped(document.author, bitmap, entryPoint, nCopies, size);
        // Runs only after writeCropped returns, so an exception thrown there skips the save.
        pageProcessor.saver.save();
        return true;
    }
}
