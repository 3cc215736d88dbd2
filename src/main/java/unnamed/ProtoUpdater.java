/*
 * Packs six document edits into one Function, selected by caseId, with two captured arguments held
 * in value and param. apply does the work: case 0 and the default case rebuild a Document with one
 * metadata page changed, case 1 swaps a matching DocumentEdit, case 2 edits a document builder in
 * place to record a crop, and cases 3 and 4 pass the document through
 * ScanProtoUtils.fillDocumentProto with a context. Every caseId other than 0 to 4 takes the
 * default branch. andThen and compose ignore the case and use the standard Function defaults.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class ProtoUpdater implements Function {
    /**
     * Must match the constructor used, because each case casts value, param and the applied
     * argument to fixed types; a wrong pairing fails with ClassCastException.
     */
    private final int caseId;
    public final Object value;
    public final Object param;

    @Override
    public final Function andThen(Function function) {
        switch(this.caseId) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch(this.caseId) {
            case 0: {
                String key = (String) this.value;
                String label = (String) this.param;
                Document document = (Document) obj;
                // Edits go through a builder seeded from the input by mergeFrom, and the returned
                // Document comes from that builder's build.
                ProtoBuilder documentBuilder = (ProtoBuilder) document.invokeMethod(5);
                documentBuilder.mergeFrom(document);
                // getClass on key or label only forces a NullPointerException for a null argument
                // before it is used.
                key.getClass();
                Map metadata = document.metadata;
                // A missing page key throws IllegalArgumentException here, whereas the default
                // case checks hasMetadata first and skips the page instead.
                if (!metadata.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                GeneratedMessageLite page = (ScanPageProto) metadata.get(key);
                ProtoBuilder pageBuilder = (ProtoBuilder) page.invokeMethod(5);
                pageBuilder.mergeFrom(page);
                // This guarded step comes before every direct field write on a builder's instance
                // in this method: a builder whose isBuilt flag is set gets copyOnWrite and the
                // flag cleared first.
                if (pageBuilder.isBuilt) {
                    pageBuilder.copyOnWrite();
                    pageBuilder.isBuilt = false;
                }
                ScanPageProto pageInstance = (ScanPageProto) pageBuilder.instance;
                ScanPageProto defaultPage = ScanPageProto.DEFAULT_INSTANCE;
                label.getClass();
                // Bit 4 of bitField0_ is set alongside fileName, marking that field as present.
                pageInstance.bitField0_ |= 4;
                pageInstance.fileName = label;
                ScanPageProto updatedPage = (ScanPageProto) pageBuilder.build();
                documentBuilder.putMetadata(key, updatedPage);
                return (Document) documentBuilder.build();
            }
            case 1: {
                DocumentEdit expected = (DocumentEdit) this.value;
                DocumentEdit replacement = (DocumentEdit) this.param;
                DocumentEdit edit = (DocumentEdit) obj;
                // Any edit not equal to expected is returned as is, so the function can map a
                // whole list and replace only the matching entries.
                if (edit.equals(expected)) {
                    return replacement;
                }
                return edit;
            }
            case 2: {
                CompletedPage completedPage = (CompletedPage) this.value;
                String operationName = (String) this.param;
                // Here the input is a builder, not a Document: putFileEntry and the crop changes
                // mutate it, and its build is also returned.
                ProtoBuilder documentBuilder = (ProtoBuilder) obj;
                ScanProtoUtils.putFileEntry(documentBuilder, completedPage);
                GeneratedMessageLite cropSettings = ((Document) documentBuilder.instance).cropSettings;
                if (cropSettings == null) {
                    // A document with no crop settings starts from the default instance.
                    cropSettings = CropSettings.defaultInstance;
                }
                ProtoBuilder cropBuilder = (ProtoBuilder) cropSettings.invokeMethod(5);
                cropBuilder.mergeFrom(cropSettings);
                ProtoBuilder operationBuilder = (ProtoBuilder) CropOperation.defaultInstance.createBuilder();
                if (operationBuilder.isBuilt) {
                    operationBuilder.copyOnWrite();
                    operationBuilder.isBuilt = false;
                }
                CropOperation operation = (CropOperation) operationBuilder.instance;
                operationName.getClass();
                operation.stepCount |= 1;
                operation.documentKey = operationName;
                operationBuilder.addImageType(ImageType.HQ_CROP);
                operationBuilder.addImageType(ImageType.FULL);
                // The new operation carries operationName as its document key and the image types
                // HQ_CROP then FULL, in that order.
                cropBuilder.addCropOperation(operationBuilder);
                if (cropBuilder.isBuilt) {
                    cropBuilder.copyOnWrite();
                    cropBuilder.isBuilt = false;
                }
                CropSettings settings = (CropSettings) cropBuilder.instance;
                int flags = settings.flags |= 2;
                settings.cropped = true;
                // -5 is ~4, so bit 2 stays set and bit 4 is cleared as flipped becomes false; for
                // flags 5 this gives 5 | 2 = 7, then 7 & ~4 = 3.
                settings.flags = flags & -5;
                settings.flipped = false;
                ScanProtoUtils.setTimestampIfUnset(cropBuilder);
                if (documentBuilder.isBuilt) {
                    documentBuilder.copyOnWrite();
                    documentBuilder.isBuilt = false;
                }
                Document document = (Document) documentBuilder.instance;
                CropSettings builtSettings = (CropSettings) cropBuilder.build();
                builtSettings.getClass();
                document.cropSettings = builtSettings;
                // Bit 8 marks cropSettings as present on the document.
                document.flags |= 8;
                return (Document) documentBuilder.build();
            }
            case 3: {
                DocumentStore fileSystem = (DocumentStore) this.value;
                SettingsMessage settingsMessage = (SettingsMessage) this.param;
                Document document = (Document) obj;
                return ScanProtoUtils.fillDocumentProto(fileSystem.context, document, settingsMessage);
            }
            case 4: {
                DocumentSaver saver = (DocumentSaver) this.value;
                SettingsMessage settingsMessage = (SettingsMessage) this.param;
                Document document = (Document) obj;
                // Same as case 3, except that the context comes from the saver instead of the
                // store.
                return ScanProtoUtils.fillDocumentProto(saver.context, document, settingsMessage);
            }
            default: {
                String key = (String) this.param;
                ImageType imageType = (ImageType) this.value;
                Document document = (Document) obj;
                ProtoBuilder documentBuilder = (ProtoBuilder) document.invokeMethod(5);
                documentBuilder.mergeFrom(document);
                // For an absent key the document comes back as a rebuilt copy with no change.
                if (document.hasMetadata(key)) {
                    key.getClass();
                    Map metadata = document.metadata;
                    if (!metadata.containsKey(key)) {
                        throw new IllegalArgumentException();
                    }
                    GeneratedMessageLite page = (ScanPageProto) metadata.get(key);
                    ProtoBuilder pageBuilder = (ProtoBuilder) page.invokeMethod(5);
                    pageBuilder.mergeFrom(page);
                    // The old entry for this image type is removed and replaced by a new random
                    // UUID string, so each call yields a different value.
                    pageBuilder.removeEntry(imageType.getNumber());
                    pageBuilder.putEntry(imageType.getNumber(), UUID.randomUUID().toString());
                    documentBuilder.putMetadata(key, (ScanPageProto) pageBuilder.build());
                }
                return (Document) documentBuilder.build();
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch(this.caseId) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public ProtoUpdater(DocumentEdit expected, DocumentEdit replacement, int i) {
        this.caseId = i;
        this.value = expected;
        this.param = replacement;
    }

    public ProtoUpdater(DocumentStore fileSystem, SettingsMessage settingsMessage, int i) {
        this.caseId = i;
        this.value = fileSystem;
        this.param = settingsMessage;
    }

    public ProtoUpdater(CompletedPage completedPage, String str, int i) {
        this.caseId = i;
        this.value = completedPage;
        this.param = str;
    }

    public ProtoUpdater(DocumentSaver saver, SettingsMessage settingsMessage, int i) {
        this.caseId = i;
        this.value = saver;
        this.param = settingsMessage;
    }

    /**
     * Unlike the other constructors, the String goes into param and the second argument into
     * value, matching how the default case reads them.
     */
    public ProtoUpdater(String str, ImageType imageType, int i) {
        this.caseId = i;
        this.param = str;
        this.value = imageType;
    }

    public ProtoUpdater(String str, String str2, int i) {
        this.caseId = i;
        this.value = str;
        this.param = str2;
    }
}
