/*
 * Implements java.util.function.Function once for many small operations: the constructor stores an
 * int kind and one captured value, and apply switches on kind, casts both the captured value and
 * the input to the types that branch expects, and returns its result. Most branches read or
 * rewrite a Document. Some take a ProtoBuilder as input and change it: kinds 7, 8, 12 and 13
 * mutate that builder and return it. Others copy an input Document into a fresh builder and return
 * the built copy. Kinds 11 and 14 capture another Function and apply it to their builder, so
 * builder-returning kinds can run inside them, and SuggestionFinder uses kinds 0 and 1 as sort
 * keys.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Shared implementation of several functions; {@code kind} selects the behaviour and
 * {@code arg} holds the captured value.
 */
public final class DispatchFunction implements Function {
    /**
     * Selects the branch of apply; any value other than 0 to 17 runs the default branch, while the
     * andThen and compose overrides never depend on it.
     */
    private final int kind;
    /**
     * The captured value; its real type must match what the chosen kind casts it to, otherwise
     * apply throws ClassCastException, because no constructor checks the pairing.
     */
    public final Object arg;

    /**
     * Every kind, including unknown ones, falls through to the interface's default andThen, so the
     * switch does not change the result.
     */
    @Override
    public Function andThen(Function after) {
        switch (kind) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return Function.super.andThen(after);
        }
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            // Returns DocumentRepository.indexOfTitle of the entry and the captured query;
            // SuggestionFinder passes this kind to Comparator.comparing, so the returned value
            // must be Comparable.
            case 0:{
                Object o2 = this.arg;
                return DocumentRepository.indexOfTitle((NamedEntryListProto) o, (String) o2);
            }
            // Computes the same value as kind 0; SuggestionFinder uses this kind on its local-only
            // path.
            case 1:{
                Object o2 = this.arg;
                return DocumentRepository.indexOfTitle((NamedEntryListProto)o, (String)o2);
            }
            // The input is a metadata key of the captured Document; getClass throws
            // NullPointerException for a null key, and a key absent from the map throws
            // IllegalArgumentException instead of yielding null.
            case 2:{
                Object o2 = this.arg;
                Document document = (Document)o2;
                String string = (String)o;
                string.getClass();
                Map<String, ScanPageProto> map = document.metadata;
                if (!map.containsKey(string)) {
                    throw new IllegalArgumentException();
                }
                return (ScanPageProto)map.get(string);
            }
            // Looks up the page as kind 2 does, then keeps only labels accepted by
            // DispatchPredicate kind 5 (flagTwo false and detail title equal to the key), maps
            // them with LABEL_MAPPER and returns them as an immutable list alongside the page's
            // fileName.
            case 3:{
                Object o2 = this.arg;
                Document document = (Document)o2;
                String string = (String)o;
                string.getClass();
                Map<String, ScanPageProto> map = document.metadata;
                if (!map.containsKey(string)) {
                    throw new IllegalArgumentException();
                }
                String string2 = map.get((Object)string).fileName;
                List list = (List) document.labels.stream().filter(new DispatchPredicate(string, 5)).map(FunctionHolder.LABEL_MAPPER).collect(Collectors.toCollection(CollectionFactory.LABEL_LIST));
                return new AnnotatedPage((String)string2, ImmutableList.copyOf(list));
            }
            // The captured Map is keyed by pageId; a missing key, or one mapped to null, fails
            // Preconditions.checkNotNull with NullPointerException.
            case 4:{
                Object o2 = this.arg;
                StackItem stackItem = (StackItem)((Map)o2).get((Object)((PageEntry)o).pageId);
                Preconditions.checkNotNull(stackItem);
                return stackItem;
            }
            // Rebuilds the button's StackUiInfo copying the first four fields; the fifth argument
            // is always false and the sixth is whether the peer's visibleItems holds this stackId,
            // and the click listener is reused. The input must be a StackButtonElement or the cast
            // throws.
            case 5:{
                StackOverviewPeer stackOverviewPeer = (StackOverviewPeer)this.arg;
                StackButtonElement stackButtonElement = (StackButtonElement)((ListElement)o);
                StackUiInfo stackUiInfo = stackButtonElement.stack;
                String string = stackUiInfo.stackId;
                StackUiInfo stackUiInfo2 = new StackUiInfo(string, stackUiInfo.displayName, stackUiInfo.iconUrl, stackUiInfo.stackColor, false, stackOverviewPeer.visibleItems.contains(string));
                return new StackButtonElement(stackUiInfo2, stackButtonElement.onClickListener);
            }
            // Copies the input Document into a new builder and sets subject to the captured File's
            // path together with flag bit 4; kind 14 clears both of these again.
            case 6:{
                Object o2 = this.arg;
                Document document = (Document)o;
                ProtoBuilder protoBuilder = (ProtoBuilder)document.K(5);
                protoBuilder.mergeFrom(document);
                String string = ((File)o2).getPath();
                // This isBuilt check, which calls copyOnWrite and clears the flag, comes before
                // every direct write to a builder's instance in this class; any new field write
                // must come after the same check.
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document2 = (Document)protoBuilder.instance;
                Document document3 = Document.defaultInstance;
                string.getClass();
                document2.flags |= 4;
                document2.subject = string;
                return (Document)protoBuilder.build();
            }
            // The captured entry is rejected with IllegalArgumentException when any existing page
            // has the same imagePath; this loop runs before the builder is touched, so a rejected
            // call leaves it unchanged.
            case 7:{
                Object object = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                Iterator<PageEntry> iterator = Collections.unmodifiableList((List)((Document)protoBuilder.instance).pages).iterator();
                while (iterator.hasNext()) {
                    PageEntry pageEntry = iterator.next();
                    if (!pageEntry.imagePath.equals(((PageEntry)object).imagePath)) continue;
                    throw new IllegalArgumentException("Tag already exists");
                }
                PageEntry pageEntry = (PageEntry)object;
                // Collects the attachments other than the captured entry (DispatchPredicate kind
                // 10, by equals) into a new list before the field is replaced, dropping every
                // equal copy. Example: attachments [A, T, B] with T captured become [A, B].
                List list = (List)Collections.unmodifiableList((List)((Document)protoBuilder.instance).attachments).stream().filter(new DispatchPredicate(pageEntry, 10)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4));
                // The tag joins the document's tags (pages) and leaves its suggested tags (attachments).
                protoBuilder.addStack(pageEntry);
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                ((Document)protoBuilder.instance).attachments = GeneratedMessageLite.D();
                protoBuilder.addAllAttachments(list);
                return protoBuilder;
            }
            // The tag leaves the document's tags (pages) and joins its other tags (attachments):
            // the reverse of kind 7.
            case 8:{
                Object object = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                // Keeps every page not equal to the captured entry (DispatchPredicate kind 11);
                // the entry is then appended to attachments without any duplicate test, so an
                // equal attachment already present stays alongside it.
                List list = (List)Collections.unmodifiableList((List)((Document)protoBuilder.instance).pages).stream().filter(new DispatchPredicate((PageEntry)object, 11)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4));
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                ((Document)protoBuilder.instance).pages = GeneratedMessageLite.D();
                protoBuilder.addAllPages(list);
                protoBuilder.addAttachment((PageEntry)object);
                return protoBuilder;
            }
            // Returns whatever DocumentStore.deleteFile returns for the input string.
            case 9:{
                Object o2 = this.arg;
                String string = (String)o;
                return ((DocumentStore)o2).deleteFile(string);
            }
            // Removes the captured id from documentIds (every equal entry, via DispatchPredicate
            // kind 13) and from the metadata map, and returns a built Document rather than the
            // builder.
            case 10:{
                Object object = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                List list = (List)Collections.unmodifiableList((List)((Document)protoBuilder.instance).documentIds).stream().filter(new DispatchPredicate((String)object, 13)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4));
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                ((Document)protoBuilder.instance).documentIds = GeneratedMessageLite.D();
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document = (Document)protoBuilder.instance;
                document.ensureDocumentIdsIsMutable();
                GeneratedMessageLite.addAll(list, document.documentIds);
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                ((Document)protoBuilder.instance).getMetadata().remove((Object)object);
                Document document2 = (Document)protoBuilder.instance;
                // Bit 8 is the bit set at every assignment of cropSettings in this class; only
                // when it is set are the crop operations whose documentKey equals the removed id
                // dropped (DispatchPredicate kind 12). Example: values keyed [a, id, b] become [a,
                // b].
                if ((document2.flags & 8) != 0) {
                    CropSettings cropSettings;
                    CropSettings cropSettings2 = cropSettings = document2.cropSettings == null ? CropSettings.defaultInstance : document2.cropSettings;
                    List list2 = (List)cropSettings2.values.stream().filter(new DispatchPredicate((String)object, 12)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4));
                    GeneratedMessageLite cropSettings3 = ((Document)protoBuilder.instance).cropSettings == null ? CropSettings.defaultInstance : ((Document)protoBuilder.instance).cropSettings;
                    ProtoBuilder protoBuilder2 = (ProtoBuilder)cropSettings3.K(5);
                    protoBuilder2.mergeFrom(cropSettings3);
                    if (protoBuilder2.isBuilt) {
                        protoBuilder2.copyOnWrite();
                        protoBuilder2.isBuilt = false;
                    }
                    CropSettings cropSettings4 = (CropSettings)protoBuilder2.instance;
                    // Clearing cropSettings bit 4 is paired with resetting flipped to false, and
                    // values are rebuilt from the filtered list rather than edited in place.
                    cropSettings4.flags &= 0xFFFFFFFB;
                    cropSettings4.flipped = false;
                    cropSettings4.values = GeneratedMessageLite.D();
                    protoBuilder2.addAllValues(list2);
                    // ScanProtoUtils.setTimestampIfUnset runs on the crop builder after its edits
                    // and before build; kind 11 keeps the same order.
                    ScanProtoUtils.setTimestampIfUnset(protoBuilder2);
                    if (protoBuilder.isBuilt) {
                        protoBuilder.copyOnWrite();
                        protoBuilder.isBuilt = false;
                    }
                    Document document3 = (Document)protoBuilder.instance;
                    CropSettings cropSettings5 = (CropSettings)protoBuilder2.build();
                    cropSettings5.getClass();
                    document3.cropSettings = cropSettings5;
                    document3.flags |= 8;
                }
                return (Document)protoBuilder.build();
            }
            // Copies the input Document, marks its cropSettings (a default instance when absent)
            // with bit 2 and cropped, stores them with bit 8, then passes the builder to the
            // captured Function. That Function must return a ProtoBuilder, as kinds 7, 8, 12 and
            // 13 do, since its result is cast and built here.
            case 11:{
                Object o2 = this.arg;
                Document document = (Document)o;
                ProtoBuilder protoBuilder = (ProtoBuilder)document.K(5);
                protoBuilder.mergeFrom(document);
                GeneratedMessageLite generatedMessageLite = document.cropSettings == null ? CropSettings.defaultInstance : document.cropSettings;
                ProtoBuilder protoBuilder2 = (ProtoBuilder)generatedMessageLite.K(5);
                protoBuilder2.mergeFrom(generatedMessageLite);
                if (protoBuilder2.isBuilt) {
                    protoBuilder2.copyOnWrite();
                    protoBuilder2.isBuilt = false;
                }
                CropSettings cropSettings = (CropSettings)protoBuilder2.instance;
                cropSettings.flags |= 2;
                cropSettings.cropped = true;
                ScanProtoUtils.setTimestampIfUnset(protoBuilder2);
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document2 = (Document)protoBuilder.instance;
                CropSettings cropSettings2 = (CropSettings)protoBuilder2.build();
                cropSettings2.getClass();
                document2.cropSettings = cropSettings2;
                document2.flags |= 8;
                return (Document)((ProtoBuilder) ((Function) o2).apply(protoBuilder)).build();
            }
            // Sets mimeType to the captured string with bit 512 and returns the same builder, so
            // this kind fits as the Function of kind 11.
            case 12:{
                Object o2 = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document = (Document)protoBuilder.instance;
                Document document2 = Document.defaultInstance;
                document.flags |= 512;
                document.mimeType = (String)o2;
                return protoBuilder;
            }
            // Replaces all labels with the captured collection's elements that pass
            // FilterPredicate.Filter11; the collection is read when apply runs, not when this
            // object is constructed.
            case 13:{
                Object o2 = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document = (Document)protoBuilder.instance;
                Document document2 = Document.defaultInstance;
                document.labels = GeneratedMessageLite.D();
                protoBuilder.addAllLabels((Iterable)((Collection) o2).stream().filter(FilterPredicate.Filter11).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4)));
                return protoBuilder;
            }
            // Undoes kind 6 by restoring the default subject and clearing bit 4, clears watermark
            // with bit 64, then applies the captured Function to the builder. Unlike kind 11 it
            // never builds: the result is cast straight to Document, so that Function must return
            // a built Document.
            case 14:{
                Object o2 = this.arg;
                Document document = (Document)o;
                ProtoBuilder protoBuilder = (ProtoBuilder)document.K(5);
                protoBuilder.mergeFrom(document);
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                Document document2 = (Document)protoBuilder.instance;
                Document document3 = Document.defaultInstance;
                document2.flags &= 0xFFFFFFFB;
                ((Document)protoBuilder.instance).subject = Document.defaultInstance.subject;
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                document3= (Document)protoBuilder.instance;
                document3.watermark = null;
                document3.flags &= 0xFFFFFFBF;
                return (Document) ((Function) o2).apply(protoBuilder);
            }
            // Builds a new CropOperation whose documentKey is the input string and whose effects
            // come from the captured map's entry for that key; a null key throws
            // NullPointerException at getClass.
            case 15:{
                Object o2 = this.arg;
                String string = (String)o;
                ProtoBuilder protoBuilder = CropOperation.defaultInstance.s();
                if (protoBuilder.isBuilt) {
                    protoBuilder.copyOnWrite();
                    protoBuilder.isBuilt = false;
                }
                CropOperation cropOperation = (CropOperation)protoBuilder.instance;
                string.getClass();
                cropOperation.stepCount |= 1;
                cropOperation.documentKey = string;
                protoBuilder.addAllEffects((Iterable)((Map) o2).get(string));
                return (CropOperation)protoBuilder.build();
            }
            // Of the input builder only author is read; it selects another builder from the
            // captured Map, which is built and returned, and an absent author key throws
            // NullPointerException via checkNotNull.
            case 16:{
                Object o2 = this.arg;
                ProtoBuilder protoBuilder = (ProtoBuilder)o;
                ProtoBuilder protoBuilder2 = (ProtoBuilder)((Map) o2).get((Object)((Document)protoBuilder.instance).author);
                Preconditions.checkNotNull(protoBuilder2);
                return (Document)protoBuilder2.build();
            }
            // Returns PageImageManager.loadImage for the input string.
            case 17:{
                Object o2 = this.arg;
                String string = (String)o;
                return ((PageImageManager) o2).loadImage(string);
            }
            // Reached for any kind outside 0 to 17; the captured value must then be a
            // DocumentProcessor.
            default:{
                Object o2 = this.arg;
                Document document = (Document)o;
                return ((DocumentProcessor) o2).process(document);
            }
        }
    }

    /**
     * As with andThen, every kind uses the interface's default compose.
     */
    @Override
    public Function compose(Function before) {
        switch (kind) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return Function.super.compose(before);
        }
    }

    /**
     * Each constructor only stores its argument and the kind; the parameter type selects no
     * behaviour, so callers must pair a kind with the type its branch casts to, such as a File
     * with kind 6 or a Function with kinds 11 and 14.
     */
    public DispatchFunction(StackOverviewPeer stackOverviewPeer, int n) {

        this.kind = n;
        this.arg = stackOverviewPeer;
    }

    public DispatchFunction(PageImageManager pageImageManager, int n) {

        this.kind = n;
        this.arg = pageImageManager;
    }

    public DispatchFunction(Document document, int n) {

        this.kind = n;
        this.arg = document;
    }

    public DispatchFunction(PageEntry pageEntry, int n) {

        this.kind = n;
        this.arg = pageEntry;
    }

    public DispatchFunction(DocumentStore documentStore, int n) {

        this.kind = n;
        this.arg = documentStore;
    }

    public DispatchFunction(DocumentProcessor documentProcessor, int n) {

        this.kind = n;
        this.arg = documentProcessor;
    }

    public DispatchFunction(Function function, int n) {

        this.kind = n;
        this.arg = function;
    }

    public DispatchFunction(File file, int n) {

        this.kind = n;
        this.arg = file;
    }

    public DispatchFunction(String string, int n) {

        this.kind = n;
        this.arg = string;
    }

    public DispatchFunction(List list, int n) {

        this.kind = n;
        this.arg = list;
    }

    public DispatchFunction(Map map, int n) {

        this.kind = n;
        this.arg = map;
    }
}
