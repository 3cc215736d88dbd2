/*
 * Builds a PDF from the editor session's page images and returns it to the caller as the activity
 * result. A producer string comes from the package info, and paper size and orientation come from
 * preferences. Each page's rectified image is then streamed out as image, content and page
 * objects, with each byte offset recorded in an xref table; the pages, catalog, info, xref and
 * trailer follow. On success an intent carrying the file path, size, page count and image bytes is
 * set and the activity finishes. An IOException instead returns the editor to the document state,
 * and the outer finally hides the progress bar on every exit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;

import com.google.bionics.scanner.rectifier.ImageEnhancement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Writes the pages of the editor's scan session to a PDF file and returns it as the activity result. */
public final class PdfCreationTask implements IoBlock {
    /**
     * Source of the session, preferences, title and progress bar; set only by the constructor.
     */
    public final EditorActivity activity;

    @Override
    public final void execute() {
        EditorActivity activity = this.activity;
        EditorActivity.logger.info("Starting to create PDF file...");
        // Start of the whole export, used for the duration logged once the file is written.
        final long startTime = System.currentTimeMillis();

        String producer;
        ScanSession activeSession = activity.session;
        PackageManager pm = activity.getPackageManager();
        String packageName = activity.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String appLabel = activity.getString(activity.getApplicationInfo().labelRes);

            // The producer string combines the app label with the installed version name.
            producer = String.format(Locale.US, "%s v%s by Examplesoft", appLabel, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            EditorActivity.logger.error(e, "Failed to retrieve app package info, falling back on default producer");
            producer = "Doc Scanner by Examplesoft";
        }
        ExportContext exportContext = new ExportContext(activeSession, producer);

        final SharedPreferences prefs = activity.preferences;
        // Paper size and orientation are read as strings; the fallbacks are a locale-based hint
        // and a string resource.
        String paperSizeName = prefs.getString(activity.getString(2132082910), AccessibilityUtils.getLocaleHint(activity));
        String orientation = prefs.getString(activity.getString(2132082905), activity.getString(2132082904));

        EditorActivity.logger.info("Pref: %s, valueof: %s", paperSizeName, PaperSize.fromName(paperSizeName));
        PaperSize paperSize;
        try {
            paperSize = PaperSize.fromName(paperSizeName);
            // Sentinel meaning no orientation matched, which reaches the default branch below and
            // throws IllegalArgumentException; that propagates past the IOException handler, and
            // only the outer finally runs.
            char c = 65535;
            // Each hash case is confirmed with equals, so a different string with a colliding hash
            // still leaves the sentinel.
            switch (orientation.hashCode()) {
                case -77725029:
                    if (orientation.equals("LANDSCAPE")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1511893915:
                    if (orientation.equals("PORTRAIT")) {
                        c = 0;
                    }
                    break;
                case 2020783: if (orientation.equals("AUTO")) c = 2; break;
            }
            // 1 = portrait, 2 = landscape, 3 = chosen per page from its aspect ratio
            int orientationMode;
            switch (c) {
                case 0:
                    orientationMode = 1;
                    break;
                case 1:
                    orientationMode = 2;
                    break;
                case 2:
                    orientationMode = 3;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            File outputFile = null;
            FileOutputStream fileStream = null;
            PdfPages pdfPages = null;
            int pageCount = 0; int imageCount = 0;
            try {
                long millis = System.currentTimeMillis();
                // The output path is built by the cache from the "scan_" prefix, the ".pdf" suffix
                // and the current time in milliseconds.
                String dateString = exportContext.cache.buildCachePath("scan_", ".pdf", millis);
                outputFile = new File(dateString);
                ExportContext.LOG.debug("Writing PDF file to: %s. PaperSize: %s", outputFile.getAbsolutePath(), paperSize);
                String docName = exportContext.name;
                fileStream = new FileOutputStream(outputFile);
                XrefTable xrefTable = new XrefTable();
                // The counting stream's running count supplies each object's byte offset, so every
                // offset must be read just before that object's writeTo.
                CountingOutputStream2 cosx = new CountingOutputStream2(fileStream);
                cosx.write(PdfHeader.HEADER);
                cosx.write(PdfHeader.BINARY_COMMENT);
                // pageCount is both the loop index and the number of pages written so far.
                while (pageCount < exportContext.document.pageCount()) {
                    ScannedPage scannedPage = exportContext.document.getPage(pageCount);
                    PaperSize clonedPaperSize = null;
                    // Shifting by one maps mode 2 (landscape) to case 1, mode 3 (auto) to case 2
                    // and mode 1 (portrait) to the default; exportContext.counter records 2 for a
                    // copied size and 1 for the plain one.
                    switch (orientationMode - 1) {
                        case 1:
                            clonedPaperSize = PaperSize.copyOf(paperSize); exportContext.counter = 2; break;
                        case 2:
                            float aspectRatio = scannedPage.aspectRatio;
                            int cameraRotation = scannedPage.rotation;
                            // A page turned 90 or 270 degrees has its ratio inverted. For example,
                            // 0.75 becomes about 1.33, which is above 1, so the page takes the
                            // copied size.
                            if (cameraRotation == 90 || cameraRotation == 270) {
                                aspectRatio = 1.0f / aspectRatio;
                            }
                            // Ratios within 0.1 of 1, such as 1.05, count as square and skip the
                            // width-versus-height test.
                            if (!(Math.abs(aspectRatio - 1.0f) < 0.1f)) {
                                if (aspectRatio > 1.0f) {
                                    clonedPaperSize = PaperSize.copyOf(paperSize);
                                    exportContext.counter = 2;
                                    break;
                                }
                                clonedPaperSize = paperSize;
                                exportContext.counter = 1;
                                break;
                            }
                            // Nearly square pages keep the orientation of the previous page
                            if (exportContext.counter == 2) {
                                clonedPaperSize = PaperSize.copyOf(paperSize);
                                exportContext.counter = 2;
                                break;
                            }
                            // A square page whose predecessor was not a copied size uses the plain
                            // size and leaves the counter as it was.
                            clonedPaperSize = paperSize;
                            break;
                        default:
                            clonedPaperSize = paperSize;
                            exportContext.counter = 1;
                            break;
                    }
                    // This IllegalStateException is not an IOException, so it escapes the handler
                    // below; the stream is still closed by the finally.
                    if (scannedPage.rectifiedFile == null) {
                        throw new IllegalStateException(
                                new StringBuilder(52)
                                        .append("Page ")
                                        .append(pageCount + 1)
                                        .append(" does not contain a rectified image!")
                                        .toString());
                    }

                    String rectifiedPath = scannedPage.rectifiedFile.getAbsolutePath();
                    boolean isBlackAndWhite = scannedPage.enhancement == ImageEnhancement.Method.OPTIMIZE_FOR_BW;
                    PdfImage2 pdfImage = new PdfImage2(rectifiedPath, isBlackAndWhite);
                    ExportContext.LOG.debug("PDF rotation: %d", -scannedPage.rotation);
                    // Degrees become negative radians and are wrapped into [0, 2π). For rotation
                    // 90: -0.5 × π = -π/2, the remainder stays -π/2, and adding 2π gives 3π/2 ≈
                    // 4.712.
                    float rotation = -(scannedPage.rotation / 180.0f);
                    float rotationRadians = 3.1415927f * rotation + 0.0f;
                    double s = (double) rotationRadians;
                    Double.isNaN(s);
                    rotationRadians = (float) (s % 6.283185307179586);
                    pdfImage.rotation = rotationRadians;
                    if (rotationRadians < 0.0f) {
                        double s2 = (double) rotationRadians;
                        Double.isNaN(s2);
                        pdfImage.rotation = (float) (s2 + 6.283185307179586);
                    }
                    pdfImage.getTransform();
                    // The fit rectangle is computed from the image's pixel aspect ratio, the
                    // rotation and the page size truncated to whole units.
                    Rect r = GeometryUtil.computeRotatedFitRect((float) pdfImage.pixelWidth / (float) pdfImage.pixelHeight,
                            scannedPage.rotation, (int) clonedPaperSize.width, (int) clonedPaperSize.height);
                    ExportContext.LOG.debug("PDF page size: %f %f", clonedPaperSize.width, clonedPaperSize.height);
                    ExportContext.LOG.debug("PDF best fit: %d %d", r.width(), r.height());
                    float bestFitWidth = r.width();
                    float bestFitHeight = r.height();
                    pdfImage.scaledWidth = bestFitWidth;
                    pdfImage.scaledHeight = bestFitHeight;
                    pdfImage.getTransform();
                    // Rotations of 90 or 270 swap the rectangle's sides, so centring uses the
                    // rotated footprint. For example, a 600×800 page with a 700×500 rect at 90
                    // gives width 500 and height 700, so both offsets are 50.
                    int rotation2 = scannedPage.rotation % 180;
                    float width = (rotation2 == 90) ? r.height() : r.width();
                    float height = (scannedPage.rotation % 180 == 90) ? r.width() : r.height();
                    float offsetX = (clonedPaperSize.width - width) / 2.0f;
                    float offsetY = (clonedPaperSize.height - height) / 2.0f;
                    ExportContext.LOG.debug("PDF page position: %f %f", offsetX, offsetY);
                    pdfImage.offsetX = offsetX;
                    pdfImage.offsetY = offsetY;
                    // Image indices run 0, 1, 2… in page order.
                    int imageIndex = imageCount; imageCount = imageIndex + 1;
                    pdfImage.index = imageIndex;
                    pdfImage.offset = cosx.count;
                    // Objects join the xref table in write order; the image comes before its
                    // content stream, and the page refers to both.
                    xrefTable.addObject(pdfImage);
                    pdfImage.writeTo(cosx);
                    PdfContent pdfContent = new PdfContent(pdfImage);
                    pdfContent.offset = cosx.count;
                    xrefTable.addObject(pdfContent);
                    pdfContent.writeTo(cosx);
                    // The pages object is created on the first page and joins the table then, but
                    // it is written only after the loop, once every kid is known.
                    if (pdfPages == null) {
                        pdfPages = new PdfPages();
                        xrefTable.addObject(pdfPages);
                    }
                    PdfPage2 pdfPage = new PdfPage2( pdfPages, pdfImage, pdfContent,  clonedPaperSize);
                    pdfPage.offset = cosx.count;
                    xrefTable.addObject(pdfPage);
                    pdfPage.writeTo(cosx);
                    // The kid is recorded after the page is written; the pages object listing all
                    // kids is written later.
                    pdfPages.kids.add(pdfPage);
                    ++pageCount;
                }
                // With no pages the pages object joins the table here, empty, so the catalog has
                // one to point at.
                if (pdfPages == null) {
                    pdfPages = new PdfPages();
                    xrefTable.addObject(pdfPages);
                }
                // The pages object's offset is taken only now, at the moment it is actually
                // written.
                pdfPages.offset = cosx.count;
                pdfPages.writeTo(cosx);
                PdfCatalog2 pdfCatalog = new PdfCatalog2(pdfPages);
                pdfCatalog.offset = cosx.count;
                xrefTable.addObject(pdfCatalog);
                pdfCatalog.writeTo(cosx);
                PdfInfo2 pdfInfo = new PdfInfo2(docName);
                pdfInfo.offset = cosx.count;
                xrefTable.addObject(pdfInfo);
                pdfInfo.writeTo(cosx);
                // The xref offset is recorded before its own write so that the trailer can point
                // at it.
                xrefTable.offset = cosx.count;
                xrefTable.writeTo(cosx);
                // The trailer references the catalog, the info object and the xref table, and is
                // written last.
                PdfTrailer2 trailer = new PdfTrailer2(pdfCatalog, pdfInfo, xrefTable);
                trailer.writeTo(cosx);
                cosx.close();
            }
            catch (IOException e2) {
                ExportContext.LOG.error(e2, "IO exception encountered!");
                // Back to the document, as before Done, so Done can be tapped again.
                activity.editState = 2;
                // Returning here skips setting a result, so the activity stays open; the outer
                // finally still hides the progress bar.
                return;
            }
            finally {
                // The raw file stream is closed whether or not the counting stream already closed
                // it, and errors from that close are ignored.
                if (fileStream != null) {
                    try {
                        fileStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            EditorActivity.logger.info("Creation of PDF file...DONE: %d ms", System.currentTimeMillis() - startTime);

            final Intent intent = new Intent();
            intent.putExtra("com.google.bionics.scanner.extra.FILE_PATH", outputFile.getAbsolutePath());
            intent.putExtra("com.google.bionics.scanner.extra.DOC_TITLE", activity.docTitle);
            intent.putExtra("com.google.bionics.scanner.extra.FILE_SIZE", outputFile.length());
            intent.putExtra("com.google.bionics.scanner.extra.FILE_TYPE", "pdf");
            // The page count comes from the live session, the same session that was exported.
            intent.putExtra("com.google.bionics.scanner.extra.NUM_PAGES", activity.session.document.pageCount());
            long totalImageBytes = 0;
            // Sums the input, rectified and low-resolution file sizes across all pages, counting
            // missing files as 0. For example, files of 2,000,000, 1,000,000 and 100,000 bytes add
            // 3,100,000.
            for (final ScannedPage page : activity.session.document.pages) {
                long imageBytes = 0;
                imageBytes += page.inputFile != null ? page.inputFile.length() : 0;
                imageBytes += page.rectifiedFile != null ? page.rectifiedFile.length() : 0;
                imageBytes += page.lowResFile != null ? page.lowResFile.length() : 0;
                totalImageBytes += imageBytes;
            }
            intent.putExtra("com.google.bionics.scanner.extra.IMAGE_BYTES", totalImageBytes);
            // Setting the result before finish is what delivers the intent to the caller.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
        finally {
            // Runs on every exit, including the early return and any thrown exception.
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The activity must be non-null, because execute dereferences it immediately.
     */
    public PdfCreationTask(EditorActivity activity) {
        this.activity = activity;
    }
}
