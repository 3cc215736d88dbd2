/*
 * Asynchronous task whose behavior is picked by kind. Kind 0 turns a stored scan page, found by
 * key in a Document's metadata, into an EditPage using two already-completed bitmap futures. Any
 * other kind imports a PDF from a Uri: it starts display-name and document-creation futures,
 * renders and stores each page, renders a reduced first page, and finishes with DriveFutureChain
 * once all three futures succeed. The two constructors fill the fields differently, so each kind
 * only works with its own constructor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

public final class PdfPageTask implements AsyncCallable {
    private final int kind;
    public final Object owner;
    public final Object input;
    public final Object options;
    public final Object extra;
    public final String key;

    public PdfPageTask(PdfImportContext owner, Uri input, EntryPoint pageImageManager, ParcelEnumFirst executor, String sessionId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.options = pageImageManager;
        this.extra = executor;
        this.key = sessionId;
    }

    public PdfPageTask(EditPageRepository owner, Document input, String i, ListenableFuture pageImageManager, ListenableFuture executor, int kind) {
        this.kind = kind;
        // Owner and input are swapped here: input holds the repository and owner the document,
        // which is how kind 0 reads them.
        this.input = owner;
        this.owner = input;
        this.key = i;
        this.options = pageImageManager;
        this.extra = executor;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        switch (this.kind) {
            case 0: {
                Map metadata = ((Document) this.owner).metadata;
                // A key absent from metadata throws IllegalArgumentException instead of building a
                // page.
                if (!metadata.containsKey(this.key)) {
                    throw new IllegalArgumentException();
                }
                ScanPageProto scanPage = (ScanPageProto) metadata.get(this.key);
                EditPageBuilder builder = EditPage.newBuilder();
                builder.editMode = ((EditPageRepository) this.input).id;
                // Futures.getDone throws IllegalStateException unless the future has already
                // completed, so both bitmap futures must be done before call runs.
                builder.setOriginal((Bitmap) Futures.getDone((Future) this.options));
                builder.setPageImage((Bitmap) Futures.getDone((Future) this.extra));
                QuadProto cropProto = scanPage.quad;
                // A missing quad falls back to the default proto, and an unknown filter number
                // maps to EnhancementType.UNSET, so build does not fail on those fields.
                builder.setCrop(ScanProtoUtils.quadFromProto(cropProto == null ? QuadProto.DEFAULT_INSTANCE : cropProto));
                builder.setRotation(scanPage.rotation);
                EnhancementType enhancement = EnhancementType.forNumber(scanPage.filter);
                builder.setColorEnhancement(enhancement == null ? EnhancementType.UNSET : enhancement);
                return Futures.immediateFuture(builder.build());
            }
            default: {
                Uri input = (Uri) this.input;
                ParcelEnumFirst extra = (ParcelEnumFirst) this.extra;
                PdfImportContext owner = (PdfImportContext) this.owner;
                // New document key for this import, separate from the session id kept in this.key.
                String key = UUID.randomUUID().toString();

                // Reads the Uri's _display_name column, the standard OpenableColumns name for a
                // content item.
                ListenableFuture displayNameFuture = owner.configHolder
                        .queryStore(input, new String[]{"_display_name"}).then(Propagation.wrapBiFunction(new ImageLoader(0)), owner.executor).future();
                ListenableFuture titleFuture = owner.record(FutureOperations.transformAsync(owner.documents.create(key).submit(), new SwitchingAsyncFunction(owner.imageSource, input, 16), owner.backgroundExecutor));

                ListenableFuture pagesFuture;
                // The renderer takes ownership of the descriptor and closes it in close(). Only if
                // construction fails is the descriptor closed here, with any close error added as
                // suppressed.
                ParcelFileDescriptor pfd = owner.resolver.openFile(input);
                PdfRenderer renderer;
                try {
                    renderer = new PdfRenderer(pfd);
                } catch (Throwable e1) {
                    try {
                        pfd.close();
                    } catch (Throwable e2) {
                        ImagePreprocessor.addSuppressed(e1, e2);
                    }
                    throw e1;
                }
                try {
                    List pageFutures = new ArrayList();

                    // Pages are rendered one at a time on the calling thread, and each is closed
                    // before the next is opened because PdfRenderer allows only one open page.
                    // Only the image writes and their follow-up steps run asynchronously.
                    for (int index = 0; index < renderer.getPageCount(); index++) {
                        PdfRenderer.Page page = renderer.openPage(index);
                        try {
                            Bitmap bitmap = PdfImportContext.renderPage(page);
                            // Each page gets its own UUID, used both for its temporary original
                            // file and by StepFunction.
                            String uuid = UUID.randomUUID().toString();
                            PageImageManager pageImageManager = owner.imageManager;
                            AsyncFunction encoder = PageImageManager.encoderFor(bitmap);
                            ListenableFuture stored = owner.record(pageImageManager.writeImage(pageImageManager.tempOriginalFile(uuid), encoder));

                            ListenableFuture future = FutureOperations.transform(
                                    stored
                                    , new StepFunction(bitmap, uuid, extra, 2),
                                    owner.executor
                            );
                            pageFutures.add(future);
                        } catch (Throwable e1) {
                            if (page != null) {
                                try {
                                    page.close();
                                } catch (Throwable e2) {
                                    ImagePreprocessor.addSuppressed(e1, e2);
                                }
                            }
                            throw e1;
                        }
                        if (page != null) {
                            page.close();
                        }
                    }

                    // Once every page future succeeds, MultiTaskCallable receives the new document
                    // key and the page futures; a PDF with no pages gives an empty list.
                    pagesFuture = FutureOperations
                            .whenAllSucceed(pageFutures)
                            .transform(new MultiTaskCallable(key, pageFutures, (EntryPoint) this.options, 4), owner.executor);
                } catch (Throwable e1) {
                    try {
                        renderer.close();
                    } catch (Throwable e2) {
                        ImagePreprocessor.addSuppressed(e1, e2);
                    }
                    throw e1;
                }
                renderer.close();
                // The PDF is opened a second time, after the first renderer is closed, to render
                // page 0 again.
                ParcelFileDescriptor pfd2 = owner.resolver.openFile(input);
                PdfRenderer renderer2 = new PdfRenderer(pfd2);
                Bitmap bitmap;
                try {
                    PdfRenderer.Page page = renderer2.openPage(0);
                    try {
                        Bitmap bitmap2 = PdfImportContext.renderPage(page);
                        // Scales the first page to fit within 500 by 500 and recycles the
                        // full-size render at once, freeing its pixels before the import
                        // continues.
                        bitmap = BitmapScaler.scaleDownToFit(500, 500, bitmap2);
                        bitmap2.recycle();
                    } catch (Throwable e1) {
                        if (page != null) {
                            try {
                                page.close();
                            } catch (Throwable e2) {
                                ImagePreprocessor.addSuppressed(e1, e2);
                            }
                        }
                        throw e1;
                    }
                    if (page != null) {
                        page.close();
                    }
                } catch (Throwable e1) {
                    try {
                        renderer2.close();
                    } catch (Throwable e2) {
                        ImagePreprocessor.addSuppressed(e1, e2);
                    }
                    throw e1;
                }
                renderer2.close();
                // Completes only when the display name, document creation and page futures all
                // succeed. DriveFutureChain then gets those futures, the session id, the reduced
                // first page and the caller's options.
                return FutureOperations.whenAllSucceed(
                        displayNameFuture,
                        titleFuture,
                        pagesFuture
                )
                        .callAsync(new DriveFutureChain(owner, pagesFuture, titleFuture, displayNameFuture, this.key, bitmap, (EntryPoint) this.options, extra, 0), owner.executor);
            }
        }
    }
}
