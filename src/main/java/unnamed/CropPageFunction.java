/*
 * Rewrites one page of a document builder after a crop and returns a built Document, not the
 * builder. It reads the page's ScanPageProto from the builder by documentKey, then stores the new
 * quad, rotation, filter and file path and updates the page's two change markers. It writes the
 * page back under the same key before building the settings. It then appends a CropOperation to
 * the document's CropSettings and clears the watermark.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class CropPageFunction implements Function
{
    public final String documentKey;
    public final CropQuad cropMode;
    public final int rotation;
    public final EnhancementType quality;
    public final File file;

    @Override
    public final Object apply(Object arg)
    {
        String documentKey = this.documentKey;
        CropQuad cropMode = this.cropMode;
        int rotation = this.rotation;
        EnhancementType quality = this.quality;
        File file = this.file;
        ProtoBuilder documentBuilder = (ProtoBuilder) arg;
        ScanPageProto scanPage = documentBuilder.getMetadataOrThrow(documentKey);
        // When the first page's crop or rotation changes, the labels are rebuilt.
        if (documentKey.equals((String) ((Document) documentBuilder.instance).documentIds.get(0)))
        {
            QuadProto existingQuad = scanPage.quad;
            if (existingQuad == null)
            {
                existingQuad = QuadProto.DEFAULT_INSTANCE;
            }
            if (!cropMode.equals(ScanProtoUtils.quadFromProto(existingQuad)) || rotation != scanPage.rotation)
            {
                // The labels are mapped through FUNCTION_3 and collected into a new list before
                // the field is reset, because the reset replaces the list that this stream reads
                // from.
                List labels = (List) Collections.unmodifiableList(((Document) documentBuilder.instance).labels).stream().map(FilingFunctions.FUNCTION_3).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_2));
                if (documentBuilder.isBuilt)
                {
                    documentBuilder.q();
                    documentBuilder.isBuilt = false;
                }
                ((Document) documentBuilder.instance).labels = GeneratedMessageLite.D();
                documentBuilder.addAllLabels(labels);
            }
        }
        String path = file.getPath();
        ProtoBuilder pageBuilder = (ProtoBuilder) scanPage.K(5);
        pageBuilder.t(scanPage);
        QuadProto quad = ScanProtoUtils.quadToProto(cropMode);
        if (pageBuilder.isBuilt)
        {
            pageBuilder.q();
            pageBuilder.isBuilt = false;
        }
        ScanPageProto page = (ScanPageProto) pageBuilder.instance;
        ScanPageProto defaultPage = ScanPageProto.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException for a null quad, so a null is never stored in
        // page.quad.
        quad.getClass();
        page.quad = quad;
        // Each field write sets its own bit in bitField0_: 1 for quad, 2 for rotation, 8 for
        // filter, 4 for fileName, 0x10 for enhanced and 0x20 for cropped. A page starting at 0
        // therefore ends at 0x3F.
        page.bitField0_ |= 1;
        if (pageBuilder.isBuilt)
        {
            pageBuilder.q();
            pageBuilder.isBuilt = false;
        }
        ScanPageProto page2 = (ScanPageProto) pageBuilder.instance;
        int flags = page2.bitField0_ |= 2;
        page2.rotation = rotation;
        page2.filter = quality.number;
        int flags1 = page2.bitField0_ = flags | 8;
        path.getClass();
        page2.bitField0_ = flags1 | 4;
        page2.fileName = path;
        // Entry 2 is replaced with a freshly generated random UUID string on every call, so each
        // crop of a page carries a new value.
        pageBuilder.removeEntry(2);
        pageBuilder.putEntry(2, UUID.randomUUID().toString());
        // The comparisons below use scanPage, which is the page as it was read before this call,
        // not the builder that was just updated.
        boolean enhanced;
        // Once a page is marked enhanced it stays marked. Otherwise it becomes enhanced only when
        // the new quad differs from the stored one; for example, stored false with an equal quad
        // stays false.
        if (!scanPage.enhanced)
        {
            QuadProto existing = scanPage.quad;
            if (existing == null)
            {
                existing = QuadProto.DEFAULT_INSTANCE;
            }
            enhanced = !cropMode.equals(ScanProtoUtils.quadFromProto(existing));
        }
        else
        {
            enhanced = true;
        }
        if (pageBuilder.isBuilt)
        {
            pageBuilder.q();
            pageBuilder.isBuilt = false;
        }
        ScanPageProto page3 = (ScanPageProto) pageBuilder.instance;
        int flags2 = page3.bitField0_ |= 0x10;
        page3.enhanced = enhanced;
        boolean cropped;
        // The cropped marker also stays set once set. Otherwise it is set when the quality differs
        // from the stored filter, and a number that forNumber does not know counts as UNSET, so
        // UNSET against such a number gives false.
        if (!scanPage.cropped)
        {
            EnhancementType existingQuality = EnhancementType.forNumber(scanPage.filter);
            if (existingQuality == null)
            {
                existingQuality = EnhancementType.UNSET;
            }
            cropped = quality != existingQuality;
        }
        else
        {
            cropped = true;
        }
        page3.bitField0_ = flags2 | 0x20;
        page3.cropped = cropped;
        documentBuilder.putMetadata(documentKey, (ScanPageProto)pageBuilder.n());
        CropSettings cropSettings = ((Document) documentBuilder.instance).cropSettings;
        if (cropSettings == null)
        {
            cropSettings = CropSettings.defaultInstance;
        }
        ProtoBuilder settingsBuilder = (ProtoBuilder) cropSettings.K(5);
        settingsBuilder.t(cropSettings);
        // A new CropOperation carrying documentKey, stepCount bit 1 and image type HQ_CROP is
        // appended to a copy of the existing settings, or to a copy of defaultInstance when the
        // document has none.
        ProtoBuilder operationBuilder = CropOperation.defaultInstance.s();
        if (operationBuilder.isBuilt)
        {
            operationBuilder.q();
            operationBuilder.isBuilt = false;
        }
        CropOperation operation = (CropOperation) operationBuilder.instance;
        operation.stepCount |= 1;
        operation.documentKey = documentKey;
        operationBuilder.addImageType(ImageType.HQ_CROP);
        settingsBuilder.addCropOperation(operationBuilder);
        if (settingsBuilder.isBuilt)
        {
            settingsBuilder.q();
            settingsBuilder.isBuilt = false;
        }
        CropSettings settings = (CropSettings) settingsBuilder.instance;
        // Sets cropped together with flag bit 2, and clears bit 4 while setting flipped to false;
        // for example, flags 0x6 becomes 0x2.
        int flags4 = settings.flags |= 2;
        settings.cropped = true;
        settings.flags = flags4 & ~4;
        settings.flipped = false;
        ScanProtoUtils.setTimestampIfUnset(settingsBuilder);
        if (documentBuilder.isBuilt)
        {
            documentBuilder.q();
            documentBuilder.isBuilt = false;
        }
        Document document = (Document) documentBuilder.instance;
        GeneratedMessageLite build = settingsBuilder.n();
        CropSettings settingsProto = (CropSettings) build;
        settingsProto.getClass();
        document.cropSettings = settingsProto;
        document.flags |= 8;
        if (documentBuilder.isBuilt)
        {
            documentBuilder.q();
            documentBuilder.isBuilt = false;
        }
        Document document2 = (Document) documentBuilder.instance;
        document2.watermark = null;
        // -65 equals ~0x40, so only bit 0x40 is cleared along with the watermark; for example,
        // flags 0x48 becomes 0x08.
        document2.flags &= -65;
        return (Document) documentBuilder.n();
    }

    public CropPageFunction(String documentKey, CropQuad cropMode, int rotation, EnhancementType quality, File file)
    {
        this.documentKey = documentKey;
        this.cropMode = cropMode;
        this.rotation = rotation;
        this.quality = quality;
        this.file = file;
    }
}
