/*
 * Backs the rename screen: the constructor taking a document id, fragment, store and AppHelper
 * fills the slots that saveName reads, and saveName writes the edited text to the store under that
 * id. The other constructors put unrelated collaborators into the same Object fields. Each method
 * casts the fields to the types one particular constructor stores, so calling it on an instance
 * built another way throws ClassCastException. fetchPages matches the Executor and
 * PageImageManager constructor, and checkValue and the field accessors match the FieldInfo
 * constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Shared holder whose four slots are filled differently by each constructor. */
public final class RenameDocumentPeer {
   public Object saver;
   public Object documentId;
   public Object helper;
   public Object executor;
   /** Of a search peer (ColorPreviewTask 3): the Paperwork server's stub the search is sent through. */
   public Object stub;

   public RenameDocumentPeer() {
   }

   public final void saveName() {
      // helper holds the fragment here; with no view, the method returns without saving or
      // clearing focus.
      View view = ((androidx.fragment.app.Fragment) this.helper).getView();
      if (view == null) {
         return;
      }

      TextInputEditText nameText = (TextInputEditText) view.findViewById(2131427954);
      Editable name = nameText.getText();
      // A null Editable skips the save but focus is still cleared; text such as "Receipts" is
      // stored through renameFile under documentId.
      if (name != null) {
         Object saver = this.saver;
         Object documentId = this.documentId;
         String newName = name.toString();
         ((LocalDocumentStore) saver).renameFile((String) documentId, newName);
      }

      nameText.clearFocus();
   }

   /**
    * Needs the Executor and PageImageManager constructor, where documentId is the AppHelper and
    * helper the image manager. It starts a cached-document lookup keyed by the document's author
    * plus one combineImages future per page id, then runs SwitchAsyncCallable on executor through
    * whenAllSucceed.
    */
   public final ListenableFuture fetchPages(Document document) {
      Object documentId = this.documentId;
      String author = document.author;
      ListenableFuture cached = FutureOperations.transform(((AppHelper) documentId).getCachedDocument(author).toFuture(), TransformFunction.OP_11, (Executor) this.executor);
      Object helper = this.helper;
      List pages = new ArrayList<>();
      // One future per id, in document order; an empty documentIds gives an empty list.
      for (String pageId : (Iterable<String>) document.documentIds) {
         pages.add(((PageImageManager) helper).combineImages(document, pageId));
      }

      return FutureOperations.whenAllSucceed(cached, Futures.allAsList(pages))
            .callAsync(new SwitchAsyncCallable(this, document, 5, null, null), (Executor) this.executor);
   }

   public final void checkValue(Object value) {
      // Only enum fields are looked up, and then value must be an Integer or the cast throws.
      if (((FieldInfo) this.helper).javaType() == JavaKind.ENUM) {
         EnumValueMap enumValues = ((FieldInfo) this.helper).enumValues;
         enumValues.findValueByNumber(((Integer) value).intValue());
      }
   }

   /**
    * Reads the camera characteristics and their active array size once, at construction, and wraps
    * the controller in a SourceAdapter.
    */
   public RenameDocumentPeer(CameraController source) {
      this.saver = source;
      this.documentId = source.camera.device.characteristics();
      this.helper = ((CharacteristicsReader) this.documentId).activeArraySize();
      this.executor = new SourceAdapter(source);
   }

   /**
    * The marker null check runs before anything is stored; both maps start empty as
    * ConcurrentHashMap instances.
    */
   public RenameDocumentPeer(RpcService service, List entries) {
      Rpc marker = Rpc.I_AM_THE_RPC_LIB;
      Preconditions.checkNotNull(marker);
      this.helper = new ConcurrentHashMap<>();
      this.saver = new ConcurrentHashMap<>();
      this.documentId = service;
      this.executor = entries;
   }

   public RenameDocumentPeer(GeneratedMessageLite containingTypeDefaultInstance, Object defaultValue, GeneratedMessageLite messageDefaultInstance, FieldInfo fieldInfo) {
      // containingTypeDefaultInstance is always required, messageDefaultInstance only for MESSAGE
      // fields; fieldInfo is dereferenced, so a null fieldInfo throws NullPointerException.
      if (containingTypeDefaultInstance == null) {
         throw new IllegalArgumentException("Null containingTypeDefaultInstance");
      }
      if (fieldInfo.fieldType == ProtoFieldType.MESSAGE && messageDefaultInstance == null) {
         throw new IllegalArgumentException("Null messageDefaultInstance");
      }
      this.documentId = containingTypeDefaultInstance;
      this.executor = defaultValue;
      this.saver = messageDefaultInstance;
      this.helper = fieldInfo;
   }

   public RenameDocumentPeer(ErrorUtils queue, Executor executor, TimeSource timeSource, DocumentRepository repository, byte[] unused) {
      this.executor = executor;
      this.documentId = queue;
      this.saver = timeSource;
      this.helper = repository;
   }

   public RenameDocumentPeer(Channel factory, CallSettings settings, MethodDescriptor method, String name) {
      this.helper = settings;
      this.saver = factory;
      this.documentId = method;
      this.executor = name;
   }

   /**
    * Used by RenameDocumentFragment.onAttach: documentId is the String id, helper the fragment,
    * saver the store and executor the AppHelper.
    */
   public RenameDocumentPeer(String documentId, RenameDocumentFragment fragment, LocalDocumentStore store, AppHelper appHelper) {
      this.documentId = documentId;
      this.helper = fragment;
      this.saver = store;
      this.executor = appHelper;
   }

   public RenameDocumentPeer(Executor executor, PageImageManager imageManager, AppHelper appHelper, DocumentRepository2 repository, byte[] unused, byte[] unused1) {
      this.executor = executor;
      this.helper = imageManager;
      this.documentId = appHelper;
      this.saver = repository;
   }

   /**
    * These accessors read helper as a FieldInfo, so they need the four-argument proto constructor.
    */
   public final int getNumber() {
      return ((FieldInfo) this.helper).number;
   }

   public final ProtoFieldType getFieldType() {
      return ((FieldInfo) this.helper).fieldType;
   }

   public final void readRepeated() {
      boolean repeated = ((FieldInfo) this.helper).repeated;
   }
}
