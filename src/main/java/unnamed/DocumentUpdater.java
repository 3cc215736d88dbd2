/*
 * Turns one item record plus the file downloaded for it into a Document proto, saves it through
 * the sync manager's document repository and chains a follow-up save step. apply first copies the
 * scalar fields and converts the row, column, cell and note lists, the links and the extra bytes.
 * It then builds one scan page per tag, taking the tag's settings from the record's flags map and
 * its file from the file map. Every write goes through one shared builder. A missing required
 * string or tag entry throws before anything is saved.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

/** Builds the document proto for an item record and its page files, then saves it. */
public final class DocumentUpdater implements AsyncFunction {
  public final SyncManager syncManager;
  public final ItemRecord itemRecord;
  /**
   * Maps each tag string to the file holding that page; apply requires an entry for every tag in
   * the record.
   */
  public final Map fileMap;
  /**
   * Passed unchanged to the SaveDocumentStep that runs after the save.
   */
  public final OptionalValue clock;

  @Override
  public final ListenableFuture apply(Object input) {
    SyncManager syncManager = this.syncManager;
    ItemRecord listRecord = this.itemRecord;
    Map moduleDescriptorList = this.fileMap;
    OptionalValue optionalValue = this.clock;
    File file = (File) input;
    ((LogBuilder) SyncManager.LOGGER.newEntry().withInjectedLogSite(
            "com/google/area120/paperwork/android/storage/sync/SyncManager", "lambda$updateDocument$12", 262, "SyncManager.java"))
            .log("updating saved document");
    ProtoBuilder protoBuilder = Document.defaultInstance.createBuilder();
    String str = listRecord.name;
    // Repeated before each group of writes: a builder marked built is copied before its instance
    // is mutated, then marked unbuilt.
    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    Document document = (Document) protoBuilder.instance;
    // A null required string throws NullPointerException instead of being stored; the same holds
    // for the label, path, description and code below.
    if (str == null) {
      throw new NullPointerException();
    }
    document.flags |= 2;
    document.author = str;
    EmptyMessage2 emptyMessage2 = listRecord.header;
    // A missing header falls back to the default instance, so fileType is set for every document.
    if (emptyMessage2 == null) {
      emptyMessage2 = EmptyMessage2.DEFAULT_INSTANCE;
    }
    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    Document document2 = (Document) protoBuilder.instance;
    if (emptyMessage2 == null) {
      throw new NullPointerException();
    }
    document2.fileType = emptyMessage2;
    // Each write also ORs its presence bit into flags: here 256 for fileType, then 1 for the
    // document key.
    int i = document2.flags |= 256;
    String str2 = listRecord.label;
    if (str2 == null) {
      throw new NullPointerException();
    }
    document2.flags = i | 1;
    document2.documentKey = str2;
    String path = file.getPath();
    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    Document document3 = (Document) protoBuilder.instance;
    if (path == null) {
      throw new NullPointerException();
    }
    document3.flags |= 4;
    document3.subject = path;
    // Rows, columns and cells become stacks, annotations and attachments through the same
    // converter; notes become labels through the page-info converter.
    protoBuilder.addAllStacks(PageDocumentUtils.toPageEntries(listRecord.rows));
    protoBuilder.addAllAnnotations(PageDocumentUtils.toPageEntries(listRecord.columns));
    protoBuilder.addAllAttachments(PageDocumentUtils.toPageEntries(listRecord.cells));
    protoBuilder.addAllLabels(PageDocumentUtils.toPageInfos(listRecord.notes));
    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    Document document4 = (Document) protoBuilder.instance;
    int i2 = document4.flags |= 16;
    // rotated is set to true whatever the record holds.
    document4.rotated = true;
    boolean z = listRecord.enabled;
    int i3 = i2 | 128;
    document4.flags = i3;
    document4.locked = z;
    String str3 = listRecord.description;
    if (str3 == null) {
      throw new NullPointerException();
    }
    int i4 = i3 | 512;
    document4.flags = i4;
    document4.fileName = str3;
    String str4 = listRecord.code;
    if (str4 == null) {
      throw new NullPointerException();
    }
    document4.flags = i4 | 8192;
    document4.displayName = str4;
    // An unknown priority number maps to UNRECOGNIZED, and that constant's number is what gets
    // stored as the version.
    EntryPoint entryPoint = EntryPoint.forNumber(listRecord.priority);
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNRECOGNIZED;
    }
    if (protoBuilder.isBuilt) {
      protoBuilder.copyOnWrite();
      protoBuilder.isBuilt = false;
    }
    Document document5 = (Document) protoBuilder.instance;
    document5.version = entryPoint.getNumber();
    document5.flags |= 16384;
    BodyMessage body = listRecord.payload;
    // timestamps is set only when the payload exists and serializes to at least one byte; an empty
    // payload leaves bit 32 clear.
    if (body != null && body.getSerializedSize() > 0) {
      if (protoBuilder.isBuilt) {
        protoBuilder.copyOnWrite();
        protoBuilder.isBuilt = false;
      }
      Document document6 = (Document) protoBuilder.instance;
      document6.timestamps = body;
      document6.flags |= 32;
    }
    // Each link is converted by LABEL_PROTO_MAPPER into a NamedEntryListProto; the call is skipped
    // when there are no links.
    if (!listRecord.links.isEmpty()) {
      protoBuilder.addAllSourceFiles(listRecord.links.stream()
              .map(FunctionHolder.LABEL_PROTO_MAPPER)
              .collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0)));
    }
    // Keys come straight from a map's entries through KEY_MAPPER, so they are distinct and the
    // merge function given to toMap is never reached. Each value becomes a PageIndexList via
    // VALUE_MAPPER.
    if (!Collections.unmodifiableMap(listRecord.extraBytes).isEmpty()) {
      protoBuilder.putAllExtras((Map) Collections.unmodifiableMap(listRecord.extraBytes).entrySet().stream()
              .collect(Collectors.toMap(FunctionHolder.KEY_MAPPER, FunctionHolder.VALUE_MAPPER,
                      IndexedBinaryOperator.MERGE, CollectionFactory.SUPPLIER_2)));
    }
    // Tags are processed in iteration order. Each tag adds its id to the document and a page keyed
    // by the same tag.
    for (String str5 : (Iterable<String>) listRecord.tags) {
      if (str5 == null) {
        throw new NullPointerException();
      }
      Map map = listRecord.flags;
      // A tag with no settings in the record's flags map throws IllegalArgumentException. A tag
      // with no file in fileMap fails checkNotNull below.
      if (!map.containsKey(str5)) {
        throw new IllegalArgumentException();
      }
      TitleHolder titleHolder = (TitleHolder) map.get(str5);
      File file2 = (File) moduleDescriptorList.get(str5);
      Preconditions.checkNotNull(file2);
      protoBuilder.addDocumentId(str5);
      ProtoBuilder protoBuilder2 = ScanPageProto.DEFAULT_INSTANCE.createBuilder();
      int i5 = titleHolder.rotation;
      if (protoBuilder2.isBuilt) {
        protoBuilder2.copyOnWrite();
        protoBuilder2.isBuilt = false;
      }
      ScanPageProto scanPageProto = (ScanPageProto) protoBuilder2.instance;
      scanPageProto.bitField0_ |= 2;
      scanPageProto.rotation = i5;
      // A missing quad becomes the default, and each missing corner becomes a default point, so
      // all four corners are written for every page.
      QuadMessage quadMessage = titleHolder.quad;
      if (quadMessage == null) {
        quadMessage = QuadMessage.DEFAULT_INSTANCE;
      }
      ProtoBuilder protoBuilder3 = QuadProto.DEFAULT_INSTANCE.createBuilder();
      // The first corner goes to topLeft, the second to topRight, the third to bottomRight and the
      // fourth to bottomLeft. Each passes through UploadManager.toImageSize and sets presence bit
      // 1, 2, 4 or 8 in turn.
      QuadPartMessage pointMessage = quadMessage.first;
      if (pointMessage == null) {
        pointMessage = QuadPartMessage.DEFAULT_INSTANCE;
      }
      ImageSize imageSize = UploadManager.toImageSize(pointMessage);
      if (protoBuilder3.isBuilt) {
        protoBuilder3.copyOnWrite();
        protoBuilder3.isBuilt = false;
      }
      QuadProto quadProto = (QuadProto) protoBuilder3.instance;
      if (imageSize == null) {
        throw new NullPointerException();
      }
      quadProto.topLeft = imageSize;
      quadProto.bitField0_ |= 1;
      QuadPartMessage pointMessage2 = quadMessage.second;
      if (pointMessage2 == null) {
        pointMessage2 = QuadPartMessage.DEFAULT_INSTANCE;
      }
      ImageSize imageSize2 = UploadManager.toImageSize(pointMessage2);
      if (protoBuilder3.isBuilt) {
        protoBuilder3.copyOnWrite();
        protoBuilder3.isBuilt = false;
      }
      QuadProto quadProto2 = (QuadProto) protoBuilder3.instance;
      if (imageSize2 == null) {
        throw new NullPointerException();
      }
      quadProto2.topRight = imageSize2;
      quadProto2.bitField0_ |= 2;
      QuadPartMessage pointMessage3 = quadMessage.third;
      if (pointMessage3 == null) {
        pointMessage3 = QuadPartMessage.DEFAULT_INSTANCE;
      }
      ImageSize imageSize3 = UploadManager.toImageSize(pointMessage3);
      if (protoBuilder3.isBuilt) {
        protoBuilder3.copyOnWrite();
        protoBuilder3.isBuilt = false;
      }
      QuadProto quadProto3 = (QuadProto) protoBuilder3.instance;
      if (imageSize3 == null) {
        throw new NullPointerException();
      }
      quadProto3.bottomRight = imageSize3;
      quadProto3.bitField0_ |= 4;
      QuadPartMessage pointMessage4 = quadMessage.fourth;
      if (pointMessage4 == null) {
        pointMessage4 = QuadPartMessage.DEFAULT_INSTANCE;
      }
      ImageSize imageSize4 = UploadManager.toImageSize(pointMessage4);
      if (protoBuilder3.isBuilt) {
        protoBuilder3.copyOnWrite();
        protoBuilder3.isBuilt = false;
      }
      QuadProto quadProto4 = (QuadProto) protoBuilder3.instance;
      if (imageSize4 == null) {
        throw new NullPointerException();
      }
      quadProto4.bottomLeft = imageSize4;
      quadProto4.bitField0_ |= 8;
      // The quad is built on its own builder and then stored as the page's quad with bit 1.
      QuadProto quadProto5 = (QuadProto) protoBuilder3.build();
      if (protoBuilder2.isBuilt) {
        protoBuilder2.copyOnWrite();
        protoBuilder2.isBuilt = false;
      }
      ScanPageProto scanPageProto2 = (ScanPageProto) protoBuilder2.instance;
      if (quadProto5 == null) {
        throw new NullPointerException();
      }
      scanPageProto2.quad = quadProto5;
      int i6 = scanPageProto2.bitField0_ |= 1;
      boolean z2 = titleHolder.enhanced;
      int i7 = i6 | 16;
      scanPageProto2.bitField0_ = i7;
      scanPageProto2.enhanced = z2;
      boolean z3 = titleHolder.cropped;
      scanPageProto2.bitField0_ = i7 | 32;
      scanPageProto2.cropped = z3;
      EnhancementSetting enhancementSetting = titleHolder.enhancement;
      if (enhancementSetting == null) {
        enhancementSetting = EnhancementSetting.defaultInstance;
      }
      EnhancementType enhancementType = EnhancementType.forNumber(enhancementSetting.type);
      if (protoBuilder2.isBuilt) {
        protoBuilder2.copyOnWrite();
        protoBuilder2.isBuilt = false;
      }
      ScanPageProto scanPageProto3 = (ScanPageProto) protoBuilder2.instance;
      // Unlike version and status, an unrecognised enhancement type keeps its raw number: a type
      // of 99 that forNumber rejects is stored as 99.
      scanPageProto3.filter = enhancementType == null ? enhancementSetting.type : enhancementType.number;
      scanPageProto3.bitField0_ |= 8;
      // The page's fileName is the path of this tag's file from fileMap, not the path of the
      // document's input file.
      String path2 = file2.getPath();
      if (protoBuilder2.isBuilt) {
        protoBuilder2.copyOnWrite();
        protoBuilder2.isBuilt = false;
      }
      ScanPageProto scanPageProto4 = (ScanPageProto) protoBuilder2.instance;
      if (path2 == null) {
        throw new NullPointerException();
      }
      scanPageProto4.bitField0_ |= 4;
      scanPageProto4.fileName = path2;
      ParcelEnumFirst parcelEnumFirst = ParcelEnumFirst.forNumber(titleHolder.source);
      if (parcelEnumFirst == null) {
        parcelEnumFirst = ParcelEnumFirst.UNRECOGNIZED;
      }
      if (protoBuilder2.isBuilt) {
        protoBuilder2.copyOnWrite();
        protoBuilder2.isBuilt = false;
      }
      ScanPageProto scanPageProto5 = (ScanPageProto) protoBuilder2.instance;
      scanPageProto5.status = parcelEnumFirst.getNumber();
      scanPageProto5.bitField0_ |= 64;
      // Each label adds a page file keyed by its ImageType number; unrecognised totals are keyed
      // by UNRECOGNIZED's number.
      for (LabeledCount labeledCount2 : (Iterable<LabeledCount>) titleHolder.labels) {
        ImageType labelType = ImageType.forNumber(labeledCount2.total);
        if (labelType == null) {
          labelType = ImageType.UNRECOGNIZED;
        }
        protoBuilder2.putPageFile(labelType.getNumber(), labeledCount2.label);
      }
      ScanPageProto page = (ScanPageProto) protoBuilder2.build();
      protoBuilder.putPage(str5, page);
    }
    // The document is built once, after all pages are added. The same instance is both saved and
    // handed to the follow-up step.
    Document document7 = (Document) protoBuilder.build();
    // The follow-up step is chained onto the save future and runs on the sync manager's executor.
    // It receives the manager, the clock value, the document, the record and the constant 9.
    return FutureOperations.transformAsync(syncManager.documentRepository.saveDocument(document7),
            new SaveDocumentStep(syncManager, optionalValue, document7, listRecord, 9),
            syncManager.executor);
  }

  public DocumentUpdater(SyncManager syncManager, ItemRecord listRecord, Map moduleDescriptorList,
                         OptionalValue optionalValue) {
    this.syncManager = syncManager;
    this.itemRecord = listRecord;
    this.fileMap = moduleDescriptorList;
    this.clock = optionalValue;
  }
}
