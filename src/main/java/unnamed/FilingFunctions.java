/*
 * One Function class that acts as many. The int selector, fixed in the constructor, picks which
 * conversion apply runs, and each static constant is a shared instance for one selector. Most
 * cases read a single field of a category, document, page or stack object. Others copy a proto
 * through its builder, change some fields and build the result, and case 6 reuses FUNCTION_5 for
 * nested children. andThen and compose call the interface defaults in every branch, so only apply
 * depends on the selector.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class FilingFunctions implements Function {
    public static final FilingFunctions FUNCTION_20 = new FilingFunctions(20);

    public static final FilingFunctions FUNCTION_19 = new FilingFunctions(19);

    public static final FilingFunctions FUNCTION_18 = new FilingFunctions(18);

    public static final FilingFunctions FUNCTION_17 = new FilingFunctions(17);

    public static final FilingFunctions FUNCTION_16 = new FilingFunctions(16);

    public static final FilingFunctions FUNCTION_15 = new FilingFunctions(15);

    public static final FilingFunctions FUNCTION_14 = new FilingFunctions(14);

    public static final FilingFunctions FUNCTION_13 = new FilingFunctions(13);

    public static final FilingFunctions FUNCTION_12 = new FilingFunctions(12);

    public static final FilingFunctions FUNCTION_11 = new FilingFunctions(11);

    public static final FilingFunctions FUNCTION_9 = new FilingFunctions(9);

    public static final FilingFunctions FUNCTION_8 = new FilingFunctions(8);

    public static final FilingFunctions FUNCTION_7 = new FilingFunctions(7);

    public static final FilingFunctions FUNCTION_6 = new FilingFunctions(6);

    public static final FilingFunctions FUNCTION_5 = new FilingFunctions(5);

    public static final FilingFunctions FUNCTION_4 = new FilingFunctions(4);

    public static final FilingFunctions FUNCTION_3 = new FilingFunctions(3);

    public static final FilingFunctions FUNCTION_2 = new FilingFunctions(2);

    public static final FilingFunctions FUNCTION_1 = new FilingFunctions(1);
    /** Selector 1 (a Document's key) under the name TransformFunction maps documents with. */
    public static final FilingFunctions DOCUMENT_MAPPER = new FilingFunctions(1);

    public static final FilingFunctions FUNCTION_0 = new FilingFunctions(0);

    /**
     * Never changes after construction; a value with no case, such as 20, takes each switch's
     * default branch.
     */
    private final int selector;

    @Override
    public final Function andThen(Function function) {
        switch(this.selector) {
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
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch(this.selector) {
            case 0:
                return ((CategoryInfo) input).id;
            case 1:
                return ((Document) input).documentKey;
            case 2:
                return ((CategoryInfo) input).id;
            case 3: {
                // Copies the page info into a builder, nulls detail and clears the presence bit
                // with value 8 (since -9 is ~8), then builds a new message.
                PageInfoProto pageInfo = (PageInfoProto) input;
                ProtoBuilder builder = (ProtoBuilder) pageInfo.K(5);
                builder.t(pageInfo);
                // Writes to builder.instance happen only after this guard has cleared isBuilt;
                // every builder case repeats it before its writes.
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }

                PageInfoProto draft = (PageInfoProto) builder.instance;
                PageInfoProto defaultInstance = PageInfoProto.DEFAULT_INSTANCE;
                draft.detail = null;
                draft.bitField0_ &= -9;
                return (PageInfoProto) builder.n();
            }
            case 4: {
                // A missing timestamp and an explicitly default one both give the same fixed
                // fallback instant in DateTimeZone.E; any other value goes through
                // ProtoConverters.toRequest.
                Document document = (Document) input;
                BodyMessage timestamp = document.timestamps;
                if (timestamp == null) {
                    timestamp = BodyMessage.DEFAULT_INSTANCE;
                }

                return timestamp.equals(BodyMessage.DEFAULT_INSTANCE) ? new DateInstant(2019, 1, 1, 0, 0, 0, DateTimeZone.E) : ProtoConverters.toRequest(timestamp);
            }
            case 5: {
                // Copies the three strings into a ThreeStringProto with presence bits 1, 2 and 4.
                // Each getClass call makes a null string fail with NullPointerException before it
                // is stored.
                StringTriple triple = (StringTriple) input;
                ProtoBuilder builder = ThreeStringProto.DEFAULT_INSTANCE.s();
                String first = triple.first;
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }

                ThreeStringProto draft = (ThreeStringProto) builder.instance;
                first.getClass();
                draft.bitField0_ |= 1;
                draft.first = first;
                String second = triple.second;
                second.getClass();
                draft.bitField0_ |= 2;
                draft.second = second;
                String third = triple.third;
                third.getClass();
                draft.bitField0_ |= 4;
                draft.third = third;
                return (ThreeStringProto) builder.n();
            }
            case 6: {
                // Sets name (bit 1) and kind (bit 2) and converts each child through FUNCTION_5.
                // For example, an ItemList with two children yields a message with two
                // ThreeStringProto items.
                ItemList itemList = (ItemList) input;
                ProtoBuilder builder = NamedEntryListProto.DEFAULT_INSTANCE.s();
                String name = itemList.name;
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }

                NamedEntryListProto draft = (NamedEntryListProto) builder.instance;
                name.getClass();
                draft.bitField0 |= 1;
                draft.name = name;
                int kind = itemList.kind;
                draft.bitField0 |= 2;
                draft.kind = kind;
                builder.addAllItems(itemList.children.stream().map(FUNCTION_5).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_2)));
                return (NamedEntryListProto) builder.n();
            }
            case 7: {
                // Only the entry's value is used, and its value list becomes the PageIndexList
                // entries; case 8 reads the key instead.
                Map.Entry entry = (Map.Entry) input;
                ProtoBuilder builder = PageIndexList.DEFAULT_INSTANCE.s();
                builder.addAllEntries(((SingleFieldMessage) entry.getValue()).value);
                return (PageIndexList) builder.n();
            }
            case 8:
                return (String) ((Map.Entry) input).getKey();
            case 9:
                return ((CompletedPage) input).source;
            case 10: {
                // Unlocks the document (flag 128 with locked false). It then copies its crop
                // settings, or the defaults when none are set, and marks them cropped (flag 2) and
                // grayscale (flag 8). ScanProtoUtils sets a timestamp if none is set, and the
                // built crop is stored back with document flag 8.
                Document document = (Document) input;
                ProtoBuilder documentBuilder = (ProtoBuilder) document.K(5);
                documentBuilder.t(document);
                if (documentBuilder.isBuilt) {
                    documentBuilder.q();
                    documentBuilder.isBuilt = false;
                }

                Document draft = (Document) documentBuilder.instance;
                Document defaultInstance = Document.defaultInstance;
                draft.flags |= 128;
                draft.locked = false;
                CropSettings cropSettings = document.cropSettings;
                if (cropSettings == null) {
                    cropSettings = CropSettings.defaultInstance;
                }

                ProtoBuilder cropBuilder = (ProtoBuilder) cropSettings.K(5);
                cropBuilder.t(cropSettings);
                if (cropBuilder.isBuilt) {
                    cropBuilder.q();
                    cropBuilder.isBuilt = false;
                }

                CropSettings draftCrop = (CropSettings) cropBuilder.instance;
                draftCrop.flags |= 2;
                draftCrop.cropped = true;
                draftCrop.flags |= 8;
                draftCrop.grayscale = true;
                ScanProtoUtils.setTimestampIfUnset(cropBuilder);
                // The document builder is guarded again because the crop steps ran between its
                // first guard and this write.
                if (documentBuilder.isBuilt) {
                    documentBuilder.q();
                    documentBuilder.isBuilt = false;
                }

                Document target = (Document) documentBuilder.instance;
                CropSettings builtCrop = (CropSettings) cropBuilder.n();
                builtCrop.getClass();
                target.cropSettings = builtCrop;
                target.flags |= 8;
                return (Document) documentBuilder.n();
            }
            case 11: {
                // Applies the same unlock as case 10 without touching crop settings.
                Document document = (Document) input;
                ProtoBuilder builder = (ProtoBuilder) document.K(5);
                builder.t(document);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }

                Document draft = (Document) builder.instance;
                Document defaultInstance = Document.defaultInstance;
                draft.flags |= 128;
                draft.locked = false;
                return (Document) builder.n();
            }
            case 12:
                return ((CropOperation) input).documentKey;
            case 13: {
                // The key is ignored, and each call returns a new empty HashMap, so no two calls
                // share a map.
                String key = (String) input;
                return new HashMap();
            }
            case 14:
                return ((StackItem) input).iconName;
            case 15:
                return ((StackItem) input).name;
            case 16: {
                PageEntry pageEntry = (PageEntry) input;
                int defaultValue = StackQueries.DEFAULT_VALUE;
                return pageEntry.pageId;
            }
            case 17: {
                // Reads author from the Document held in the builder without building it; case 19
                // does the same.
                ProtoBuilder builder = (ProtoBuilder) input;
                Document document = (Document) builder.instance;
                return document.author;
            }
            case 18:
                // Returns the input unchanged apart from the cast, like the default branch.
                return (ProtoBuilder) input;
            case 19: {
                ProtoBuilder builder = (ProtoBuilder) input;
                Document document = (Document) builder.instance;
                return document.author;
            }
            default:
                return (ProtoBuilder) input;
        }
    }

    @Override
    public final Function compose(Function function) {
        switch(this.selector) {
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
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public FilingFunctions(int selector) {
        this.selector = selector;
    }
}
