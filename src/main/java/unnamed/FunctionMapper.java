/*
 * Collects many small conversion functions behind one Function type, with an integer kind fixed by
 * a private constructor and dispatched in apply. Some kinds build messages through ProtoBuilder
 * from plain records, such as named entry lists, string triples, page infos, category infos and
 * stack items, writing each field and setting its presence bit. Other kinds read a single field,
 * substitute a default instance when a nested message is null, or wrap a value, for use in stream
 * map, flatMap and toMap calls. Kind 0 uses the THREE_STRING constant for its children, so a
 * change to kind 1 changes kind 0's output.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class FunctionMapper implements Function {
    public static final FunctionMapper STACK_ITEM_NAME_FALLBACK = new FunctionMapper(20);
    public static final FunctionMapper STACK_ITEM = new FunctionMapper(19);
    public static final FunctionMapper CATEGORY_INFO = new FunctionMapper(18);
    public static final FunctionMapper PAGE_ID = new FunctionMapper(17);
    public static final FunctionMapper STACK_ITEM_IDENTITY = new FunctionMapper(16);
    public static final FunctionMapper STACK_ITEM_NAME = new FunctionMapper(15);
    public static final FunctionMapper PAGE_ENTRY_LABELS = new FunctionMapper(14);
    public static final FunctionMapper SUGGESTED_KEY = new FunctionMapper(13);
    public static final FunctionMapper PAGE_INFO_ENTRY = new FunctionMapper(12);
    public static final FunctionMapper NAMED_ENTRY_NAME = new FunctionMapper(11);
    public static final FunctionMapper IMAGE_VALUE = new FunctionMapper(10);
    public static final FunctionMapper LIST_STREAM = new FunctionMapper(9);
    public static final FunctionMapper IMAGE_CONTAINER = new FunctionMapper(8);
    public static final FunctionMapper IMAGE_KEY = new FunctionMapper(7);
    public static final FunctionMapper AUTHOR = new FunctionMapper(6);
    public static final FunctionMapper PAIR = new FunctionMapper(5);
    public static final FunctionMapper ENTRY_KEY = new FunctionMapper(4);
    public static final FunctionMapper PAGE_INDEX = new FunctionMapper(3);
    public static final FunctionMapper PAGE_INFO = new FunctionMapper(2);
    public static final FunctionMapper THREE_STRING = new FunctionMapper(1);
    public static final FunctionMapper NAMED_ENTRY_LIST = new FunctionMapper(0);
    /** Kind 0 (NAMED_ENTRY_LIST) under the name TransformFunction maps container entries with. */
    public static final FunctionMapper ENTRY_MAPPER = new FunctionMapper(0);
    /**
     * Read only in apply; andThen and compose do not consult it.
     */
    private final int index;

    private FunctionMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                ItemList itemList = (ItemList) obj;
                ProtoBuilder createBuilder = NamedEntryListProto.DEFAULT_INSTANCE.newBuilder();
                String name = itemList.name;
                // When the builder has already built, copyOnWrite runs and isBuilt is cleared
                // before instance is written; every message-building case repeats this guard
                // before its first write.
                if (createBuilder.isBuilt) {
                    createBuilder.copyOnWrite();
                    createBuilder.isBuilt = false;
                }
                NamedEntryListProto namedEntryListProto = (NamedEntryListProto) createBuilder.instance;
                // getClass serves only to throw NullPointerException on a null name before any
                // field is written; the later cases use it the same way.
                name.getClass();
                // Bit 1 marks name as set and bit 2 marks kind, so after these lines both bits are
                // on.
                int i = namedEntryListProto.bitField0 | 1;
                namedEntryListProto.bitField0 = i;
                namedEntryListProto.name = name;
                int kind = itemList.kind;
                namedEntryListProto.bitField0 = i | 2;
                namedEntryListProto.kind = kind;
                // Each child goes through THREE_STRING into a new ArrayList from SUPPLIER_0; a
                // null string in any child throws before build.
                createBuilder.addAllItems(itemList.children.stream().map(THREE_STRING).collect(Collectors.toCollection(CollectionFactory.SUPPLIER_0)));
                return (NamedEntryListProto) createBuilder.build();
            case 1:
                StringTriple threeStringRecord = (StringTriple) obj;
                ProtoBuilder createBuilder2 = ThreeStringProto.DEFAULT_INSTANCE.newBuilder();
                String first = threeStringRecord.first;
                if (createBuilder2.isBuilt) {
                    createBuilder2.copyOnWrite();
                    createBuilder2.isBuilt = false;
                }
                ThreeStringProto threeStringProto = (ThreeStringProto) createBuilder2.instance;
                first.getClass();
                // The three strings set bits 1, 2 and 4 in order; a null one throws at its
                // getClass check, after the earlier strings have already been written to the
                // instance.
                threeStringProto.bitField0_ |= 1;
                threeStringProto.first = first;
                String second = threeStringRecord.second;
                second.getClass();
                threeStringProto.bitField0_ |= 2;
                threeStringProto.second = second;
                String third = threeStringRecord.third;
                third.getClass();
                threeStringProto.bitField0_ |= 4;
                threeStringProto.third = third;
                return (ThreeStringProto) createBuilder2.build();
            case 2:
                ShortcutRecord shortcutRecord = (ShortcutRecord) obj;
                ProtoBuilder createBuilder3 = PageInfoProto.DEFAULT_INSTANCE.newBuilder();
                String label = shortcutRecord.label;
                if (createBuilder3.isBuilt) {
                    createBuilder3.copyOnWrite();
                    createBuilder3.isBuilt = false;
                }
                PageInfoProto pageInfoProto = (PageInfoProto) createBuilder3.instance;
                label.getClass();
                pageInfoProto.bitField0_ |= 1;
                pageInfoProto.label = label;
                String path = shortcutRecord.path;
                path.getClass();
                pageInfoProto.bitField0_ |= 2;
                pageInfoProto.path = path;
                boolean flagOne = shortcutRecord.flagOne;
                pageInfoProto.bitField0_ |= 4;
                pageInfoProto.flagOne = flagOne;
                ParentRange parentRange = shortcutRecord.range;
                // A missing range is replaced by ParentRange.DEFAULT_INSTANCE, so extra and bit 16
                // are always set on the result.
                if (parentRange == null) {
                    parentRange = ParentRange.DEFAULT_INSTANCE;
                }
                // Second guard before the remaining writes; pageInfoProto2 is read from the same
                // builder field as pageInfoProto.
                if (createBuilder3.isBuilt) {
                    createBuilder3.copyOnWrite();
                    createBuilder3.isBuilt = false;
                }
                PageInfoProto pageInfoProto2 = (PageInfoProto) createBuilder3.instance;
                parentRange.getClass();
                pageInfoProto2.extra = parentRange;
                pageInfoProto2.bitField0_ |= 16;
                boolean flagTwo = shortcutRecord.flagTwo;
                pageInfoProto2.bitField0_ |= 32;
                pageInfoProto2.flagTwo = flagTwo;
                EntryRecord detail = shortcutRecord.detail;
                // detail and bit 8 are set only when the record has a detail. Example: with no
                // detail and no range the bits are 1|2|4|16|32 = 55; adding a detail gives 63.
                if (detail != null) {
                    pageInfoProto2.detail = detail;
                    pageInfoProto2.bitField0_ |= 8;
                }
                // With a non-null range this writes the same value that extra already holds from
                // the earlier step.
                if (shortcutRecord.range != null) {
                    ParentRange range = shortcutRecord.range;
                    pageInfoProto2.extra = range;
                    pageInfoProto2.bitField0_ |= 16;
                }
                return (PageInfoProto) createBuilder3.build();
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                ProtoBuilder createBuilder4 = PageIndexList.DEFAULT_INSTANCE.newBuilder();
                // The entry's value must be a SingleFieldMessage, and its value list becomes the
                // entries; PageDocumentUtils pairs this kind with ENTRY_KEY in Collectors.toMap.
                SingleFieldMessage singleFieldMessage = (SingleFieldMessage) entry.getValue();
                createBuilder4.addAllEntries(singleFieldMessage.value);
                return (PageIndexList) createBuilder4.build();
            case 4:
                // The cast means a key that is not a String throws ClassCastException.
                return (String) ((Map.Entry) obj).getKey();
            case 5:
                FieldPair fieldPair = (FieldPair) obj;
                // Copies the two fields, in the same order, into an android.util.Pair.
                return Pair.create(fieldPair.first, fieldPair.second);
            case 6:
                return ((Document) obj).author;
            case 7:
                return ((ImageRecord) obj).key;
            case 8:
                ImageInfo imageInfo = ((ImageContainer) obj).info;
                // A null info becomes ImageInfo.DEFAULT_INSTANCE, so the result is never null.
                return imageInfo == null ? ImageInfo.DEFAULT_INSTANCE : imageInfo;
            case 9:
                // Returns a stream rather than a list, for use with flatMap to join lists.
                return ((List) obj).stream();
            case 10:
                ImageRecord imageRecord = (ImageRecord) obj;
                Logger5 logger = ImageLogs.logger;
                ImageInfo recordInfo = imageRecord.info;
                // A record with no info yields the value held by ImageInfo.DEFAULT_INSTANCE
                // instead of throwing.
                return (recordInfo == null ? ImageInfo.DEFAULT_INSTANCE : recordInfo).value;
            case 11:
                return ((NamedEntryListProto) obj).name;
            case 12:
                EntryRecord pageDetail = ((PageInfoProto) obj).detail;
                // Both levels fall back to their default instance, so a page info with no detail
                // yields ParentMessage.DEFAULT_INSTANCE rather than null.
                ParentMessage entryInfo = (pageDetail == null ? EntryRecord.DEFAULT_INSTANCE : pageDetail).entry;
                return entryInfo == null ? ParentMessage.DEFAULT_INSTANCE : entryInfo;
            case 13:
                return new SuggestedKey((ItemMessage) obj);
            case 14:
                PageEntry pageEntry = (PageEntry) obj;
                // Only entries with an empty pageId are rebuilt: createBuilder(5) supplies a
                // builder, mergeFrom copies every field into it, and TagHelper.setTempTag edits it
                // before the new entry is built. Other entries are returned unchanged.
                if (pageEntry.pageId.isEmpty()) {
                    ProtoBuilder entryBuilder = (ProtoBuilder) pageEntry.createBuilder(5);
                    entryBuilder.mergeFrom(pageEntry);
                    TagHelper.setTempTag(entryBuilder);
                    pageEntry = (PageEntry) entryBuilder.build();
                }
                return pageEntry;
            case 15:
                return ((StackItem) obj).name;
            case 16:
                // Identity apart from the cast, which throws for anything that is not a StackItem.
                return (StackItem) obj;
            case 17:
                return ((PageEntry) obj).pageId;
            case 18:
                PageEntry pageEntry2 = (PageEntry) obj;
                ProtoBuilder createBuilder5 = CategoryInfo.DEFAULT_INSTANCE.newBuilder();
                // The entry's pageId, imagePath and thumbnailPath become id, name and iconUrl,
                // with bits 1, 2 and 4; each must be non-null.
                String categoryId = pageEntry2.pageId;
                if (createBuilder5.isBuilt) {
                    createBuilder5.copyOnWrite();
                    createBuilder5.isBuilt = false;
                }
                CategoryInfo categoryInfo = (CategoryInfo) createBuilder5.instance;
                categoryId.getClass();
                categoryInfo.bitField0 |= 1;
                categoryInfo.id = categoryId;
                String categoryName = pageEntry2.imagePath;
                categoryName.getClass();
                categoryInfo.bitField0 |= 2;
                categoryInfo.name = categoryName;
                String iconUrl = pageEntry2.thumbnailPath;
                iconUrl.getClass();
                categoryInfo.bitField0 |= 4;
                categoryInfo.iconUrl = iconUrl;
                return (CategoryInfo) createBuilder5.build();
            case 19:
                PageEntry pageEntry3 = (PageEntry) obj;
                ProtoBuilder createBuilder6 = StackItem.defaultInstance.newBuilder();
                // Reads the same three source fields as kind 18, writing them here to name,
                // iconName and description.
                String stackName = pageEntry3.pageId;
                if (createBuilder6.isBuilt) {
                    createBuilder6.copyOnWrite();
                    createBuilder6.isBuilt = false;
                }
                StackItem stackItem = (StackItem) createBuilder6.instance;
                stackName.getClass();
                stackItem.bitField0 |= 1;
                stackItem.name = stackName;
                String iconName = pageEntry3.imagePath;
                iconName.getClass();
                stackItem.bitField0 |= 2;
                stackItem.iconName = iconName;
                String description = pageEntry3.thumbnailPath;
                description.getClass();
                stackItem.bitField0 |= 4;
                stackItem.description = description;
                return (StackItem) createBuilder6.build();
            default:
                // Kind 20 and any other unlisted kind read the StackItem's name, as kind 15 does.
                return ((StackItem) obj).name;
        }
    }

    @Override
    public final Function andThen(Function function) {
        // Every kind delegates to the interface default, so composition behaves as it does for any
        // Function.
        switch (this.index) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.index) {
            default:
                return Function.super.compose(function);
        }
    }
}
