/*
 * Converts between scan results, crop quads and the document's protobuf-lite messages. Every edit
 * follows one builder pattern: if isBuilt is set, copyOnWrite runs and the flag is cleared, then
 * the builder's instance is cast and its fields and presence bits are written directly, and
 * build() finishes. fillDocumentProto merges settings data into a copy of a document; putFileEntry
 * records one finished page; quadToProto and quadFromProto convert crop corners through
 * pointToProto and protoToPoint; sortByReverseKey orders documents by descending timestamp millis.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class ScanProtoUtils {

  /**
   * Returns a copy of {@code srcDocProto} whose crop settings are marked as not edited by the user
   * and whose missing name, pages, annotations and labels are filled in from {@code settingsMessage}.
   */
  public static Document fillDocumentProto(
      Context context,
      Document srcDocProto,
      SettingsMessage settingsMessage) {

    // invokeMethod(5) supplies a builder, which is filled with the source's fields; every later
    // edit goes through this builder.
    ProtoBuilder mergedDoc = (ProtoBuilder) srcDocProto.invokeMethod(5);
    mergedDoc.mergeFrom(srcDocProto);

    // Clear the user-edited flag of the crop settings.
    CropSettings srcCropSettings
        = srcDocProto.cropSettings == null ? CropSettings.defaultInstance : srcDocProto.cropSettings;
    // Because a null crop settings falls back to the default instance, the result always carries
    // crop settings with bit 1 set and autoRotate false.
    ProtoBuilder mergedCropSettings = (ProtoBuilder) srcCropSettings.invokeMethod(5);
    mergedCropSettings.mergeFrom(srcCropSettings);
    if (mergedCropSettings.isBuilt) {
      mergedCropSettings.copyOnWrite();
      mergedCropSettings.isBuilt = false;
    }
    CropSettings editedCropSettings = (CropSettings) mergedCropSettings.instance;
    editedCropSettings.flags |= 1;
    editedCropSettings.autoRotate = false;

    if (mergedDoc.isBuilt) {
      mergedDoc.copyOnWrite();
      mergedDoc.isBuilt = false;
    }
    Document doc = (Document) mergedDoc.instance;
    doc.cropSettings = (CropSettings) mergedCropSettings.build();
    // Bit 8 of the document flags is set together with the new crop settings, as every field write
    // here is paired with a flag bit.
    doc.flags |= 8;

    // Name, status and extras are filled in only when the document has no key yet. Three sources
    // are tried in order: the first item list of childD, then the settings name, then a generated
    // dated name.
    if (((Document) mergedDoc.instance).documentKey.isEmpty()) {
      // Source files become childD mapped through NAMED_ENTRY_LIST. The first entry supplies the
      // key and display name from its name and the page count from its kind, the file name comes
      // from settings.text, and the status is NameStatusConverter.toNumber(3).
      if (!settingsMessage.childD.isEmpty()) {
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        ((Document) mergedDoc.instance).sourceFiles = GeneratedMessageLite.emptyList();
        mergedDoc.addAllSourceFiles(settingsMessage.childD.stream()
                .map(FunctionMapper.NAMED_ENTRY_LIST)
                .collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0)));
        String documentKey = ((ItemList) settingsMessage.childD.get(0)).name;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 1;
        doc.documentKey = documentKey;
        String displayName = ((ItemList) settingsMessage.childD.get(0)).name;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 0x2000;
        doc.displayName = displayName;
        int pageCount = ((ItemList) settingsMessage.childD.get(0)).kind;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 0x400;
        doc.pageCount = pageCount;
        doc.status = NameStatusConverter.toNumber(3);
        doc.flags |= 0x800;
        String fileName = settingsMessage.text;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 0x1000;
        doc.fileName = fileName;
      } else if (!settingsMessage.name.isEmpty()) {
        // This branch sets the same fields as the childD branch, but takes them from the settings'
        // own name and intValue1, and leaves the source files alone.
        String documentKey = settingsMessage.name;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 1;
        doc.documentKey = documentKey;
        doc.flags |= 0x400;
        doc.pageCount = settingsMessage.intValue1;
        doc.status = NameStatusConverter.toNumber(3);
        doc.flags |= 0x800;
        String fileName = settingsMessage.text;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 0x1000;
        doc.fileName = fileName;
        doc.flags |= 0x2000;
        doc.displayName = settingsMessage.name;
      } else {
        // With nothing to name the document from, a name is made from a string resource and
        // today's date in MMM dd, yyyy form, added as a new name entry and used for both the key
        // and the display name. The status becomes code 7, and no page count or file name is set.
        String name = context.getString(2132082815, new CalendarDate().format("MMM dd, yyyy"));
        ProtoBuilder paperId = NamedEntryListProto.DEFAULT_INSTANCE.createBuilder();
        if (paperId.isBuilt) {
          paperId.copyOnWrite();
          paperId.isBuilt = false;
        }
        NamedEntryListProto nameEntry = (NamedEntryListProto) paperId.instance;
        nameEntry.bitField0 |= 1;
        nameEntry.name = name;
        mergedDoc.addNameEntry((NamedEntryListProto) paperId.build());

        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 1;
        doc.documentKey = name;
        doc.status = NameStatusConverter.toNumber(7);
        doc.flags |= 0x800;
        if (mergedDoc.isBuilt) {
          mergedDoc.copyOnWrite();
          mergedDoc.isBuilt = false;
        }
        doc = (Document) mergedDoc.instance;
        doc.flags |= 0x2000;
        doc.displayName = name;
      }

      // Replace the extras with the ones from the settings.
      ((Document) mergedDoc.instance).getExtras().clear();
      // Keys pass through ENTRY_KEY and values through PAGE_INDEX, and MERGE settles two entries
      // that map to the same key.
      mergedDoc.putAllExtras((Map) Collections.unmodifiableMap(settingsMessage.enumList).entrySet().stream()
              .collect(Collectors.toMap(FunctionMapper.ENTRY_KEY, FunctionMapper.PAGE_INDEX,
                      IndexedBinaryOperator.MERGE, CollectionFactory.SUPPLIER_2)));
    }

    // The ids of existing attachments and pages are gathered so that a settings page already in
    // either list is not added again.
    Set existingPageIds = new HashSet<>();
    for (Iterator iterator = Collections.unmodifiableList(((Document) mergedDoc.instance).attachments).iterator();
        iterator.hasNext();) {
      PageEntry attachment = (PageEntry) iterator.next();
      existingPageIds.add(attachment.pageId);
    }
    for (Iterator iterator = Collections.unmodifiableList(((Document) mergedDoc.instance).pages).iterator();
        iterator.hasNext();) {
      PageEntry page = (PageEntry) iterator.next();
      existingPageIds.add(page.pageId);
    }
    for (ParentSpec stateMessage : (Iterable<ParentSpec>) settingsMessage.childB) {
      for (ChildSpec page : (Iterable<ChildSpec>) stateMessage.children) {
        if (!existingPageIds.contains(page.pageId)) {
          // Current page is not in merged doc. Add it.
          int automergeContentType = RotationCodes.toNumber(stateMessage.rotation);
          // A rotation that converts to 0 is replaced by 1, so every added page has a nonzero
          // content type; any other converted value is kept.
          if (automergeContentType == 0) {
            automergeContentType = 1;
          }
          mergedDoc.addPage(PageDocumentUtils.toPageEntry(page, automergeContentType));
        }
      }
    }
    // If the doc has no pages, add all pages from the settings.
    if (((Document) mergedDoc.instance).pages.size() == 0) {
      // After the loop this is reached only when the loop added nothing, which means childB had no
      // child pages or all their ids were already among the attachments.
      mergedDoc.addAllPages(PageDocumentUtils.toPageEntriesFromParents(settingsMessage.childB));
    }
    if (((Document) mergedDoc.instance).annotations.size() == 0) {
      // Annotations are filled from childC the same way, but only when the document has none.
      mergedDoc.addAllAnnotations(PageDocumentUtils.toPageEntriesFromParents(settingsMessage.childC));
    }

    // Labels already in the doc take priority over the ones from the settings.
    Map<String, PageInfoProto> pageInfoProtoMap = new HashMap<>();
    // Settings labels are put in first and document labels second, so for a shared path the
    // document's label overwrites; path "a" present in both keeps the document's proto.
    for (PageInfoProto pageProto : (List<PageInfoProto>) PageDocumentUtils.toPageInfos(settingsMessage.childA)) {
      pageInfoProtoMap.put(pageProto.path, pageProto);
    }
    for (PageInfoProto pageProto : Collections.unmodifiableList((List<PageInfoProto>) ((Document) mergedDoc.instance).labels)) {
      pageInfoProtoMap.put(pageProto.path, pageProto);
    }

    if (mergedDoc.isBuilt) {
      mergedDoc.copyOnWrite();
      mergedDoc.isBuilt = false;
    }
    ((Document) mergedDoc.instance).labels = GeneratedMessageLite.emptyList();
    mergedDoc.addAllLabels(pageInfoProtoMap.values());
    return (Document) mergedDoc.build();
  }

  /**
   * Return true if a page of the given document proto has no file name or a file that no longer
   * exists.
   */
  public static boolean hasMissingFile(Document docProto) {
    // Each id in documentIds must have a metadata entry; a missing entry throws
    // IllegalArgumentException instead of counting as a missing file.
    for (String pageId : (Iterable<String>) docProto.documentIds) {
      Map metadata = docProto.metadata;
      if (!metadata.containsKey(pageId)) {
        throw new IllegalArgumentException();
      }
      String fileName = ((ScanPageProto) metadata.get(pageId)).fileName;
      // An empty file name counts as missing without any file-system check. The first missing page
      // ends the scan, and an empty id list returns false.
      if (fileName.isEmpty() || !(new File(fileName)).exists()) {
        return true;
      }
    }
    return false;
  }

  /** Adds the id of the given completed page and its page proto to the document builder. */
  public static void putFileEntry(ProtoBuilder out, CompletedPage pageResult) {
    // The id and the metadata key are both pageUuid, so hasMissingFile later finds a page proto
    // for each id added here.
    out.addDocumentId(pageResult.pageUuid);

    ProtoBuilder file = ScanPageProto.DEFAULT_INSTANCE.createBuilder();
    int rotation = pageResult.rotation;
    if (file.isBuilt) {
      file.copyOnWrite();
      file.isBuilt = false;
    }
    ScanPageProto page = (ScanPageProto) file.instance;
    page.bitField0_ |= 2;
    page.rotation = rotation;
    QuadProto quad = quadToProto(pageResult.crop);
    if (file.isBuilt) {
      file.copyOnWrite();
      file.isBuilt = false;
    }
    page = (ScanPageProto) file.instance;
    page.quad = quad;
    page.bitField0_ |= 1;
    page.bitField0_ |= 0x10;
    page.enhanced = pageResult.userEditedCrop;
    page.filter = pageResult.colorEnhancement.number;
    page.bitField0_ |= 8;
    page.bitField0_ |= 0x20;
    page.cropped = pageResult.userEditedEnhancement;
    // Map keys 1 and 2 each get a fresh random UUID string on every call, so two entries built
    // from the same page still differ.
    file.putFlags(1, UUID.randomUUID().toString());
    file.putFlags(2, UUID.randomUUID().toString());
    ParcelEnumFirst source = pageResult.source;
    if (file.isBuilt) {
      file.copyOnWrite();
      file.isBuilt = false;
    }
    page = (ScanPageProto) file.instance;
    page.status = source.getNumber();
    page.bitField0_ |= 0x40;
    String fullSizeImagePath = pageResult.fullSizeImagePath;
    // Without a full-size path the file name stays empty and bit 4 stays unset, and hasMissingFile
    // then reports the page as missing.
    if (fullSizeImagePath != null) {
      if (file.isBuilt) {
        file.copyOnWrite();
        file.isBuilt = false;
      }
      page = (ScanPageProto) file.instance;
      page.bitField0_ |= 4;
      page.fileName = fullSizeImagePath;
    }

    out.putMetadata(pageResult.pageUuid, (ScanPageProto) file.build());
  }

  /**
   * Truncates toward zero, so (12.7, -3.9) gives 12 and -3. It stores x in the field named height
   * and y in quality, and records bits 1 and 2 in the field named width.
   */
  private static ImageSize pointToProto(PointF point) {
    ProtoBuilder imageSize = ImageSize.defaultInstance.createBuilder();
    int width = (int) point.x;
    if (imageSize.isBuilt) {
      imageSize.copyOnWrite();
      imageSize.isBuilt = false;
    }
    ImageSize size = (ImageSize) imageSize.instance;
    size.width |= 1;
    size.height = width;
    int height = (int) point.y;
    if (imageSize.isBuilt) {
      imageSize.copyOnWrite();
      imageSize.isBuilt = false;
    }
    size = (ImageSize) imageSize.instance;
    size.width |= 2;
    size.quality = height;
    return (ImageSize) imageSize.build();
  }

  private static PointF protoToPoint(ImageSize imageSize) {
    // Reads height as x and quality as y, mirroring pointToProto, so a point survives the round
    // trip up to the int truncation.
    return new PointF(imageSize.height, imageSize.quality);
  }

  /** Sets the timestamp in the given crop settings builder to the current time if it was not set. */
  public static final void setTimestampIfUnset(ProtoBuilder crop) {
    // A timestamp of 0 counts as unset, so an existing value is never overwritten. The new value
    // is whole seconds with flag 0x10 set; 1500 ms gives 1.
    if (((CropSettings) crop.instance).timestamp == 0L) {
      long currentSeconds
          = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
      if (crop.isBuilt) {
        crop.copyOnWrite();
        crop.isBuilt = false;
      }
      CropSettings cropSettings = (CropSettings) crop.instance;
      cropSettings.flags |= 0x10;
      cropSettings.timestamp = currentSeconds;
    }
  }

  public static CropQuad quadFromProto(QuadProto quad) {
    // A missing corner becomes the default ImageSize rather than causing a null access; the
    // corners go to CropQuad.create in the order top-left, top-right, bottom-right, bottom-left.
    ImageSize tl = quad.topLeft;
    if (tl == null) {
      tl = ImageSize.defaultInstance;
    }
    ImageSize tr = quad.topRight;
    if (tr == null) {
      tr = ImageSize.defaultInstance;
    }
    ImageSize br = quad.bottomRight;
    if (br == null) {
      br = ImageSize.defaultInstance;
    }
    ImageSize bl = quad.bottomLeft;
    if (bl == null) {
      bl = ImageSize.defaultInstance;
    }
    return CropQuad.create(ScanProtoUtils.protoToPoint(tl), ScanProtoUtils.protoToPoint(tr), ScanProtoUtils.protoToPoint(br),
            ScanProtoUtils.protoToPoint(bl));
  }

  public static QuadProto quadToProto(CropQuad quad) {
    // Each corner is converted before the copy-on-write check and gets its own presence bit: 1, 2,
    // 4 and 8 in top-left, top-right, bottom-right, bottom-left order.
    ProtoBuilder out = QuadProto.DEFAULT_INSTANCE.createBuilder();
    ImageSize topLeft = pointToProto(quad.topLeft);
    if (out.isBuilt) {
      out.copyOnWrite();
      out.isBuilt = false;
    }
    QuadProto proto = (QuadProto) out.instance;
    proto.topLeft = topLeft;
    proto.bitField0_ |= 1;
    ImageSize topRight = pointToProto(quad.topRight);
    if (out.isBuilt) {
      out.copyOnWrite();
      out.isBuilt = false;
    }
    proto = (QuadProto) out.instance;
    proto.topRight = topRight;
    proto.bitField0_ |= 2;
    ImageSize bottomRight = pointToProto(quad.bottomRight);
    if (out.isBuilt) {
      out.copyOnWrite();
      out.isBuilt = false;
    }
    proto = (QuadProto) out.instance;
    proto.bottomRight = bottomRight;
    proto.bitField0_ |= 4;
    ImageSize bottomLeft = pointToProto(quad.bottomLeft);
    if (out.isBuilt) {
      out.copyOnWrite();
      out.isBuilt = false;
    }
    proto = (QuadProto) out.instance;
    proto.bottomLeft = bottomLeft;
    proto.bitField0_ |= 8;
    return (QuadProto) out.build();
  }

  /**
   * Adds the exception to the suppressed exception list.
   */
  public static void addSuppressedSafe(Throwable thr, Throwable ex) {
    try {
      // The reflective call swallows every exception, whether the lookup fails or the invoked
      // method throws, so the caller never sees a failure.
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(thr, ex);
    } catch (Exception e) {
    }
  }

  public static List sortByReverseKey(List map) {
    // Sorts by the millis that ProtoConverters.toRequest derives from each document's timestamps,
    // largest first; a document without timestamps uses BodyMessage's default instance. The sorted
    // stream goes into a new SUPPLIER_0 collection and leaves the input list unchanged.
    return (List) map.stream()
        .sorted(Comparator.comparing((Document document) -> ProtoConverters.toRequest(document.timestamps == null ? BodyMessage.DEFAULT_INSTANCE : document.timestamps).getMillis(), Comparator.reverseOrder()))
        .collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0));
  }
}
