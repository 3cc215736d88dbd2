/*
 * Writes a PDF with one page per image file, and serves as a Guava Function whose input and result
 * are the same output File. apply opens a PaperworkPdfWriter, takes its producer from nested
 * AppHelper state, and writes the PDF header. For each path it then reads the encoded image and
 * decodes it with OpenCV only to learn its size. It picks a page size and a centered fit
 * rectangle, then appends image, content, page-tree and page objects, each registered in the xref
 * at its byte offset. Pages follow list order, and the input streams, the writer and the trace
 * section are closed on both success and failure.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import com.google.common.io.ByteStreams;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;

public final class PdfCreator implements Function {
    public final AppHelper appHelper;
    public final String docId;
    public final List pageImageFilePaths;

    /**
     * The two byte-array arguments are accepted but not stored.
     */
    public PdfCreator(AppHelper contextFactory, String docId, List pageImageFilePaths, byte[] bArr, byte[] bArr2) {
        this.appHelper = contextFactory;
        this.docId = docId;
        this.pageImageFilePaths = pageImageFilePaths;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            AppHelper appHelper = this.appHelper;
            String docId = this.docId;
            List pageImageFilePaths = this.pageImageFilePaths;
            File outputFile = (File) obj;
            // The producer string sits two levels down: this helper's secondary is itself an
            // AppHelper, and that helper's secondary is cast to String when the writer is built.
            Object obj2 = appHelper.secondary;
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(pageImageFilePaths, "pageImageFilePaths");
            Intrinsics.checkNotNullParameter(outputFile, "outputFile");
            TraceSection create = Tracer.beginSection("create PDF");
            try {
                // The document id is the docId with every hyphen removed, and the creation date is
                // the wall-clock time in milliseconds when writing starts.
                PaperworkPdfWriter paperworkPdfWriter = new PaperworkPdfWriter((String) ((AppHelper) obj2).secondary, docId.replace("-", ""), System.currentTimeMillis());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    String str = paperworkPdfWriter.producer;
                    String str2 = paperworkPdfWriter.documentId;
                    long j = paperworkPdfWriter.creationDate;
                    // The writer must be set here, before the page loop, because every page step
                    // below reads paperworkPdfWriter.writer.
                    paperworkPdfWriter.writer = new PdfDocumentWriter(fileOutputStream, str, str2, j);
                    PdfDocumentWriter pdfDocumentWriter = paperworkPdfWriter.writer;
                    // The header and binary comment go out once, before any object, so the first
                    // object's recorded offset falls after them.
                    pdfDocumentWriter.output.write(PdfDocumentWriter.HEADER);
                    pdfDocumentWriter.output.write(PdfDocumentWriter.BINARY_COMMENT);
                    // With an empty list no page objects are written and the page tree is never
                    // created.
                    for (String str22 : (Iterable<String>) pageImageFilePaths) {
                        FileInputStream fileInputStream = new FileInputStream(str22);
                        try {
                            // The whole file is read into memory, and PdfImage receives these raw
                            // encoded bytes, not the decoded pixels.
                            byte[] readAll = ByteStreams.toByteArray(fileInputStream);
                            MatCollector matCollector = new MatCollector();
                            PdfImage pdfImage;
                            try {
                                Mat mat = new EncodedImageMat(readAll, null);
                                matCollector.track(mat);
                                // Flag -1 is OpenCV's IMREAD_UNCHANGED. The decoded Mat serves
                                // only to read cols and rows as the image width and height.
                                Mat mat2 = Imgcodecs.imdecode(mat, -1);
                                matCollector.track(mat2);
                                pdfImage = new PdfImage(readAll, mat2.cols(), mat2.rows());
                            } catch (Throwable th) {
                                // On a decode failure the tracked Mats are released first. A
                                // failure while releasing is attached to the original error as
                                // suppressed, through reflection that ignores its own errors, and
                                // then the original is rethrown.
                                try {
                                    matCollector.close();
                                } catch (Throwable closeError) {
                                    try {
                                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                                    } catch (Exception ignored) {
                                    }
                                }
                                throw th;
                            }
                            // The Mats are released on the success path too, as soon as the size
                            // is known.
                            matCollector.close();
                            float f = pdfImage.width;
                            float f2 = pdfImage.height;
                            // Pages larger than 1000 units are scaled down to fit.
                            PdfPaperSize pdfPaperSize = f < 1000.0f && f2 < 1000.0f ? new PdfPaperSize(f, f2, "Custom") : new PdfPaperSize(f * Math.min(1000.0f / f, 1000.0f / f2), f2 * Math.min(1000.0f / f, 1000.0f / f2), "Custom");
                            // Worked examples for the size rule above: 800x600 stays 800x600, and
                            // 2000x1500 scales by min(0.5, 0.667) = 0.5 to 1000x750. 1000x500
                            // fails the strict < test but scales by min(1, 2) = 1, so it stays as
                            // is. The size is stored on the writer because the page object reads
                            // it from there further down.
                            paperworkPdfWriter.writer.paperSize = pdfPaperSize;
                            // The image aspect ratio is width over height; f4 below is the page
                            // ratio after the page size is truncated to ints.
                            float f3 = ((float) pdfImage.width) / pdfImage.height;
                            int i = (int) pdfPaperSize.width;
                            int i2 = (int) pdfPaperSize.height;
                            // This evaluates to exactly 0 in float arithmetic, so each branch
                            // below reduces to a plain fit. The limiting side takes the full page
                            // length, and the other side follows the image ratio.
                            float sin = (((float) Math.sin(-1.5707499980926514d)) + 1.0f) / 2.0f;
                            float f4 = ((float) i) / ((float) i2);
                            // Best fit of the image inside the page, depending on both aspect ratios.
                            int fitWidth;
                            int fitHeight;
                            // This branch is reached when the page is wider than tall and wider,
                            // relative to its height, than the image. fitHeight becomes the page
                            // height and fitWidth that height times the image ratio.
                            if (f4 > 1.0f && ((f3 > 1.0f && f4 > f3) || (f3 <= 1.0f && f4 > 1.0f / f3))) {
                                fitWidth = (int) (((1.0f - f3) * sin + f3) * ((float) i2));
                                fitHeight = (int) (((float) i2) * (sin * (1.0f / f3 + -1.0f) + 1.0f));
                            } else if (f4 <= 1.0f && ((f3 <= 1.0f && f4 <= f3) || (f3 > 1.0f && 1.0f / f4 > f3))) {
                                // Here the page is at most square and narrower than the image, so
                                // fitWidth takes the page width and fitHeight is that width over
                                // the image ratio.
                                float inverse = 1.0f / f3;
                                fitHeight = (int) (((float) i) * (inverse + sin * (1.0f - inverse)));
                                fitWidth = (int) (((float) i) * ((f3 + -1.0f) * sin + 1.0f));
                            } else if (f3 > 1.0f && ((f4 > 1.0f && f4 <= f3) || (f4 <= 1.0f && 1.0f / f4 <= f3))) {
                                // Example: a 2000x1500 image on its 1000x750 page has equal ratios
                                // of 1.3333334 and lands here. It gets fitWidth 1000 and fitHeight
                                // (int)(1000 / 1.3333334) = 749, because the cast truncates.
                                fitWidth = (int) ((1.0f - sin) * ((float) i) + sin * ((float) i2));
                                fitHeight = (int) (((float) fitWidth) / f3);
                            } else if (f3 <= 1.0f && ((f4 > 1.0f && f4 <= 1.0f / f3) || (f4 <= 1.0f && f4 > f3))) {
                                // Here the image is at most square and the page is wider than it,
                                // so fitHeight takes the page height and fitWidth follows the
                                // image ratio.
                                fitHeight = (int) ((1.0f - sin) * ((float) i2) + sin * ((float) i));
                                fitWidth = (int) (((float) fitHeight) * f3);
                            } else {
                                // Every non-NaN pair of ratios matches one of the four branches
                                // above. This one is reached only when a ratio is NaN, for example
                                // with a 0x0 image, and it leaves an empty rectangle.
                                fitHeight = 0;
                                fitWidth = 0;
                            }
                            // Integer division centers the rectangle, and an odd leftover pixel
                            // goes to the right or bottom margin. In the example above, top = (750
                            // - 749) / 2 = 0.
                            int left = (i - fitWidth) / 2;
                            int top = (i2 - fitHeight) / 2;
                            IntRect intRect = new IntRect(left, top, fitWidth + left, fitHeight + top);
                            ((LogBuilder) ((LogBuilder) PaperworkPdfWriter.LOG.d()).i("com/google/area120/paperwork/api/shared/pdf/PaperworkPdfWriter", "writePage", 58, "PaperworkPdfWriter.java")).u("PDF page size: %f %f", pdfPaperSize.width, pdfPaperSize.height);
                            ((LogBuilder) ((LogBuilder) PaperworkPdfWriter.LOG.d()).i("com/google/area120/paperwork/api/shared/pdf/PaperworkPdfWriter", "writePage", 59, "PaperworkPdfWriter.java")).v("PDF best fit: %d %d", intRect.width(), intRect.height());
                            float width = (float) intRect.width();
                            float height = (float) intRect.height();
                            pdfImage.drawWidth = width;
                            pdfImage.drawHeight = height;
                            // The same centering is computed as float margins and stored in the
                            // image's pageWidth and pageHeight fields, next to the draw size set
                            // just above.
                            float width2 = (pdfPaperSize.width - ((float) intRect.width())) / 2.0f;
                            float height2 = (pdfPaperSize.height - ((float) intRect.height())) / 2.0f;
                            ((LogBuilder) ((LogBuilder) PaperworkPdfWriter.LOG.d()).i("com/google/area120/paperwork/api/shared/pdf/PaperworkPdfWriter", "writePage", 66, "PaperworkPdfWriter.java")).u("PDF page position: %f %f", width2, height2);
                            pdfImage.pageWidth = width2;
                            pdfImage.pageHeight = height2;
                            PdfDocumentWriter pdfDocumentWriter2 = paperworkPdfWriter.writer;
                            // The object number is taken before the counter advances, and the
                            // offset before writing, so the xref entry points at the object's
                            // first byte. The content and page objects repeat this order.
                            pdfImage.objectNumber = pdfDocumentWriter2.objectCounter++;
                            pdfImage.offset = pdfDocumentWriter2.bytesWritten();
                            pdfDocumentWriter2.xref.add(pdfImage);
                            pdfImage.writeTo(pdfDocumentWriter2.output);
                            // The content object is built from the image and written right after
                            // it.
                            PdfPageContent pdfPageContent = new PdfPageContent(pdfImage);
                            pdfPageContent.offset = pdfDocumentWriter2.bytesWritten();
                            pdfDocumentWriter2.xref.add(pdfPageContent);
                            pdfPageContent.writeTo(pdfDocumentWriter2.output);
                            // The page tree is created on the first page only and entered in the
                            // xref here without an offset or a write, so later pages share it.
                            if (pdfDocumentWriter2.pageTree == null) {
                                pdfDocumentWriter2.pageTree = new PdfPageTree();
                                pdfDocumentWriter2.xref.add(pdfDocumentWriter2.pageTree);
                            }
                            PdfPageTree pdfPageTree = pdfDocumentWriter2.pageTree;
                            PdfPaperSize pageSize = pdfDocumentWriter2.paperSize;
                            // The page ties together the shared tree, this image, its content and
                            // the paper size set earlier in this iteration.
                            PdfPage pdfPage = new PdfPage(pdfPageTree, pdfImage, pdfPageContent, pageSize);
                            pdfPage.offset = pdfDocumentWriter2.bytesWritten();
                            pdfDocumentWriter2.xref.add(pdfPage);
                            pdfPage.writeTo(pdfDocumentWriter2.output);
                            pdfDocumentWriter2.pageTree.pages.add(pdfPage);
                        } catch (Throwable th) {
                            // The input stream is closed with the error passed along before
                            // rethrowing; the call after the catch closes it on success.
                            AutoCloseableKt.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        AutoCloseableKt.closeFinally(fileInputStream, null);
                    }
                } catch (Throwable th) {
                    // The PDF writer is closed on both paths, so a failure mid-page still closes
                    // it before the error propagates.
                    AutoCloseableKt.closeFinally(paperworkPdfWriter, th);
                    throw th;
                }
                AutoCloseableKt.closeFinally(paperworkPdfWriter, null);
            } catch (Throwable th) {
                // The trace section is closed last, after the writer.
                AutoCloseableKt.closeFinally(create, th);
                throw th;
            }
            AutoCloseableKt.closeFinally(create, null);
            return outputFile;
        } catch (Throwable th) {
            // Function.apply cannot declare checked exceptions, so IOExceptions and others leave
            // unchanged through sneakyThrow. The throw keyword only satisfies the compiler, since
            // the call never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the unchecked cast is erased, so
        // the original throwable object is what propagates.
        throw (T) thrown;
    }
}
