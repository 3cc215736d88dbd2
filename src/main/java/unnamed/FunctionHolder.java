/*
 * Packs twenty-one single-argument functions into one Function class. Each constant selects its
 * behaviour through an int kind passed to the private constructor. apply switches on that kind:
 * some cases read a single field, several build protos through the copy-on-write builder pattern,
 * and the future cases unwrap already-completed Guava futures. andThen and compose are overridden,
 * but every branch defers to the interface defaults. Kind 20 has no case of its own and takes the
 * default branch in every switch.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

/** This class wraps certain single-arg functions that are passed around by the application. */
public final class FunctionHolder implements Function {
  /** Builds a NamedEntryListProto from an ItemList. */
  public static final FunctionHolder LABEL_PROTO_MAPPER = new FunctionHolder(0);

  /** Builds a ThreeStringProto from a StringTriple. */
  public static final FunctionHolder NAME_MAPPER = new FunctionHolder(1);

  /** Gets the value from a LabeledCount. */
  public static final FunctionHolder PAGE_MAPPER = new FunctionHolder(2);

  /** Gets the LabelType from a LabeledCount. */
  public static final FunctionHolder TAG_MAPPER = new FunctionHolder(3);

  /** Gets the value from a GroupSpec. */
  public static final FunctionHolder SIZE_MAPPER = new FunctionHolder(4);

  /** Converts the child of a GroupSpec with PageDocumentUtils. */
  public static final FunctionHolder BLOB_MAPPER = new FunctionHolder(5);

  /** Gets the string held by an OptionalValue. */
  public static final FunctionHolder DOCUMENT_MAPPER = new FunctionHolder(6);

  /** Gets the OptionalValue of a finished future, or an absent value if the future failed. */
  public static final FunctionHolder FOLDER_MAPPER = new FunctionHolder(7);

  /** Builds a PageIndexList from the value of a map entry. */
  public static final FunctionHolder VALUE_MAPPER = new FunctionHolder(8);

  /** Gets the key from a map entry */
  public static final FunctionHolder KEY_MAPPER = new FunctionHolder(9);

  /** Builds a ShortcutRecord from a PageInfoProto. */
  public static final FunctionHolder LABEL_MAPPER = new FunctionHolder(10);

  /** Gets the output of a CropOperation. */
  public static final FunctionHolder GET_BYTES_MAPPER = new FunctionHolder(11);

  /** Builds a PageRecord from a PageEntry; temporary ids become empty. */
  public static final FunctionHolder TEMP_PATH_MAPPER = new FunctionHolder(12);

  /** Gets the details of a ChildSpec. */
  public static final FunctionHolder PROTO_MAPPER = new FunctionHolder(13);

  /** Gets the content of a ChildSpec. */
  public static final FunctionHolder ENUM_MAPPER = new FunctionHolder(14);

  /** Gets the author of a Document. */
  public static final FunctionHolder GET_KEY_MAPPER = new FunctionHolder(15);

  /** Gets the value of a ColorCorrectionSelector. */
  public static final FunctionHolder STRING_MAPPER = new FunctionHolder(16);

  /**
   * Kind 17 loads a ShadowRemovalModel in apply.
   */
  public static final FunctionHolder ENTRY_VALUE_MAPPER = new FunctionHolder(17);
  /**
   * Kind 18 turns a completed future of a List into a stream of its elements.
   */
  public static final FunctionHolder FUTURE_STREAM_MAPPER = new FunctionHolder(18);
  /**
   * Kind 19 returns the value of a completed future.
   */
  public static final FunctionHolder FUTURE_LIST_MAPPER = new FunctionHolder(19);
  /**
   * Kind 20 takes the default branch of apply: it receives a Map.Entry whose value is a completed
   * Future and returns that future's result.
   */
  public static final FunctionHolder LIST_TO_STREAM_MAPPER = new FunctionHolder(20);

  /**
   * Selects the branch in every switch. It is fixed at construction, since the constructor is
   * private and only the constants above create instances.
   */
  private final int kind;

  private FunctionHolder(int kind) {
    this.kind = kind;
  }

  @Override
  public final Function andThen(Function function) {
    switch (kind) {
      default:
        return Function.super.andThen(function);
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
    }
  }

  @Override
  public final Function compose(Function function) {
    switch (kind) {
      default:
        return Function.super.compose(function);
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
    }
  }

  @Override
  public final Object apply(Object input) {
    int kind = this.kind;
    // Inputs are cast unchecked, so passing the wrong input type to a constant throws
    // ClassCastException.
    switch (kind) {
      case 0: {
        ItemList itemList = (ItemList) input;
        ProtoBuilder builder = NamedEntryListProto.DEFAULT_INSTANCE.createBuilder();
        String name = itemList.name;
        // Each builder write is preceded by this check, so a builder marked built is copied before
        // its instance changes.
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        NamedEntryListProto entryList = (NamedEntryListProto) builder.instance;
        if (name == null) {
          throw new NullPointerException();
        }
        // bitField0 gains bit 1 for name and then bit 2 for kind, ending at 3 when it started
        // clear.
        int flags = entryList.bitField0 |= 1;
        entryList.name = name;
        int count = itemList.kind;
        entryList.bitField0 = 2 | flags;
        entryList.kind = count;
        // Each child StringTriple becomes a ThreeStringProto through NAME_MAPPER. The results are
        // collected through CollectionSupplier.ARRAY_LIST_0 and then added as items.
        builder.addAllItems(itemList.children.stream().map(NAME_MAPPER)
                .collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_0)));
        return (NamedEntryListProto) builder.build();
      }
      case 1: {
        StringTriple stringTriple = (StringTriple) input;
        ProtoBuilder builder = ThreeStringProto.DEFAULT_INSTANCE.createBuilder();
        String first = stringTriple.first;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        ThreeStringProto triple = (ThreeStringProto) builder.instance;
        // Any of the three strings being null throws NullPointerException. Bits 1, 2 and 4
        // accumulate to 7 when all three are present.
        if (first == null) {
          throw new NullPointerException();
        }
        int flags = triple.bitField0_ |= 1;
        triple.first = first;
        String second = stringTriple.second;
        if (second == null) {
          throw new NullPointerException();
        }
        int flags2 = triple.bitField0_ = 2 | flags;
        triple.second = second;
        String third = stringTriple.third;
        if (third == null) {
          throw new NullPointerException();
        }
        triple.bitField0_ = flags2 | 4;
        triple.third = third;
        return (ThreeStringProto) builder.build();
      }
      case 2:
        // Returns the label directly, without a null check.
        return ((LabeledCount) input).label;
      case 3: {
        ImageType labelType = ImageType.forNumber(((LabeledCount) input).total);
        // Unknown totals map to UNRECOGNIZED rather than null, the same fallback DocumentUpdater
        // uses for page files.
        return labelType == null ? ImageType.UNRECOGNIZED : labelType;
      }
      case 4:
        return ((GroupSpec) input).value;
      case 5: {
        ChildSpec child = ((GroupSpec) input).child;
        // A missing child is replaced by the default ChildSpec, and the conversion always passes 0
        // as its second argument.
        return PageDocumentUtils.toPageEntry(child == null ? ChildSpec.defaultInstance : child, 0);
      }
      case 6:
        return (String) ((OptionalValue) input).get();
      case 7: {
        ListenableFuture future = (ListenableFuture) input;
        OptionalValue value;
        try {
          // getDone expects a finished future. A failed future yields the absent value instead of
          // throwing, while a cancelled one still throws CancellationException.
          value = (OptionalValue) Futures.getDone(future);
        } catch (ExecutionException e) {
          value = AbsentOptional.INSTANCE;
        }
        return value;
      }
      case 8: {
        Map.Entry entry = (Map.Entry) input;
        ProtoBuilder builder = PageIndexList.DEFAULT_INSTANCE.createBuilder();
        // The entry's value is cast to SingleFieldMessage, and its value list becomes the index
        // entries.
        builder.addAllEntries(((SingleFieldMessage) entry.getValue()).value);
        // Keys are dropped here; KEY_MAPPER supplies them when both are used with
        // Collectors.toMap, as in DocumentUpdater.
        return (PageIndexList) builder.build();
      }
      case 9:
        // Pairs with kind 8 when a map's entries are collected back into a map: this case supplies
        // the string key.
        return (String) ((Map.Entry) input).getKey();
      case 10: {
        PageInfoProto pageInfo = (PageInfoProto) input;
        ProtoBuilder builder = ShortcutRecord.DEFAULT_INSTANCE.createBuilder();
        String pageId = pageInfo.path;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        ShortcutRecord record = (ShortcutRecord) builder.instance;
        // A null path or label throws NullPointerException; a missing detail falls back to the
        // default EntryRecord.
        if (pageId == null) {
          throw new NullPointerException();
        }
        record.path = pageId;
        String title = pageInfo.label;
        if (title == null) {
          throw new NullPointerException();
        }
        record.label = title;
        // Both flags are copied as they are from the page info.
        record.flagOne = pageInfo.flagOne;
        EntryRecord details = pageInfo.detail;
        if (details == null) {
          details = EntryRecord.DEFAULT_INSTANCE;
        }
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        ShortcutRecord record2 = (ShortcutRecord) builder.instance;
        if (details == null) {
          throw new NullPointerException();
        }
        record2.detail = details;
        record2.flagTwo = pageInfo.flagTwo;
        return (ShortcutRecord) builder.build();
      }
      case 11:
        return ((CropOperation) input).documentKey;
      case 12: {
        PageEntry pageEntry = (PageEntry) input;
        ProtoBuilder builder = PageRecord.defaultInstance.createBuilder();
        String name = pageEntry.imagePath;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        PageRecord record = (PageRecord) builder.instance;
        if (name == null) {
          throw new NullPointerException();
        }
        record.name = name;
        String id;
        // Ids with the temp: prefix are cleared, so a page id of temp:abc is stored as the empty
        // string while abc stays abc.
        if (pageEntry.pageId.startsWith("temp:")) {
          id = "";
        } else {
          id = pageEntry.pageId;
        }
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        PageRecord record2 = (PageRecord) builder.instance;
        if (id == null) {
          throw new NullPointerException();
        }
        record2.id = id;
        // A rotation code of 0 from fromValue is replaced by 2 before being converted back with
        // toValue.
        int pageKind = RotationCodes.fromValue(pageEntry.rotation);
        if (pageKind == 0) {
          pageKind = 2;
        }
        ((PageRecord) builder.instance).kind = RotationCodes.toValue(pageKind);
        return (PageRecord) builder.build();
      }
      case 13:
        return ((ChildSpec) input).details;
      case 14:
        return ((ChildSpec) input).content;
      case 15:
        return ((Document) input).author;
      case 16:
        // Kinds 16 and 17 call load on their input and return its result.
        return ((ColorCorrectionSelector) input).load();
      case 17:
        return ((ShadowRemovalModel) input).load();
      case 18: {
        ListenableFuture future = (ListenableFuture) input;
        try {
          // A failed future becomes an IllegalArgumentException carrying the cause, so callers
          // must pass futures that already succeeded; the same holds for kinds 19 and 20.
          return ((List) Futures.getDone(future)).stream();
        } catch (ExecutionException e) {
          throw new IllegalArgumentException("Futures must be successful", e);
        }
      }
      case 19: {
        ListenableFuture future = (ListenableFuture) input;
        try {
          return Futures.getDone(future);
        } catch (ExecutionException e) {
          throw new IllegalArgumentException("Futures must be successful", e);
        }
      }
      default: {
        Map.Entry entry = (Map.Entry) input;
        try {
          return Futures.getDone((Future) entry.getValue());
        } catch (ExecutionException e) {
          throw new IllegalArgumentException("Futures must be successful", e);
        }
      }
    }
  }
}
