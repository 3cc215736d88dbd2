/*
 * Packs many small conversions into one Guava Function, selected by an int opcode that is fixed at
 * construction and switched on in apply. The shared constants give one ready instance per common
 * opcode. The cases rebuild protobuf messages through their builders, pull fields or hashes out of
 * messages, filter and collect lists, and delete files. Any opcode without its own case, including
 * 20, runs the default branch.
 */
package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class TransformFunction implements Function {
   public static final TransformFunction OP_20 = new TransformFunction(20);
   public static final TransformFunction OP_19 = new TransformFunction(19);
   public static final TransformFunction OP_17 = new TransformFunction(17);
   public static final TransformFunction OP_16 = new TransformFunction(16);
   public static final TransformFunction OP_15 = new TransformFunction(15);
   public static final TransformFunction OP_13 = new TransformFunction(13);
   public static final TransformFunction OP_12 = new TransformFunction(12);
   public static final TransformFunction OP_11 = new TransformFunction(11);
   public static final TransformFunction OP_10 = new TransformFunction(10);
   public static final TransformFunction OP_9 = new TransformFunction(9);
   public static final TransformFunction OP_8 = new TransformFunction(8);
   public static final TransformFunction OP_7 = new TransformFunction(7);
   public static final TransformFunction OP_4 = new TransformFunction(4);
   public static final TransformFunction OP_3 = new TransformFunction(3);
   public static final TransformFunction OP_2 = new TransformFunction(2);
   public static final TransformFunction OP_1 = new TransformFunction(1);
   public static final TransformFunction OP_0 = new TransformFunction(0);

   // Selects which transformation apply() performs.
   private final int opcode;

   @Override
   public final Object apply(Object object) {
      // Each case casts the input to the type it expects, so a mismatched input throws
      // ClassCastException.
      switch (opcode) {
         // Returns a rebuilt settings message with enabled set to true and bit 1 of value set
         // alongside it.
         case 0: {
            DriveSaveSettings message = (DriveSaveSettings)object;
            ProtoBuilder builder = (ProtoBuilder)message.K(5);
            builder.t(message);
            if (builder.isBuilt) {
               builder.q();
               builder.isBuilt = false;
            }

            DriveSaveSettings settings = (DriveSaveSettings)builder.instance;
            DriveSaveSettings defaultInstance = DriveSaveSettings.DEFAULT_INSTANCE;
            settings.value |= 1;
            settings.enabled = true;
            return (DriveSaveSettings)builder.n();
         }
         // The input is ignored, and the result is always the same constant string.
         case 1:
            object = (String)object;
            return "RATING_SERVICE";
         case 2:
            return ((PageInfoProto)object).label.hashCode();
         case 3:
            return (List)((ItemListContainer)object).entries.stream().map(FunctionMapper.ENTRY_MAPPER).collect(Collectors.toCollection(CollectionFactory.ENTRY_LIST));
         // Returns the tag's hash, using the default TagRecord when tag is null. The hash is
         // cached in memoizedHashCode, where 0 means not yet computed, so a message whose real
         // hash is 0 is recomputed on every call.
         case 4: {
            GeneratedMessageLite message = ((TagEntry)object).tag;
            if (message == null) {
               message = TagRecord.DEFAULT_INSTANCE;
            }

            int i = message.memoizedHashCode;
            if (i == 0) {
               i = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
               message.memoizedHashCode = i;
            }

            return i;
         }
         // Builds a new SearchStateProto from the default instance. It holds only the tags that
         // pass Filter4, plus a timestamp of the current time in milliseconds, with bit 1 of
         // bitField set alongside the timestamp.
         case 5: {
            Collection tagList = (List)object;
            ProtoBuilder builder = SearchStateProto.DEFAULT_INSTANCE.s();
            Iterable filteredTags = (Iterable)tagList.stream().filter(FilterPredicate.Filter4).collect(Collectors.toCollection(CollectionFactory.TAG_LIST));
            if (builder.isBuilt) {
               builder.q();
               builder.isBuilt = false;
            }

            SearchStateProto state = (SearchStateProto)builder.instance;
            ProtobufList tags = state.tags;
            if (!tags.c()) {
               state.tags = GeneratedMessageLite.E(tags);
            }

            GeneratedMessageLite.addAll(filteredTags, state.tags);
            long now = System.currentTimeMillis();
            if (builder.isBuilt) {
               builder.q();
               builder.isBuilt = false;
            }

            SearchStateProto updatedState = (SearchStateProto)builder.instance;
            updatedState.bitField |= 1;
            updatedState.timestamp = now;
            return (SearchStateProto)builder.n();
         }
         // The optional must hold a value. If the stack's title is a key in documentTypes, the
         // mapped types that pass SetPredicate against the set of the stack's mapped documents are
         // appended to its tags. Any other stack is returned unchanged.
         case 6: {
            StackRecord stack = (StackRecord)((OptionalValue)object).get();
            if (DocumentTypes.documentTypes.containsKey(stack.title)) {
               Set documentSet = (Set)stack.documents.stream().map(FilingFunctions.DOCUMENT_MAPPER).collect(Collectors.toCollection(CollectionFactory.DOCUMENT_SET));
               ProtoBuilder builder = (ProtoBuilder)stack.K(5);
               builder.t(stack);
               Collection types = (ImmutableList)DocumentTypes.documentTypes.get(stack.title);
               Preconditions.checkNotNull(types);
               Iterable remainingTypes = (Iterable)types.stream().filter(new SetPredicate(documentSet, 7)).collect(Collectors.toCollection(CollectionFactory.STACK_TAG_LIST));
               if (builder.isBuilt) {
                  builder.q();
                  builder.isBuilt = false;
               }

               StackRecord stackRecord = (StackRecord)builder.instance;
               ProtobufList tags = stackRecord.tags;
               if (!tags.c()) {
                  stackRecord.tags = GeneratedMessageLite.E(tags);
               }

               GeneratedMessageLite.addAll(remainingTypes, stackRecord.tags);
               stack = (StackRecord)builder.n();
            }
            return stack;
         }
         case 7:
            return ((PageEntry)object).pageId;
         case 8:
            return ((CategoryInfo)object).id;
         case 9:
            return ((CategoryInfo)object).id;
         case 10:
            // Returns the boolean result of the delete call.
            return ((File)object).delete();
         case 11:
            return ((File)object).getPath();
         // Deletes the file and logs it when the file exists. The case returns true whether or not
         // the file existed or the delete succeeded.
         case 12: {
            File file = (File)object;
            if (file.exists()) {
               file.delete();
               ((LogBuilder)((LogBuilder)PageImageManager.LOGGER
                           .d())
                        .i("com/google/area120/paperwork/android/storage/PageImageManager", "lambda$deleteOriginalImage$7", 152, "PageImageManager.java"))
                  .q("Original image deleted");
            }

            return true;
         }
         // Returns a rebuilt list whose documents are first cleared and then re-added in the order
         // given by sortByReverseKey.
         case 13: {
            DocumentList documentList = (DocumentList)object;
            ProtoBuilder builder = (ProtoBuilder)documentList.K(5);
            builder.t(documentList);
            if (builder.isBuilt) {
               builder.q();
               builder.isBuilt = false;
            }

            DocumentList message1 = (DocumentList)builder.instance;
            DocumentList defaultInstance = DocumentList.defaultInstance;
            message1.documents = GeneratedMessageLite.D();
            builder.addAllDocuments(ScanProtoUtils.sortByReverseKey(documentList.documents));
            return (DocumentList)builder.n();
         }
         case 14:
            object = (DocumentList)object;
            // Pairs the list with the current time in milliseconds.
            return ResultFactory.create((DocumentList)object, System.currentTimeMillis());
         case 15: {
            OptionalValue optional = (OptionalValue)object;
            // Throws IllegalStateException when the optional is empty, so callers get a Document
            // or an exception, never null.
            Preconditions.checkState(optional.isPresent());
            return (Document)optional.get();
         }
         case 16:
            return null;
         case 17:
            // Returns an unmodifiable view over the message's settings map, not a copy.
            return Collections.unmodifiableMap(((FieldWrapperMessage)object).settings);
         case 18:
            // Keeps the documents that pass Filter14, collected into a new list.
            return (List)((DocumentList)object).documents.stream().filter(FilterPredicate.Filter14).collect(Collectors.toCollection(CollectionSupplier.DOCUMENT_LIST));
         case 19:
            // Returns WorkManager's success result, whatever the input.
            return ListenableWorker.Result.success();
         // Reached by every opcode without a case, including OP_20; keeps the nested entries that
         // pass Filter15.
         default:
            return (List)((ParentListMessage)object).nested.stream().filter(FilterPredicate.Filter15).collect(Collectors.toCollection(CollectionSupplier.NESTED_LIST));
      }
   }

   /**
    * The opcode is final, so each instance always performs the same conversion.
    */
   public TransformFunction(int opcode) {
      this.opcode = opcode;
   }
}
