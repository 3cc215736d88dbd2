/*
 * Builds a DocumentMetadataProto from a Document and sends it through the SaveDocumentMetadataV2
 * unary gRPC call, as an async step that runs once a DriveSaveState is ready. apply copies the
 * document's strings, lists and nested messages into one builder and converts the watermark,
 * status and entry point through enum mappings. It then adds one page entry for each listed
 * document id whose metadata qualifies, and builds the request. The call uses the UploadManager's
 * stub channel and call options, and the returned future completes with the server's response
 * message. The method descriptor is created on first use and reused by later calls.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds the upload manager, whose gRPC stub sends the request, and the document to describe; both
 * are fixed at construction.
 */
public final class DocumentMetadataSaver implements AsyncFunction {
    public final UploadManager uploadManager;
    public final Document document;

    @Override
    public final ListenableFuture apply(Object obj) {
        UploadManager uploadManager = this.uploadManager;
        Document document = this.document;
        DriveSaveState driveSaveState = (DriveSaveState) obj;
        PaperworkServiceStub channelStub = uploadManager.channelStub;
        // Every request field is written into this one builder's instance. Each write is preceded
        // by the isBuilt check, so a builder whose message was already built is copied before it
        // changes and the built message stays as it was.
        ProtoBuilder createBuilder = DocumentMetadataProto.DEFAULT_INSTANCE.createBuilder();
        String author = document.author;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        DocumentMetadataProto metadataProto = (DocumentMetadataProto) createBuilder.instance;
        // getClass() acts as a null check: a null author throws NullPointerException here, before
        // anything is sent. The same holds for each string and message checked this way below.
        author.getClass();
        metadataProto.author = author;
        String documentKey = document.documentKey;
        documentKey.getClass();
        metadataProto.documentKey = documentKey;
        ProtobufList documentIds = document.documentIds;
        ProtobufList targetDocumentIds = metadataProto.documentIds;
        // The target list is made mutable before the ids are appended, because the default
        // instance's list can be an unmodifiable shared list that would reject the add.
        if (!targetDocumentIds.isModifiable()) {
            metadataProto.documentIds = GeneratedMessageLite.mutableCopy(targetDocumentIds);
        }
        GeneratedMessageLite.addAll(documentIds, metadataProto.documentIds);
        BodyMessage bodyMessage = document.timestamps;
        // Nested messages that are not set fall back to their default instances, so the request
        // always carries non-null timestamps, file type and watermark messages.
        if (bodyMessage == null) {
            bodyMessage = BodyMessage.DEFAULT_INSTANCE;
        }
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        // The instance is read again after every isBuilt check, since copyOnWrite replaces it and
        // a field written to the old reference would be lost.
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        bodyMessage.getClass();
        metadataProto.timestamps = bodyMessage;
        EmptyMessage2 fileType = document.fileType;
        if (fileType == null) {
            fileType = EmptyMessage2.DEFAULT_INSTANCE;
        }
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        fileType.getClass();
        metadataProto.fileType = fileType;
        TypedValueProto typedValueProto = document.watermark;
        if (typedValueProto == null) {
            typedValueProto = TypedValueProto.DEFAULT_INSTANCE;
        }
        ProtoBuilder watermarkBuilder = TextCountMessage.DEFAULT_INSTANCE.createBuilder();
        String watermarkText = typedValueProto.value;
        if (watermarkBuilder.isBuilt) {
            watermarkBuilder.copyOnWrite();
            watermarkBuilder.isBuilt = false;
        }
        TextCountMessage textCountMessage = (TextCountMessage) watermarkBuilder.instance;
        watermarkText.getClass();
        textCountMessage.text = watermarkText;
        // The watermark's type becomes count through an offset of two. A mapped value of 0 gives
        // 2-2=0, a value of 2 gives 3-2=1, and every other value, unknown ones included, gives 0.
        int mapEnumValue = MiscProtoUtils.mapEnumValue(typedValueProto.type);
        int defaultStatus = 2;
        int count;
        if (mapEnumValue == 0) {
            count = 2;
        } else if (mapEnumValue == 2) {
            count = 3;
        } else {
            count = 2;
        }
        textCountMessage = (TextCountMessage) watermarkBuilder.instance;
        count -= 2;
        textCountMessage.count = count;
        // The watermark is built as a separate message and then assigned as one field of the
        // request.
        TextCountMessage watermark = (TextCountMessage) watermarkBuilder.build();
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        watermark.getClass();
        metadataProto.watermark = watermark;
        // Pages, attachments and annotations are converted by UploadManager.toProtoList and
        // appended in the document's order, each after the same mutable-copy step used for the
        // ids.
        List pages = UploadManager.toProtoList(document.pages);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        ProtobufList targetPages = metadataProto.pages;
        if (!targetPages.isModifiable()) {
            metadataProto.pages = GeneratedMessageLite.mutableCopy(targetPages);
        }
        GeneratedMessageLite.addAll(pages, metadataProto.pages);
        List attachments = UploadManager.toProtoList(document.attachments);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        ProtobufList targetAttachments = metadataProto.attachments;
        if (!targetAttachments.isModifiable()) {
            metadataProto.attachments = GeneratedMessageLite.mutableCopy(targetAttachments);
        }
        GeneratedMessageLite.addAll(attachments, metadataProto.attachments);
        List annotations = UploadManager.toProtoList(document.annotations);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        ProtobufList targetAnnotations = metadataProto.annotations;
        if (!targetAnnotations.isModifiable()) {
            metadataProto.annotations = GeneratedMessageLite.mutableCopy(targetAnnotations);
        }
        GeneratedMessageLite.addAll(annotations, metadataProto.annotations);
        // Labels pass through LABEL_MAPPER into an ArrayList before being appended to the
        // request's label list.
        List list = (List) document.labels.stream().map(FunctionHolder.LABEL_MAPPER).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_16));
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        ProtobufList targetLabels = metadataProto.labels;
        if (!targetLabels.isModifiable()) {
            metadataProto.labels = GeneratedMessageLite.mutableCopy(targetLabels);
        }
        GeneratedMessageLite.addAll(list, metadataProto.labels);
        boolean z;
        // grayscale is true only when the save state is enabled and the crop settings have
        // grayscale on, using the default settings when the document has none. In every other case
        // it is false.
        if (driveSaveState.enabled) {
            CropSettings cropSettings = document.cropSettings;
            if ((cropSettings == null ? CropSettings.defaultInstance : cropSettings).grayscale) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        metadataProto.grayscale = z;
        String mimeType = document.mimeType;
        mimeType.getClass();
        metadataProto.mimeType = mimeType;
        // pageCount is copied as stored and is not compared with the number of pages appended
        // above.
        metadataProto.pageCount = document.pageCount;
        int number = NameStatusConverter.toNumber(document.status);
        // A status number of 0 is replaced by 2 before it is converted back. For example, toNumber
        // returning 0 gives fromNumber(2), while 5 gives fromNumber(5).
        int statusNumber = number != 0 ? number : defaultStatus;
        ((DocumentMetadataProto) createBuilder.instance).status = NameStatusConverter.fromNumber(statusNumber);
        String fileName = document.fileName;
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        metadataProto = (DocumentMetadataProto) createBuilder.instance;
        fileName.getClass();
        metadataProto.fileName = fileName;
        String displayName = document.displayName;
        displayName.getClass();
        metadataProto.displayName = displayName;
        metadataProto.locked = document.locked;
        // The document's version is read as an EntryPoint number. An unknown number becomes
        // ENTRY_POINT_UNKNOWN, and the field stores the enum's number rather than the enum itself.
        EntryPoint entryPoint = EntryPoint.forNumber(document.version);
        if (entryPoint == null) {
            entryPoint = EntryPoint.ENTRY_POINT_UNKNOWN;
        }
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((DocumentMetadataProto) createBuilder.instance).entryPoint = entryPoint.getNumber();
        // Walks the document's ids in their stored order. An id with no entry in metadata is
        // checked against ScanPageProto.DEFAULT_INSTANCE instead.
        for (String documentId : (Iterable<String>) document.documentIds) {
            ScanPageProto page = ScanPageProto.DEFAULT_INSTANCE;
            documentId.getClass();
            Map pageMetadata = document.metadata;
            if (pageMetadata.containsKey(documentId)) {
                page = (ScanPageProto) pageMetadata.get(documentId);
            }
            // Only pages with both of the first two optional fields set are sent.
            int presentFields = page.bitField0_;
            // For example, a bitField0_ of 3 passes, while 1 or 2 alone skips the id and leaves it
            // out of files.
            if ((presentFields & 1) != 0 && (presentFields & 2) != 0) {
                // Each qualifying page becomes a TitleHolder holding its quad, its enhanced,
                // cropped and rotation values, the filter as an index message, the status as a
                // source number, and one LabeledCount per flag entry.
                ProtoBuilder pageBuilder = TitleHolder.DEFAULT_INSTANCE.createBuilder();
                QuadProto quadProto = page.quad;
                if (quadProto == null) {
                    quadProto = QuadProto.DEFAULT_INSTANCE;
                }
                // The four corners are copied in the order topLeft, topRight, bottomRight,
                // bottomLeft into first through fourth. Each is converted by toImageSizeProto, and
                // a corner that is not set is taken from ImageSize.defaultInstance.
                ProtoBuilder quadBuilder = QuadMessage.DEFAULT_INSTANCE.createBuilder();
                ImageSize topLeft = quadProto.topLeft;
                if (topLeft == null) {
                    topLeft = ImageSize.defaultInstance;
                }
                QuadPartMessage topLeftProto = UploadManager.toImageSizeProto(topLeft);
                if (quadBuilder.isBuilt) {
                    quadBuilder.copyOnWrite();
                    quadBuilder.isBuilt = false;
                }
                QuadMessage quadMessage = (QuadMessage) quadBuilder.instance;
                topLeftProto.getClass();
                quadMessage.first = topLeftProto;
                ImageSize topRight = quadProto.topRight;
                if (topRight == null) {
                    topRight = ImageSize.defaultInstance;
                }
                QuadPartMessage topRightProto = UploadManager.toImageSizeProto(topRight);
                if (quadBuilder.isBuilt) {
                    quadBuilder.copyOnWrite();
                    quadBuilder.isBuilt = false;
                }
                quadMessage = (QuadMessage) quadBuilder.instance;
                topRightProto.getClass();
                quadMessage.second = topRightProto;
                ImageSize bottomRight = quadProto.bottomRight;
                if (bottomRight == null) {
                    bottomRight = ImageSize.defaultInstance;
                }
                QuadPartMessage bottomRightProto = UploadManager.toImageSizeProto(bottomRight);
                if (quadBuilder.isBuilt) {
                    quadBuilder.copyOnWrite();
                    quadBuilder.isBuilt = false;
                }
                quadMessage = (QuadMessage) quadBuilder.instance;
                bottomRightProto.getClass();
                quadMessage.third = bottomRightProto;
                ImageSize bottomLeft = quadProto.bottomLeft;
                if (bottomLeft == null) {
                    bottomLeft = ImageSize.defaultInstance;
                }
                QuadPartMessage bottomLeftProto = UploadManager.toImageSizeProto(bottomLeft);
                if (quadBuilder.isBuilt) {
                    quadBuilder.copyOnWrite();
                    quadBuilder.isBuilt = false;
                }
                quadMessage = (QuadMessage) quadBuilder.instance;
                bottomLeftProto.getClass();
                quadMessage.fourth = bottomLeftProto;
                QuadMessage builtQuad = (QuadMessage) quadBuilder.build();
                if (pageBuilder.isBuilt) {
                    pageBuilder.copyOnWrite();
                    pageBuilder.isBuilt = false;
                }
                TitleHolder titleHolder = (TitleHolder) pageBuilder.instance;
                builtQuad.getClass();
                titleHolder.quad = builtQuad;
                titleHolder.enhanced = page.enhanced;
                titleHolder.cropped = page.cropped;
                titleHolder.rotation = page.rotation;
                ProtoBuilder indexBuilder = IndexMessage.DEFAULT_INSTANCE.createBuilder();
                // An unknown filter number becomes EnhancementType.UNSET, and that enum's number
                // is wrapped in an IndexMessage.
                EnhancementType enhancementType = EnhancementType.forNumber(page.filter);
                if (enhancementType == null) {
                    enhancementType = EnhancementType.UNSET;
                }
                int enhancementNumber = enhancementType.number;
                if (indexBuilder.isBuilt) {
                    indexBuilder.copyOnWrite();
                    indexBuilder.isBuilt = false;
                }
                ((IndexMessage) indexBuilder.instance).index = enhancementNumber;
                IndexMessage indexMessage = (IndexMessage) indexBuilder.build();
                if (pageBuilder.isBuilt) {
                    pageBuilder.copyOnWrite();
                    pageBuilder.isBuilt = false;
                }
                titleHolder = (TitleHolder) pageBuilder.instance;
                indexMessage.getClass();
                titleHolder.index = indexMessage;
                // An unknown status number becomes PAGE_SOURCE_UNKNOWN, stored as its number.
                ParcelEnumFirst pageSource = ParcelEnumFirst.forNumber(page.status);
                if (pageSource == null) {
                    pageSource = ParcelEnumFirst.PAGE_SOURCE_UNKNOWN;
                }
                if (pageBuilder.isBuilt) {
                    pageBuilder.copyOnWrite();
                    pageBuilder.isBuilt = false;
                }
                ((TitleHolder) pageBuilder.instance).source = pageSource.getNumber();
                // Each flag entry pairs an image type number with a string. The key is turned into
                // an ImageType and back into its number for total, and the value becomes label.
                // Entries are appended in the map's iteration order.
                for (Iterator iterator = Collections.unmodifiableMap(page.flags).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ProtoBuilder labelBuilder = LabeledCount.DEFAULT_INSTANCE.createBuilder();
                    ImageType imageType = ImageType.forNumber(((Integer) entry.getKey()).intValue());
                    if (labelBuilder.isBuilt) {
                        labelBuilder.copyOnWrite();
                        labelBuilder.isBuilt = false;
                    }
                    ((LabeledCount) labelBuilder.instance).total = imageType.getNumber();
                    String label = (String) entry.getValue();
                    if (labelBuilder.isBuilt) {
                        labelBuilder.copyOnWrite();
                        labelBuilder.isBuilt = false;
                    }
                    LabeledCount labeledCount = (LabeledCount) labelBuilder.instance;
                    label.getClass();
                    labeledCount.label = label;
                    if (pageBuilder.isBuilt) {
                        pageBuilder.copyOnWrite();
                        pageBuilder.isBuilt = false;
                    }
                    TitleHolder labelHolder = (TitleHolder) pageBuilder.instance;
                    LabeledCount builtLabel = (LabeledCount) labelBuilder.build();
                    builtLabel.getClass();
                    ProtobufList pageLabels = labelHolder.labels;
                    // The page's label list is made mutable before the add, as with the request's
                    // own lists.
                    if (!pageLabels.isModifiable()) {
                        labelHolder.labels = GeneratedMessageLite.mutableCopy(pageLabels);
                    }
                    labelHolder.labels.add(builtLabel);
                }
                TitleHolder builtPage = (TitleHolder) pageBuilder.build();
                documentId.getClass();
                builtPage.getClass();
                if (createBuilder.isBuilt) {
                    createBuilder.copyOnWrite();
                    createBuilder.isBuilt = false;
                }
                metadataProto = (DocumentMetadataProto) createBuilder.instance;
                MapField protoMap = metadataProto.files;
                if (!protoMap.isMutable) {
                    metadataProto.files = protoMap.mutableCopy();
                }
                // files is keyed by document id, so an id listed twice in documentIds leaves the
                // entry built from its last occurrence.
                metadataProto.files.put(documentId, builtPage);
            }
        }
        // Building freezes the request; the builder is not touched after this point.
        DocumentMetadataProto request = (DocumentMetadataProto) createBuilder.build();
        Channel channel = channelStub.channel;
        MethodDescriptor methodDescriptor = PaperworkServiceGrpc.saveDocumentMetadataV2Method;
        // The descriptor is created lazily with double-checked locking on
        // PaperworkServiceGrpc.class. The first read skips the lock once the field is set, and the
        // second read inside the lock keeps two threads from both building it.
        if (methodDescriptor == null) {
            synchronized (PaperworkServiceGrpc.class) {
                methodDescriptor = PaperworkServiceGrpc.saveDocumentMetadataV2Method;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.type = MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "SaveDocumentMetadataV2");
                    newBuilder.freeze();
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(DocumentMetadataProto.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(SaveDocumentResponse.DEFAULT_INSTANCE);
                    methodDescriptor = newBuilder.build();
                    PaperworkServiceGrpc.saveDocumentMetadataV2Method = methodDescriptor;
                }
            }
        }
        // Returns the unary call's future directly. It completes with the response or fails with
        // the call's error, and nothing here retries the call.
        return ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, channelStub.callOptions), request);
    }

    public DocumentMetadataSaver(UploadManager uploadManager, Document document) {
        this.uploadManager = uploadManager;
        this.document = document;
    }
}
