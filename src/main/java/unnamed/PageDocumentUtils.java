/*
 * Builds and refreshes CaptureList documents and turns nested child specs into PageEntry messages.
 * refreshCaptureList copies an existing list into a DocumentBuilder and replaces its file,
 * attachment, annotation and metadata collections from a SettingsMessage. It then takes the
 * subject, file name and types from the first labelled child, or else from the message's own name,
 * or else from a dated default label. createCaptureList starts a new one-page document instead.
 * The toPageEntry helpers work out each page's rotation, taking a parent's rotation before the
 * child's own.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public final class PageDocumentUtils {
    public static CaptureList refreshCaptureList(boolean z, CaptureList captureList, SettingsMessage settingsMessage, Context context) {
        DocumentBuilder documentBuilder = captureList.toBuilder();
        documentBuilder.setNewDocument(z);
        // childB and childC are lists of parent specs; they are flattened so that each child
        // becomes one PageEntry carrying its parent's rotation.
        documentBuilder.setSourceFiles(toPageEntriesFromParents(settingsMessage.childB));
        documentBuilder.setAttachments(toPageEntriesFromParents(settingsMessage.childC));
        documentBuilder.setAnnotations(toPageInfos(settingsMessage.childA));
        // Keys come from each entry's key and values from PAGE_INDEX. Duplicate keys merge through
        // IndexedBinaryOperator.MERGE, and SUPPLIER_2 supplies the HashMap that the cast relies
        // on.
        documentBuilder.setMetadata((Map) Collections.unmodifiableMap(settingsMessage.enumList).entrySet().stream()
                .collect(Collectors.toMap(FunctionMapper.ENTRY_KEY, FunctionMapper.PAGE_INDEX, IndexedBinaryOperator.MERGE, CollectionFactory.SUPPLIER_2)));
        // First branch: the labels are all of childD, and the first item supplies both subject and
        // file name plus the document type; fileType is 5 for a new document and 3 otherwise.
        if (!settingsMessage.childD.isEmpty()) {
            documentBuilder.setLabels(settingsMessage.childD.stream().map(FunctionMapper.NAMED_ENTRY_LIST).collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0)));
            final String subject = ((ItemList) settingsMessage.childD.get(0)).name;
            documentBuilder.subject = subject;
            String fileName = ((ItemList) settingsMessage.childD.get(0)).name;
            documentBuilder.fileName = fileName;
            int docType = ((ItemList) settingsMessage.childD.get(0)).kind;
            documentBuilder.setDocType(docType);
            documentBuilder.fileType = true == z ? 5 : 3;
            documentBuilder.displayName = settingsMessage.text;
        } else if (!settingsMessage.name.isEmpty()) {
            final String subject = settingsMessage.name;
            documentBuilder.subject = subject;
            int docType = settingsMessage.intValue1;
            documentBuilder.setDocType(docType);
            documentBuilder.fileType = true == z ? 5 : 3;
            documentBuilder.displayName = settingsMessage.text;
            String fileName = settingsMessage.name;
            documentBuilder.fileName = fileName;
        } else if (TextUtils.isEmpty(captureList.title)) {
            String string = context.getString(2132082815, new CalendarDate().format("MMM dd, yyyy"));
            NamedEntryListProto[] labels = new NamedEntryListProto[1];
            ProtoBuilder labelBuilder = NamedEntryListProto.DEFAULT_INSTANCE.newBuilder();
            if (labelBuilder.isBuilt) {
                labelBuilder.copyOnWrite();
                labelBuilder.isBuilt = false;
            }
            NamedEntryListProto label = (NamedEntryListProto) labelBuilder.instance;
            string.getClass();
            label.bitField0 |= 1;
            label.name = string;
            labels[0] = (NamedEntryListProto) labelBuilder.build();
            documentBuilder.setLabels(Arrays.asList(labels));
            documentBuilder.subject = string;
            documentBuilder.fileName = string;
            documentBuilder.fileType = 7;
        }
        return documentBuilder.build();
    }

    public static CaptureList createCaptureList(DraftPage draftPage, String author, String subject, EntryPoint ep) {
        String string = UUID.randomUUID().toString();
        DocumentBuilder builder = new DocumentBuilder();
        if (string == null) {
            throw new NullPointerException("Null docUuid");
        }
        builder.documentKey = string;
        builder.setPages(ImmutableList.of(draftPage));
        builder.setNewDocument(true);
        builder.setSourceFiles(ImmutableList.of());
        builder.setAttachments(ImmutableList.of());
        builder.setAnnotations(ImmutableList.of());
        builder.author = author;
        builder.subject = subject;
        builder.fileName = null;
        builder.setLabels(ImmutableList.of());
        builder.setMetadata(ImmutableMap.of());
        // With a non-empty subject, fileType is 9 and docType 7; with a null or empty subject they
        // are 2 and 0.
        builder.fileType = true != TextUtils.isEmpty(subject) ? 9 : 2;
        builder.setDocType(true != TextUtils.isEmpty(subject) ? 7 : 0);
        builder.displayName = null;
        // Checked after every other field is set, so a null entry point throws just before build.
        if (ep == null) {
            throw new NullPointerException("Null creationEntryPoint");
        }
        builder.entryPoint = ep;
        return builder.build();
    }

    public static List toPageInfos(List list) {
        return (List) list.stream().map(FunctionMapper.PAGE_INFO).collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0));
    }

    /**
     * Requires a non-null pageId, imagePath and thumbnailPath; each one sets its bit (1, 2, 4) in
     * pageNumber as it is written, and rotation adds bit 8.
     */
    public static PageEntry toPageEntry(ChildSpec childSpec, int i) {
        ProtoBuilder builder = PageEntry.defaultInstance.newBuilder();
        String pageId = childSpec.pageId;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PageEntry pageEntry = (PageEntry) builder.instance;
        if (pageId == null) {
            throw new NullPointerException();
        }
        pageEntry.pageNumber |= 1;
        pageEntry.pageId = pageId;
        String imagePath = childSpec.imagePath;
        if (imagePath == null) {
            throw new NullPointerException();
        }
        pageEntry.pageNumber |= 2;
        pageEntry.imagePath = imagePath;
        String thumbnailPath = childSpec.thumbnailPath;
        if (thumbnailPath == null) {
            throw new NullPointerException();
        }
        pageEntry.pageNumber |= 4;
        pageEntry.thumbnailPath = thumbnailPath;
        // A nonzero i is used as is. Zero means the child's own rotation is used, and if that also
        // maps to 0, the result is 1. Example: toPageEntries passes 0, so a child whose rotation
        // number is 3 keeps 3, and one whose number is 0 gets 1.
        if (i == 0) {
            i = RotationCodes.toNumber(childSpec.rotation);
            if (i == 0) {
                i = 1;
            }
        }
        PageEntry pageEntry2 = (PageEntry) builder.instance;
        pageEntry2.rotation = RotationCodes.toValue(i);
        pageEntry2.pageNumber |= 8;
        return (PageEntry) builder.build();
    }

    public static List toPageEntries(List list) {
        return buildPageEntries(list, 0);
    }

    public static List toPageEntriesFromParents(List list) {
        ArrayList arrayList = new ArrayList();
        for (ParentSpec parentSpec : (List<ParentSpec>) list) {
            ProtobufList childSpecList = parentSpec.children;
            // This is the parent's number, or 1 when that number is 0; it is never 0, so a child's
            // own rotation is never consulted on this path.
            int rotation = RotationCodes.toNumber(parentSpec.rotation);
            if (rotation == 0) {
                rotation = 1;
            }
            arrayList.addAll(buildPageEntries(childSpecList, rotation));
        }
        return arrayList;
    }

    private static List buildPageEntries(List list, int i) {
        ArrayList arrayList = new ArrayList();
        for (ChildSpec childSpec : (List<ChildSpec>) list) {
            arrayList.add(toPageEntry(childSpec, i));
        }
        return arrayList;
    }

    /**
     * Calls Throwable.addSuppressed by reflection; any failure in the lookup or the call is
     * swallowed, so this never throws and may do nothing.
     */
    public static void addSuppressed(Throwable th, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, suppressed);
        } catch (Exception e) {
        }
    }
}
