/*
 * Stores scanned documents in an Android SQLite database named documents_db and reads them back,
 * with every access going through an AsyncDatabase that returns ListenableFuture results. The
 * constructor builds the schema as one ordered list of SQL statements and migration objects, then
 * wires it to a DatabaseOpener using the context, executor and tracer from the config's providers.
 * Each public operation wraps a small operation object (WriteOp, ReadOp, DocLoadOp, TagListOp or
 * DocumentUpdateOp) and submits it to the read or write side of that database. Many of them also
 * register the future with the tracker under the saved-documents key, the document's own key, or
 * both. writeDocument flattens one Document message into rows across many tables and deletes rows
 * the document no longer refers to. populateDocuments does the reverse for a batch of builders,
 * with one query per table, and buildDocument is its single-document form.
 */
package unnamed;

import com.google.common.base.Strings;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.collect.ImmutableList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Implements DocumentRepository2. Every field is final and set once in the constructor, so an
 * instance holds no mutable state of its own; all changing state lives in the database behind
 * futures.
 */
public final class DocumentRepository3
  implements DocumentRepository2
{
  /**
   * Migration step placed in the constructor's list after StackQueries.DEFAULT_TASK and before the
   * save_copy_to_drive column is added.
   */
  private static final Migration defaultMigration = DocsMigration.MIGRATION_V8;
  /**
   * Public so other code can reach the row reader; the same object is also handed to the
   * PendingUploadSync migration step.
   */
  public final DocsRowReader schemaMigrations;
  /**
   * Its extensionRegistry field is passed to DocsCursorHelper.readProtoColumn when
   * populateDocuments parses the location and timestamp blobs of kv_table.
   */
  private final KvTableMigrations extensionRegistry;
  /**
   * The single AsyncDatabase that every public operation submits to, through read or write.
   */
  private final AsyncDatabase futures;
  /**
   * Receives futures from trackSavedDocuments and trackDocumentChange together with a string key.
   */
  private final StoreHolder tracker;
  public final StackQueries dataHelper;
  /**
   * Passed into the ReadOp that syncDocuments submits.
   */
  public final SyncTokenStore clock;
  
  /**
   * Stores the collaborators, builds the ordered schema list, and opens the database lazily
   * through DatabaseOpener wrapped in AsyncDatabase. Construction fails early through Checks if
   * the executor or tracer provider yields null.
   */
  public DocumentRepository3(ConfigHolder paramConfigHolder, DocsRowReader paramDocsRowReader, KvTableMigrations paramKvTableMigrations, StoreHolder paramStoreHolder, StackQueries paramStackQueries, SyncTokenStore paramSyncTokenStore, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3)
  {
    this.schemaMigrations = paramDocsRowReader;
    extensionRegistry = paramKvTableMigrations;
    tracker = paramStoreHolder;
    dataHelper = paramStackQueries;
    clock = paramSyncTokenStore;
    AbsentOptional absent = AbsentOptional.INSTANCE;
    // Schema steps are appended in the order they must apply. Each ALTER TABLE below relies on its
    // CREATE TABLE appearing earlier in the same list, so new steps belong at the end.
    ImmutableList.Builder migrations = ImmutableList.builder();
    // Nothing is added to this builder, so DeleteDocumentsPeer receives an empty second list.
    ImmutableList.Builder extraMigrations = ImmutableList.builder();
    // The first ten statements create the base tables. Link tables such as doc_pages_table and
    // doc_tags_table use a composite primary key, so a document holds a given page or tag at most
    // once.
    SqlMigration.addStatement("CREATE TABLE docs_table(doc_id TEXT PRIMARY KEY, doc_name TEXT NOT NULL,doc_scan_date TEXT NOT NULL,doc_version INTEGER NOT NULL,file_path TEXT NOT NULL,doc_uploaded INTEGER NOT NULL)", migrations);
    SqlMigration.addStatement("CREATE TABLE pages_table(page_id TEXT PRIMARY KEY, image_path TEXT NOT NULL,rotation INTEGER NOT NULL,color_enhancement INTEGER NOT NULL,top_left_x INTEGER NOT NULL,top_left_y INTEGER NOT NULL,top_right_x INTEGER NOT NULL,top_right_y INTEGER NOT NULL,bottom_right_x INTEGER NOT NULL,bottom_right_y INTEGER NOT NULL,bottom_left_x INTEGER NOT NULL,bottom_left_y INTEGER NOT NULL)", migrations);
    SqlMigration.addStatement("CREATE TABLE doc_pages_table(page_id TEXT NOT NULL, doc_id TEXT NOT NULL,tag_type INTEGER NOT NULL, PRIMARY KEY(doc_id, page_id))", migrations);
    SqlMigration.addStatement("CREATE TABLE tags_table(tag_id TEXT PRIMARY KEY, tag_name TEXT NOT NULL,thumbnail_url TEXT NOT NULL,tag_group INTEGER NOT NULL)", migrations);
    SqlMigration.addStatement("CREATE TABLE doc_tags_table(tag_id TEXT NOT NULL, doc_id TEXT NOT NULL,tag_type INTEGER NOT NULL, PRIMARY KEY(doc_id, tag_id))", migrations);
    SqlMigration.addStatement("CREATE TABLE kv_table(doc_id TEXT NOT NULL, key TEXT NOT NULL,value TEXT NOT NULL,value_type INTEGER NOT NULL, PRIMARY KEY(doc_id, key))", migrations);
    SqlMigration.addStatement("CREATE TABLE uploads_table(doc_id TEXT PRIMARY KEY, annotate INTEGER NOT NULL,update_metadata INTEGER NOT NULL)", migrations);
    SqlMigration.addStatement("CREATE TABLE page_uploads_table(page_id TEXT NOT NULL, page_version INTEGER NOT NULL, PRIMARY KEY(page_id, page_version))", migrations);
    SqlMigration.addStatement("CREATE TABLE sync_metadata(sync_token INTEGER NOT NULL)", migrations);
    SqlMigration.addStatement("CREATE TABLE stacks_table(stack_id TEXT PRIMARY KEY, color INTEGER NOT NULL,show_on_home INTEGER NOT NULL)", migrations);
    // SQLite requires a default value when adding a NOT NULL column to a table that may already
    // hold rows. That is why every added column here declares DEFAULT 0 or DEFAULT ''.
    SqlMigration.addStatement("ALTER TABLE uploads_table ADD COLUMN upload_file INTEGER NOT NULL DEFAULT 0", migrations);
    // Migration objects are placed among the SQL statements. Their position fixes which tables and
    // columns already exist when they run.
    migrations.add(DocsRowReader.MIGRATION_V1);
    migrations.add(DocsRowReader.MIGRATION_V0);
    migrations.add(new DocsMigration(6));
    migrations.add(StackQueries.DEFAULT_TASK);
    migrations.add(defaultMigration);
    SqlMigration.addStatement("ALTER TABLE uploads_table ADD COLUMN save_copy_to_drive INTEGER NOT NULL DEFAULT 0", migrations);
    SqlMigration.addStatement("ALTER TABLE stacks_table ADD COLUMN suggested_docs_dismissed INTEGER NOT NULL DEFAULT 0", migrations);
    migrations.add(KvTableMigrations.MIGRATION_V3);
    migrations.add(KvTableMigrations.MIGRATION_V4);
    SqlMigration.addStatement("ALTER TABLE docs_table ADD COLUMN note TEXT NOT NULL DEFAULT ''", migrations);
    migrations.add(DocsRowReader.MIGRATION_V2);
    SqlMigration.addStatement("ALTER TABLE docs_table ADD COLUMN name_annotate_id TEXT NOT NULL DEFAULT ''", migrations);
    // Built with the same DocsRowReader that is stored in schemaMigrations.
    migrations.add(new PendingUploadSync(paramDocsRowReader));
    SqlMigration.addStatement("ALTER TABLE uploads_table ADD COLUMN request_time INTEGER NOT NULL DEFAULT 0", migrations);
    SqlMigration.addStatement("ALTER TABLE docs_table ADD COLUMN used_name_suggestion TEXT NOT NULL DEFAULT ''", migrations);
    // Name suggestions are keyed by document and index, and their data rows by document,
    // suggestion text and index. writeDocument writes them with those indexes and
    // populateDocuments reads them back using these keys.
    SqlMigration.addStatement("CREATE TABLE name_suggestions_table(name_suggestion TEXT NOT NULL, doc_id TEXT NOT NULL,name_suggestion_index INTEGER NOT NULL, PRIMARY KEY(doc_id, name_suggestion_index))", migrations);
    SqlMigration.addStatement("CREATE TABLE name_suggestion_data_table(name_suggestion TEXT NOT NULL, doc_id TEXT NOT NULL,data_index INTEGER NOT NULL,type TEXT NOT NULL,value TEXT NOT NULL,entity_id TEXT, PRIMARY KEY(doc_id, name_suggestion, data_index))", migrations);
    SqlMigration.addStatement("CREATE TABLE business_names_table(doc_id TEXT NOT NULL, entity_id TEXT NOT NULL,business_name_index INTEGER NOT NULL,business_name TEXT NOT NULL, PRIMARY KEY(doc_id, entity_id, business_name_index))", migrations);
    migrations.add(NameSuggestionsTable.MIGRATION_V5);
    SqlMigration.addStatement("ALTER TABLE pages_table ADD COLUMN crop_edited INTEGER NOT NULL DEFAULT 0", migrations);
    SqlMigration.addStatement("ALTER TABLE pages_table ADD COLUMN enhancement_edited INTEGER NOT NULL DEFAULT 0", migrations);
    SqlMigration.addStatement("ALTER TABLE pages_table ADD COLUMN page_source INTEGER NOT NULL DEFAULT 0", migrations);
    SqlMigration.addStatement("ALTER TABLE docs_table ADD COLUMN entry_point INTEGER NOT NULL DEFAULT 0", migrations);
    TaggedValue taggedValue = new TaggedValue();
    ImmutableList migrationList = migrations.build();
    ImmutableList extraMigrationList = extraMigrations.build();
    // Bundles the absent optional, both migration lists and the TaggedValue into the schema object
    // that DatabaseOpener receives.
    DeleteDocumentsPeer schema = new DeleteDocumentsPeer(absent, migrationList, extraMigrationList, taggedValue, null);
    AccountKey accountKey = AccountKey.forValue(1);
    Object providers = paramConfigHolder.providers;
    // The database name must not contain a path separator.
    Checks.checkArgument(!"documents_db".contains(File.separator));
    // The account key with value 1 and the constant 2 go into the ContinuationTask that is passed
    // to DatabaseOpener.
    ContinuationTask continuationTask = new ContinuationTask(paramConfigHolder, accountKey, 2, null, null, null);
    Object defaultOpener = DatabaseOpener.DEFAULT;
    // The config's providers must be a StorageSpec; the cast fails with ClassCastException
    // otherwise.
    StorageSpec providerSet = (StorageSpec) providers;
    Context context = ((ContextProvider) providerSet.contextProvider).get();
    ScheduledExecutorService service = (ScheduledExecutorService) ((DelegateProvider) providerSet.executorProvider).get();
    // Null checks on the executor and tracer make a missing dependency fail here in the
    // constructor rather than at the first database call.
    Checks.checkNotNull(service);
    Tracer tracer = (Tracer) ((DelegateProvider) providerSet.tracerProvider).get();
    Checks.checkNotNull(tracer);
    DatabaseOpener opener = new DatabaseOpener(context, service, tracer, continuationTask, schema, null, null, null);
    // Assigned last, after every argument to DatabaseOpener has been checked.
    futures = new AsyncDatabase(opener);
  }
  
  /**
   * Writes one document as rows through paramComponentHolder. The document's pages, annotations
   * and attachments lists are first rebuilt through TagHelper.mapToTags. The code then inserts the
   * docs_table row, one pages_table row per page, page files and ordered doc_pages rows. Next it
   * deletes link rows for pages and tags the document no longer lists, then rewrites tags, name
   * suggestions, business names, kv entries and upload state. documentIds must not be empty, or
   * Checks.checkArgument throws after the docs and pages rows are already inserted.
   */
  public static void writeDocument(ComponentHolder paramComponentHolder, Document paramDocument)
  {
    // Gets a builder from the document and merges the document into it. The lists cleared below
    // are then changed on the builder, and paramDocument's own lists are still read later.
    ProtoBuilder builder = (ProtoBuilder) paramDocument.dispatch(5);
    builder.mergeFrom(paramDocument);
    // A protobuf-lite builder that has already produced a message must copy its instance before a
    // direct field write, so the earlier message is not changed. The same check comes before every
    // direct write on a builder's instance in this file.
    if (builder.isBuilt)
    {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Document instance = (Document) builder.instance;
    Document defaultDocument = Document.defaultInstance;
    // The three lists are emptied and then refilled with TagHelper.mapToTags of the original
    // lists, so the built document carries the mapped entries in the same three lists.
    instance.pages = GeneratedMessageLite.emptyList();
    if (builder.isBuilt)
    {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((Document) builder.instance).annotations = GeneratedMessageLite.emptyList();
    if (builder.isBuilt)
    {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((Document) builder.instance).attachments = GeneratedMessageLite.emptyList();
    builder.addAllStacks(TagHelper.mapToTags(paramDocument.pages));
    builder.addAllAnnotations(TagHelper.mapToTags(paramDocument.annotations));
    builder.addAllAttachments(TagHelper.mapToTags(paramDocument.attachments));
    Document document = (Document) builder.build();
    ContentValues values = new ContentValues();
    values.put("doc_id", document.author);
    values.put("doc_name", document.documentKey);
    BodyMessage scanTime = document.timestamps;
    // A missing timestamp message falls back to BodyMessage.DEFAULT_INSTANCE, so doc_scan_date is
    // always written in the yyyy-MM-dd HH:mm:ss form.
    DateInstant scanDate = ProtoConverters.toRequest(scanTime == null ? BodyMessage.DEFAULT_INSTANCE : scanTime);
    values.put("doc_scan_date", DateFormats.ofPattern("yyyy-MM-dd HH:mm:ss").format(scanDate));
    // doc_version is written as 0 on every save, whatever the document held.
    values.put("doc_version", Integer.valueOf(0));
    GeneratedMessageLite protoVersion = document.fileType;
    values.put("doc_proto_version", (protoVersion == null ? EmptyMessage2.DEFAULT_INSTANCE : protoVersion).toBytes());
    values.put("file_path", document.subject);
    values.put("doc_uploaded", Boolean.valueOf(document.rotated));
    TypedValueProto fileInfo = document.watermark;
    // Without a watermark message, file_id takes the value field of
    // TypedValueProto.DEFAULT_INSTANCE.
    values.put("file_id", (fileInfo == null ? TypedValueProto.DEFAULT_INSTANCE : fileInfo).value);
    TypedValueProto fileInfo1 = document.watermark;
    int fileType = MiscProtoUtils.mapEnumValue((fileInfo1 == null ? TypedValueProto.DEFAULT_INSTANCE : fileInfo1).type);
    // A mapped type of 0 is treated as 1 before the decrement, so stored values start at 0. For
    // example, 3 is stored as 2, and both 0 and 1 are stored as 0.
    if (fileType == 0) {
      fileType = 1;
    }
    fileType--;
    values.put("file_type", Integer.valueOf(fileType));
    values.put("need_to_file", Boolean.valueOf(document.locked));
    values.put("note", document.mimeType);
    values.put("name_strategy", Integer.valueOf(document.pageCount));
    int nameStatus = NameStatusConverter.fromNumber(document.status);
    // A status that converts to 0 is replaced by 2 before converting back to a number, so
    // name_status never stores what 0 converts to.
    values.put("name_status", Integer.valueOf(NameStatusConverter.toNumber(nameStatus == 0 ? 2 : nameStatus)));
    values.put("name_annotate_id", document.fileName);
    values.put("used_name_suggestion", document.displayName);
    EntryPoint entryPoint = EntryPoint.forNumber(document.version);
    // A version number that EntryPoint.forNumber does not recognise is stored as the number of
    // ENTRY_POINT_UNKNOWN.
    values.put("entry_point", Integer.valueOf((entryPoint == null ? EntryPoint.ENTRY_POINT_UNKNOWN : entryPoint).getNumber()));
    paramComponentHolder.insert("docs_table", values, 5);
    // One pages_table row per entry of the metadata map, whose key is the page id and whose value
    // is the page message.
    for (Iterator pageIterator = Collections.unmodifiableMap(document.metadata).entrySet().iterator(); pageIterator.hasNext();)
    {
      Map.Entry pageEntry = (Map.Entry) pageIterator.next();
      ScanPageProto page = (ScanPageProto) pageEntry.getValue();
      String pageId = (String) pageEntry.getKey();
      ContentValues pageValues = new ContentValues();
      pageValues.put("page_id", pageId);
      pageValues.put("image_path", page.fileName);
      pageValues.put("rotation", Integer.valueOf(page.rotation));
      EnhancementType enhancement = EnhancementType.forNumber(page.filter);
      // Filter numbers unknown to EnhancementType are stored as UNSET.
      if (enhancement == null) {
        enhancement = EnhancementType.UNSET;
      }
      pageValues.put("color_enhancement", Integer.valueOf(enhancement.number));
      pageValues.put("crop_edited", Integer.valueOf(page.cropped ? 1 : 0));
      pageValues.put("enhancement_edited", Integer.valueOf(page.enhanced ? 1 : 0));
      ParcelEnumFirst pageSource = ParcelEnumFirst.forNumber(page.status);
      if (pageSource == null) {
        pageSource = ParcelEnumFirst.PAGE_SOURCE_UNKNOWN;
      }
      pageValues.put("page_source", Integer.valueOf(pageSource.number()));
      QuadProto quad = page.quad;
      if (quad == null) {
        quad = QuadProto.DEFAULT_INSTANCE;
      }
      // Each corner's _x column takes the ImageSize height field and its _y column takes the
      // quality field. A missing quad or corner falls back to the default instance.
      // populateDocuments rebuilds the corners with IntPairMapper.readIntPair from the same column
      // pairs, so both sides must keep the same pairing.
      ImageSize topLeft = quad.topLeft;
      if (topLeft == null) {
        topLeft = ImageSize.defaultInstance;
      }
      pageValues.put("top_left_x", Integer.valueOf(topLeft.height));
      ImageSize topLeft1 = quad.topLeft;
      if (topLeft1 == null) {
        topLeft1 = ImageSize.defaultInstance;
      }
      pageValues.put("top_left_y", Integer.valueOf(topLeft1.quality));
      ImageSize topRight = quad.topRight;
      if (topRight == null) {
        topRight = ImageSize.defaultInstance;
      }
      pageValues.put("top_right_x", Integer.valueOf(topRight.height));
      ImageSize topRight1 = quad.topRight;
      if (topRight1 == null) {
        topRight1 = ImageSize.defaultInstance;
      }
      pageValues.put("top_right_y", Integer.valueOf(topRight1.quality));
      ImageSize bottomRight = quad.bottomRight;
      if (bottomRight == null) {
        bottomRight = ImageSize.defaultInstance;
      }
      pageValues.put("bottom_right_x", Integer.valueOf(bottomRight.height));
      ImageSize bottomRight1 = quad.bottomRight;
      if (bottomRight1 == null) {
        bottomRight1 = ImageSize.defaultInstance;
      }
      pageValues.put("bottom_right_y", Integer.valueOf(bottomRight1.quality));
      ImageSize bottomLeft = quad.bottomLeft;
      if (bottomLeft == null) {
        bottomLeft = ImageSize.defaultInstance;
      }
      pageValues.put("bottom_left_x", Integer.valueOf(bottomLeft.height));
      ImageSize bottomLeft1 = quad.bottomLeft;
      if (bottomLeft1 == null) {
        bottomLeft1 = ImageSize.defaultInstance;
      }
      pageValues.put("bottom_left_y", Integer.valueOf(bottomLeft1.quality));
      paramComponentHolder.insert("pages_table", pageValues, 5);
      // The page's flags map holds one file entry per version key. Each entry is stored through
      // PageFilesTable.insertPageFile under this page id.
      for (Iterator fileIterator = Collections.unmodifiableMap(page.flags).entrySet().iterator(); fileIterator.hasNext();)
      {
        Map.Entry fileEntry = (Map.Entry) fileIterator.next();
        PageFilesTable.insertPageFile(paramComponentHolder, pageId, (Integer) fileEntry.getKey(), (String) fileEntry.getValue());
      }
    }
    String docId = document.author;
    List pageIds = document.documentIds;
    Checks.checkArgument(!pageIds.isEmpty());
    // The list index goes into tag_type, so populateDocuments can restore page order by sorting on
    // it. For example, ids [a, b] give rows (a, 0) and (b, 1).
    for (int i = 0; i < pageIds.size(); i++)
    {
      ContentValues docPageValues = new ContentValues();
      docPageValues.put("doc_id", docId);
      docPageValues.put("page_id", (String) pageIds.get(i));
      docPageValues.put("tag_type", Integer.valueOf(i));
      paramComponentHolder.insert("doc_pages_table", docPageValues, 5);
    }
    // Deletes pages_table rows that doc_pages_table still links to this document but that are
    // missing from pageIds. This and the next two deletes must run before doc_pages_table is
    // trimmed, because their subqueries find the old pages through it.
    FlagManager deletePages = FlagManager.forTable("pages_table");
    deletePages.append("page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
    deletePages.addArg(docId);
    deletePages.append(" AND ");
    deletePages.append("page_id");
    deletePages.append(" NOT IN");
    DocsCursorHelper.appendInClause(deletePages, pageIds);
    deletePages.append(")");
    paramComponentHolder.delete(deletePages.build2());
    // Same subquery and exclusion as above, applied to page_files_table.
    FlagManager deletePageFiles = FlagManager.forTable("page_files_table");
    deletePageFiles.append("page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
    deletePageFiles.addArg(docId);
    deletePageFiles.append(" AND ");
    deletePageFiles.append("page_id");
    deletePageFiles.append(" NOT IN");
    DocsCursorHelper.appendInClause(deletePageFiles, pageIds);
    deletePageFiles.append(")");
    paramComponentHolder.delete(deletePageFiles.build2());
    // Removes page_uploads_table rows for this document's pages. When the upload state lists
    // pages, those ids are excluded from the delete; when it lists none, every page of the
    // document loses its upload rows.
    FlagManager deletePageUploads = FlagManager.forTable("page_uploads_table");
    deletePageUploads.append("page_id IN ( SELECT page_id FROM doc_pages_table WHERE doc_id = ? ");
    deletePageUploads.addArg(docId);
    CropSettings uploadState = document.cropSettings;
    if (!(uploadState == null ? CropSettings.defaultInstance : uploadState).values.isEmpty())
    {
      deletePageUploads.append(" AND ");
      deletePageUploads.append("page_id");
      deletePageUploads.append(" NOT IN");
      CropSettings uploadState1 = document.cropSettings;
      DocsCursorHelper.appendInClause(deletePageUploads, (List) (uploadState1 == null ? CropSettings.defaultInstance : uploadState1).values.stream().map(FilingFunctions.FUNCTION_12).collect(Collectors.toCollection(CollectionSupplier.NEW_ARRAY_LIST)));
    }
    deletePageUploads.append(")");
    paramComponentHolder.delete(deletePageUploads.build2());
    // Last delete of the group: the document's link rows for pages outside pageIds. No closing
    // parenthesis is appended because there is no subquery.
    FlagManager deleteDocPages = FlagManager.forTable("doc_pages_table");
    deleteDocPages.append("doc_id");
    deleteDocPages.append(" = ?");
    deleteDocPages.addArg(docId);
    deleteDocPages.append(" AND ");
    deleteDocPages.append("page_id");
    deleteDocPages.append(" NOT IN");
    DocsCursorHelper.appendInClause(deleteDocPages, pageIds);
    paramComponentHolder.delete(deleteDocPages.build2());
    // Tag rows are written before doc_tags rows link them to the document. Pages, annotations and
    // attachments are linked with tag_type 2, 3 and 4.
    TagTable.insertTagsDefault(paramComponentHolder, document.pages);
    StackQueries.renameStacks(paramComponentHolder, document.pages);
    TagTable.insertTagsDefault(paramComponentHolder, document.annotations);
    TagTable.insertTagsDefault(paramComponentHolder, document.attachments);
    DocTagsTable.insertDocTags(paramComponentHolder, document.author, document.pages, 2);
    DocTagsTable.insertDocTags(paramComponentHolder, document.author, document.annotations, 3);
    DocTagsTable.insertDocTags(paramComponentHolder, document.author, document.attachments, 4);
    // Deletes doc_tags rows of this document whose tag is in none of the three lists. For example,
    // tags t1 and t2 produce doc_id = ? AND tag_id NOT IN(?, ?); with no tags at all, every
    // doc_tags row of the document is deleted.
    FlagManager deleteDocTags = FlagManager.forTable("doc_tags_table");
    deleteDocTags.append("doc_id");
    deleteDocTags.append(" = ?");
    deleteDocTags.addArg(document.author);
    ImmutableList.Builder tagBuilder = ImmutableList.builder();
    tagBuilder.addAll(document.pages);
    tagBuilder.addAll(document.annotations);
    tagBuilder.addAll(document.attachments);
    ImmutableList tagList = tagBuilder.build();
    if (!tagList.isEmpty())
    {
      deleteDocTags.append(" AND ");
      deleteDocTags.append("tag_id");
      deleteDocTags.append(" NOT IN(?");
      // The pageId field of each PageEntry is what is compared with tag_id.
      deleteDocTags.addArg(((PageEntry) tagList.get(0)).pageId);
      for (int i = 1; i < tagList.size(); i++)
      {
        deleteDocTags.append(", ?");
        deleteDocTags.addArg(((PageEntry) tagList.get(i)).pageId);
      }
      deleteDocTags.append(")");
    }
    paramComponentHolder.delete(deleteDocTags.build2());
    String suggestionDocId = document.author;
    List suggestions = document.sourceFiles;
    // Existing suggestions are deleted first, so each save replaces the whole set. Each suggestion
    // is stored with its list position as name_suggestion_index and its kind as name_strategy.
    NameSuggestionsTable.deleteByDocId(paramComponentHolder, suggestionDocId);
    for (int i = 0; i < suggestions.size(); i++)
    {
      ContentValues suggestionValues = new ContentValues();
      suggestionValues.put("doc_id", suggestionDocId);
      suggestionValues.put("name_suggestion", ((NamedEntryListProto) suggestions.get(i)).name);
      suggestionValues.put("name_suggestion_index", Integer.valueOf(i));
      suggestionValues.put("name_strategy", Integer.valueOf(((NamedEntryListProto) suggestions.get(i)).kind));
      paramComponentHolder.insert("name_suggestions_table", suggestionValues, 5);
    }
    // One data row per item, indexed from 0 within its suggestion. entity_id is written only when
    // bit 4 of the item's bitField0_ is set; otherwise the nullable column stays NULL.
    for (NamedEntryListProto suggestion : (List<NamedEntryListProto>) suggestions)
    {
      for (int i = 0; i < suggestion.items.size(); i++)
      {
        ContentValues dataValues = new ContentValues();
        dataValues.put("doc_id", suggestionDocId);
        dataValues.put("name_suggestion", suggestion.name);
        dataValues.put("data_index", Integer.valueOf(i));
        dataValues.put("type", ((ThreeStringProto) suggestion.items.get(i)).first);
        dataValues.put("value", ((ThreeStringProto) suggestion.items.get(i)).second);
        if ((((ThreeStringProto) suggestion.items.get(i)).bitField0_ & 4) != 0) {
          dataValues.put("entity_id", ((ThreeStringProto) suggestion.items.get(i)).third);
        }
        paramComponentHolder.insert("name_suggestion_data_table", dataValues, 5);
      }
    }
    String businessDocId = document.author;
    Map businessNames = Collections.unmodifiableMap(document.extras);
    // Delete-then-insert again. index restarts at 0 for each entity, so business_name_index counts
    // names within one entity.
    BusinessNameTable.deleteByDocId(paramComponentHolder, businessDocId);
    for (Map.Entry entry : (Set<Map.Entry>) businessNames.entrySet())
    {
      Iterator nameIterator = ((BusinessNameList) entry.getValue()).names.iterator();
      int index = 0;
      while (nameIterator.hasNext())
      {
        String businessName = (String) nameIterator.next();
        ContentValues businessValues = new ContentValues();
        businessValues.put("doc_id", businessDocId);
        businessValues.put("entity_id", (String) entry.getKey());
        businessValues.put("business_name_index", Integer.valueOf(index));
        businessValues.put("business_name", businessName);
        paramComponentHolder.insert("business_names_table", businessValues, 5);
        index++;
      }
    }
    String kvDocId = document.author;
    List keyValues = document.labels;
    // All kv rows of the document are deleted and re-inserted from labels. location and timestamp
    // are added only when presence bits 8 and 0x10 are set; otherwise they are left out of the
    // row.
    FlagManager deleteKeyValues = FlagManager.forTable("kv_table");
    deleteKeyValues.append("doc_id");
    deleteKeyValues.append(" = ?");
    deleteKeyValues.addArg(kvDocId);
    paramComponentHolder.delete(deleteKeyValues.build2());
    for (PageInfoProto keyValue : (List<PageInfoProto>) keyValues)
    {
      ContentValues kvValues = new ContentValues();
      kvValues.put("doc_id", kvDocId);
      kvValues.put("key", keyValue.label);
      kvValues.put("value", keyValue.path);
      kvValues.put("value_type", Integer.valueOf(keyValue.flagOne ? 1 : 0));
      if ((keyValue.bitField0_ & 8) != 0)
      {
        GeneratedMessageLite location = keyValue.detail;
        if (location == null) {
          location = EntryRecord.DEFAULT_INSTANCE;
        }
        kvValues.put("location", location.toBytes());
      }
      if ((keyValue.bitField0_ & 0x10) != 0)
      {
        GeneratedMessageLite timestamp = keyValue.extra;
        if (timestamp == null) {
          timestamp = ParentRange.DEFAULT_INSTANCE;
        }
        kvValues.put("timestamp", timestamp.toBytes());
      }
      kvValues.put("deleted", Integer.valueOf(keyValue.flagTwo ? 1 : 0));
      paramComponentHolder.insert("kv_table", kvValues, 5);
    }
    String uploadDocId = document.author;
    OptionalValue uploadStateValue;
    // Bit 8 of flags marks the crop settings as present. Without it, UploadsTable.saveUpload
    // receives the absent optional instead of the default instance.
    if ((document.flags & 8) != 0)
    {
      CropSettings uploadState1 = document.cropSettings;
      uploadStateValue = OptionalValue.of(uploadState1 == null ? CropSettings.defaultInstance : uploadState1);
    }
    else
    {
      uploadStateValue = AbsentOptional.INSTANCE;
    }
    UploadsTable.saveUpload(paramComponentHolder, uploadDocId, uploadStateValue);
    // Clears upload rows for all of the document's current pages, then inserts one row per page
    // and version from the crop settings. For example, a page with two effects gets two rows with
    // the same page_id.
    FlagManager clearPageUploads = FlagManager.forTable("page_uploads_table");
    clearPageUploads.append("page_id IN ");
    DocsCursorHelper.appendInClause(clearPageUploads, document.documentIds);
    paramComponentHolder.delete(clearPageUploads.build2());
    CropSettings uploadState2 = document.cropSettings;
    for (CropOperation pageUpload : (Iterable<CropOperation>) (uploadState2 == null ? CropSettings.defaultInstance : uploadState2).values)
    {
      // ConvertedList maps each raw effect through CropOperation.converter to an ImageType, whose
      // number is stored as page_version.
      for (ImageType version : (Iterable<ImageType>) new ConvertedList(pageUpload.effects, CropOperation.converter))
      {
        ContentValues uploadValues = new ContentValues();
        uploadValues.put("page_id", pageUpload.documentKey);
        uploadValues.put("page_version", Integer.valueOf(version.number()));
        paramComponentHolder.insert("page_uploads_table", uploadValues, 5);
      }
    }
  }
  
  /**
   * Registers the future under the fixed key GET_SAVED_DOCUMENTS, shared by every operation that
   * changes the saved-documents list.
   */
  private final void trackSavedDocuments(ListenableFuture paramResultFuture)
  {
    tracker.track(paramResultFuture, "GET_SAVED_DOCUMENTS");
  }
  
  /**
   * Registers the future twice: under the key DocumentKeys builds from the document id, and under
   * the saved-documents key.
   */
  private final void trackDocumentChange(ListenableFuture paramResultFuture, String paramString)
  {
    tracker.track(paramResultFuture, DocumentKeys.buildKey(paramString));
    trackSavedDocuments(paramResultFuture);
  }
  
  /**
   * Submits the document as a write and tracks it under both keys, using the document's author
   * field as its id.
   */
  @Override
  public final ListenableFuture saveDocument(Document paramDocument)
  {
    ListenableFuture future = futures.write(new WriteOp(paramDocument, 1));
    trackDocumentChange(future, paramDocument.author);
    return future;
  }
  
  /**
   * A read, but still tracked under the saved-documents key.
   */
  @Override
  public final ListenableFuture querySavedDocuments(String paramString)
  {
    ListenableFuture future = futures.read(new ReadOp(paramString, 3));
    trackSavedDocuments(future);
    return future;
  }
  
  /**
   * A write tracked only under the saved-documents key, not under any one document's key.
   */
  @Override
  public final ListenableFuture updateSavedDocuments(String paramString)
  {
    ListenableFuture future = futures.write(new WriteOp(paramString, 3));
    trackSavedDocuments(future);
    return future;
  }
  
  /**
   * Tracked under both keys, like saveDocument, with the given string as the document key.
   */
  @Override
  public final ListenableFuture deleteDocument(String paramString)
  {
    ListenableFuture future = futures.write(new WriteOp(paramString, 4));
    trackDocumentChange(future, paramString);
    return future;
  }
  
  /**
   * Submitted as a write, not a read, and tracked under the saved-documents key.
   */
  @Override
  public final ListenableFuture loadPages(String paramString)
  {
    ListenableFuture future = futures.write(new WriteOp(paramString, 0));
    trackSavedDocuments(future);
    return future;
  }
  
  /**
   * Untracked read whose op receives this repository.
   */
  @Override
  public final ListenableFuture listDocuments()
  {
    return futures.read(new ReadOp(this, 0));
  }
  
  /**
   * Same as listDocuments but with a different op selector; also untracked.
   */
  @Override
  public final ListenableFuture readAllDocuments()
  {
    return futures.read(new ReadOp(this, 2));
  }
  
  /**
   * Untracked read whose op receives the SyncTokenStore held in clock.
   */
  @Override
  public final ListenableFuture syncDocuments()
  {
    AsyncDatabase database = futures;
    SyncTokenStore localSyncTokenStore = clock;
    return database.read(new ReadOp(localSyncTokenStore, 4, null));
  }
  
  /**
   * Transforms the future from exportDocument with OP_15, so it completes when that load completes
   * and fails if that load fails.
   */
  @Override
  public final ListenableFuture renameDocument(String paramString)
  {
    return FutureOperations.transform(exportDocument(paramString), TransformFunction.OP_15, DirectExecutor.INSTANCE);
  }
  
  /**
   * Loads through a DocLoadOp given this repository and selector 1; loadDocumentEntry uses the
   * same op with 0.
   */
  @Override
  public final ListenableFuture exportDocument(String paramString)
  {
    return futures.read(new DocLoadOp(this, paramString, 1));
  }
  
  @Override
  public final ListenableFuture loadDocumentEntry(String paramString)
  {
    return futures.read(new DocLoadOp(this, paramString, 0));
  }
  
  @Override
  public final ListenableFuture closeDocuments()
  {
    return futures.read(new TagListOp(1));
  }
  
  /**
   * Untracked read. getPageEntry returns exactly this future for the same string.
   */
  @Override
  public final ListenableFuture openDocument(String paramString)
  {
    return futures.read(new ReadOp(paramString, 5));
  }
  
  @Override
  public final ListenableFuture getPageEntry(String paramString)
  {
    return openDocument(paramString);
  }
  
  /**
   * Submits the shared TAG_COUNTS op instance, not a new op on each call.
   */
  @Override
  public final ListenableFuture countDocuments()
  {
    return futures.read(TagListOp.TAG_COUNTS);
  }
  
  /**
   * Unlike deleteDocument, tracked only under the saved-documents key.
   */
  @Override
  public final ListenableFuture removeDocument(String paramString)
  {
    ListenableFuture future = futures.write(new WriteOp(paramString, 5));
    trackSavedDocuments(future);
    return future;
  }
  
  /**
   * The function is placed in a ResultHolder that the write op receives. The returned future
   * applies FunctionDispatcher over the same holder once the write finishes, so callers get what
   * the holder carries rather than the raw write result. Tracked under both keys.
   */
  @Override
  public final ListenableFuture updateDocument(String paramString, Function paramFunction)
  {
    ResultHolder functionHolder = new ResultHolder(paramFunction);
    ListenableFuture future = futures.write(new DocumentUpdateOp(this, functionHolder, paramString, null, null, null));
    trackDocumentChange(future, paramString);
    return FutureOperations.transform(future, new FunctionDispatcher(functionHolder, 16, null, null, null), DirectExecutor.INSTANCE);
  }
  
  /**
   * Untracked write.
   */
  @Override
  public final ListenableFuture saveHeader(ConfigMessage paramWriteRequest)
  {
    return futures.write(new WriteOp(paramWriteRequest, 2));
  }
  
  /**
   * Writes the whole list in one op and tracks it under the saved-documents key only.
   */
  @Override
  public final ListenableFuture saveAll(List paramList)
  {
    ListenableFuture future = futures.write(new WriteOp(paramList, 6));
    trackSavedDocuments(future);
    return future;
  }
  
  /**
   * Fills a batch of document builders from child tables and returns the built documents in input
   * order. Builders are keyed by doc id through FUNCTION_17 and FUNCTION_18, with duplicates
   * combined by IndexedBinaryOperator.MERGE. Each child table is then read with one query over the
   * IN list of all ids, and rows are routed to their builder by doc_id. An empty input returns a
   * new empty list without touching the database.
   */
  public final List populateDocuments(ComponentHolder paramComponentHolder, List paramList)
  {
    if (paramList.isEmpty()) {
      return new ArrayList<>();
    }
    Map builders = (Map) paramList.stream().collect(Collectors.toMap(FilingFunctions.FUNCTION_17, FilingFunctions.FUNCTION_18, IndexedBinaryOperator.MERGE, CollectionSupplier.NEW_HASH_MAP));
    // The map cannot be empty for a non-empty input; the IN clauses below rely on at least one id.
    Checks.checkArgument(!builders.isEmpty());
    ComponentHolder tagQuery = new ComponentHolder((char[]) null);
    tagQuery.append("SELECT doc_id, doc_tags_table.tag_id, tag_type, tag_name, thumbnail_url, tag_group FROM doc_tags_table INNER JOIN tags_table ON tags_table.tag_id = doc_tags_table.tag_id WHERE doc_id IN");
    DocsCursorHelper.appendInList(tagQuery, builders.keySet());
    // Each cursor below uses the same pattern as try-with-resources. On failure the cursor is
    // closed, any close error is attached as suppressed, and the original is rethrown; on success
    // it is closed after the loop.
    Cursor tagCursor = paramComponentHolder.query(tagQuery.build());
    try
    {
      // moveToFirst returns false for an empty result, which skips the loop entirely.
      if (tagCursor.moveToFirst())
      {
        while (!tagCursor.isAfterLast())
        {
          PageEntry tag = TagTable.readTag(tagCursor);
          // The stored tag_type picks an entry of {1, 2, 3, 4}, and one less than that entry
          // selects the list. For example, a stored 1 gives 2, index 1, and addStack.
          int tagType = (new int[] { 1, 2, 3, 4 })[tagCursor.getInt(tagCursor.getColumnIndex("tag_type"))];
          ProtoBuilder docBuilder = (ProtoBuilder) builders.get(tagCursor.getString(tagCursor.getColumnIndex("doc_id")));
          // Every row matches a key of builders because the query was limited to those ids, so a
          // null here means the data broke that link.
          Checks.checkNotNull(docBuilder);
          int tagIndex = tagType - 1;
          // The lookup table holds no 0, so this branch is not taken when the index lookup
          // succeeds.
          if (tagType == 0) {
            throw null;
          }
          switch (tagIndex)
          {
          case 1: 
            docBuilder.addStack(tag);
            break;
          case 2: 
            {
              // Annotations are added straight to the instance after ensureAnnotationsIsMutable,
              // instead of through a builder method like the other two cases.
              if (docBuilder.isBuilt)
              {
                docBuilder.copyOnWrite();
                docBuilder.isBuilt = false;
              }
              Document instance = (Document) docBuilder.instance;
              Document defaultDocument = Document.defaultInstance;
              // getClass() serves as a null check and throws NullPointerException for a null tag
              // before it is added.
              tag.getClass();
              instance.ensureAnnotationsIsMutable();
              instance.annotations.add(tag);
              break;
            }
          case 3: 
            docBuilder.addAttachment(tag);
            break;
          default: 
            break;
          }
          tagCursor.moveToNext();
        }
      }
    }
    catch (Throwable e)
    {
      if (tagCursor != null) {
        try
        {
          tagCursor.close();
        }
        catch (Throwable e1)
        {
          ThrowableHelper.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (tagCursor != null) {
      tagCursor.close();
    }
    // Sorting by tag_type restores each document's saved page order, since writeDocument stored
    // list positions there.
    ComponentHolder pageQuery = new ComponentHolder((char[]) null);
    pageQuery.append("SELECT doc_id, doc_pages_table.page_id, image_path, rotation, color_enhancement, top_left_x, top_left_y, top_right_x, top_right_y, bottom_right_x, bottom_right_y, bottom_left_x, bottom_left_y, crop_edited, enhancement_edited, page_source FROM doc_pages_table INNER JOIN pages_table ON pages_table.page_id = doc_pages_table.page_id WHERE doc_id IN ");
    DocsCursorHelper.appendInList(pageQuery, builders.keySet());
    pageQuery.append("ORDER BY tag_type ASC");
    Cursor pageCursor = paramComponentHolder.query(pageQuery.build());
    try
    {
      if (pageCursor.moveToFirst())
      {
        while (!pageCursor.isAfterLast())
        {
          // Each field of the page message is set together with its presence bit, so readers see
          // these fields as set even when the value is 0 or false.
          ProtoBuilder pageBuilder = ScanPageProto.DEFAULT_INSTANCE.newBuilder();
          String imagePath = pageCursor.getString(pageCursor.getColumnIndex("image_path"));
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page = (ScanPageProto) pageBuilder.instance;
          imagePath.getClass();
          page.bitField0_ |= 4;
          page.fileName = imagePath;
          EnhancementType enhancement = EnhancementType.forNumber(pageCursor.getInt(pageCursor.getColumnIndex("color_enhancement")));
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page1 = (ScanPageProto) pageBuilder.instance;
          page1.filter = enhancement.number;
          page1.bitField0_ |= 8;
          int rotation = pageCursor.getInt(pageCursor.getColumnIndex("rotation"));
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page2 = (ScanPageProto) pageBuilder.instance;
          page2.bitField0_ |= 2;
          page2.rotation = rotation;
          boolean cropEdited = DocsCursorHelper.readBooleanColumn(pageCursor, "crop_edited");
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page3 = (ScanPageProto) pageBuilder.instance;
          page3.bitField0_ |= 0x10;
          page3.cropped = cropEdited;
          boolean enhancementEdited = DocsCursorHelper.readBooleanColumn(pageCursor, "enhancement_edited");
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page4 = (ScanPageProto) pageBuilder.instance;
          page4.bitField0_ |= 0x20;
          page4.enhanced = enhancementEdited;
          ParcelEnumFirst pageSource = ParcelEnumFirst.forNumber(pageCursor.getInt(pageCursor.getColumnIndex("page_source")));
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page5 = (ScanPageProto) pageBuilder.instance;
          page5.status = pageSource.number();
          page5.bitField0_ |= 0x40;
          // The quad is built corner by corner. Each corner message comes from IntPairMapper
          // reading that corner's _x and _y columns, and sets its own presence bit.
          ProtoBuilder quadBuilder = QuadProto.DEFAULT_INSTANCE.newBuilder();
          ProtoBuilder topLeftBuilder = IntPairMapper.readIntPair(pageCursor, "top_left_x", "top_left_y");
          if (quadBuilder.isBuilt)
          {
            quadBuilder.copyOnWrite();
            quadBuilder.isBuilt = false;
          }
          QuadProto quad = (QuadProto) quadBuilder.instance;
          ImageSize topLeft = (ImageSize) topLeftBuilder.build();
          topLeft.getClass();
          quad.topLeft = topLeft;
          quad.bitField0_ |= 1;
          ProtoBuilder topRightBuilder = IntPairMapper.readIntPair(pageCursor, "top_right_x", "top_right_y");
          if (quadBuilder.isBuilt)
          {
            quadBuilder.copyOnWrite();
            quadBuilder.isBuilt = false;
          }
          QuadProto quad1 = (QuadProto) quadBuilder.instance;
          ImageSize topRight = (ImageSize) topRightBuilder.build();
          topRight.getClass();
          quad1.topRight = topRight;
          quad1.bitField0_ |= 2;
          ProtoBuilder bottomRightBuilder = IntPairMapper.readIntPair(pageCursor, "bottom_right_x", "bottom_right_y");
          if (quadBuilder.isBuilt)
          {
            quadBuilder.copyOnWrite();
            quadBuilder.isBuilt = false;
          }
          QuadProto quad2 = (QuadProto) quadBuilder.instance;
          ImageSize bottomRight = (ImageSize) bottomRightBuilder.build();
          bottomRight.getClass();
          quad2.bottomRight = bottomRight;
          quad2.bitField0_ |= 4;
          ProtoBuilder bottomLeftBuilder = IntPairMapper.readIntPair(pageCursor, "bottom_left_x", "bottom_left_y");
          if (quadBuilder.isBuilt)
          {
            quadBuilder.copyOnWrite();
            quadBuilder.isBuilt = false;
          }
          QuadProto quad3 = (QuadProto) quadBuilder.instance;
          ImageSize bottomLeft = (ImageSize) bottomLeftBuilder.build();
          bottomLeft.getClass();
          quad3.bottomLeft = bottomLeft;
          quad3.bitField0_ |= 8;
          if (pageBuilder.isBuilt)
          {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
          }
          ScanPageProto page6 = (ScanPageProto) pageBuilder.instance;
          QuadProto builtQuad = (QuadProto) quadBuilder.build();
          builtQuad.getClass();
          page6.quad = builtQuad;
          page6.bitField0_ |= 1;
          String pageId = pageCursor.getString(pageCursor.getColumnIndex("page_id"));
          Checks.checkNotNull(pageId);
          // Files are fetched with a separate query for every page row, so a batch with three
          // pages runs three extra queries. The result maps page_version to file_uuid.
          ComponentHolder fileQuery = new ComponentHolder((char[]) null);
          fileQuery.append("SELECT page_version, file_uuid FROM page_files_table WHERE page_id = ?");
          fileQuery.addArg(pageId);
          Map pageFiles = new HashMap<>();
          Cursor fileCursor = paramComponentHolder.query(fileQuery.build());
          try
          {
            if (fileCursor.moveToFirst())
            {
              while (!fileCursor.isAfterLast())
              {
                pageFiles.put(fileCursor.getInt(fileCursor.getColumnIndex("page_version")), fileCursor.getString(fileCursor.getColumnIndex("file_uuid")));
                fileCursor.moveToNext();
              }
            }
          }
          catch (Throwable e)
          {
            if (fileCursor != null) {
              try
              {
                fileCursor.close();
              }
              catch (Throwable e1)
              {
                try
                {
                  // addSuppressed is called by reflection. Any failure of that call is ignored, so
                  // the original exception is still rethrown.
                  Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, e1);
                }
                catch (Exception e2) {}
              }
            }
            throw e;
          }
          if (fileCursor != null) {
            fileCursor.close();
          }
          for (Map.Entry entry : (Set<Map.Entry>) pageFiles.entrySet()) {
            pageBuilder.putPageFile((Integer) entry.getKey(), (String) entry.getValue());
          }
          // The page id is appended to the document's id list in row order and the built page is
          // stored in its page map under the same id.
          ProtoBuilder docBuilder = (ProtoBuilder) builders.get(pageCursor.getString(pageCursor.getColumnIndex("doc_id")));
          Checks.checkNotNull(docBuilder);
          docBuilder.addPageId(pageId);
          docBuilder.putPage(pageId, (ScanPageProto) pageBuilder.build());
          pageCursor.moveToNext();
        }
      }
    }
    catch (Throwable e)
    {
      if (pageCursor != null) {
        try
        {
          pageCursor.close();
        }
        catch (Throwable e1)
        {
          ThrowableUtils.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (pageCursor != null) {
      pageCursor.close();
    }
    ComponentHolder uploadQuery = new ComponentHolder((char[]) null);
    uploadQuery.append("SELECT doc_id, doc_pages_table.page_id, page_version FROM doc_pages_table INNER JOIN page_uploads_table ON page_uploads_table.page_id = doc_pages_table.page_id WHERE doc_id IN ");
    DocsCursorHelper.appendInList(uploadQuery, builders.keySet());
    Cursor uploadCursor = paramComponentHolder.query(uploadQuery.build());
    try
    {
      if (uploadCursor.moveToFirst())
      {
        // Groups versions by document, then by page. For example, rows (d1, p1, 2) and (d1, p1, 3)
        // give {d1: {p1: [version 2, version 3]}}.
        Map versionsByDoc = new HashMap<>();
        while (!uploadCursor.isAfterLast())
        {
          String pageId = uploadCursor.getString(uploadCursor.getColumnIndex("page_id"));
          Checks.checkNotNull(pageId);
          ImageType version = ImageType.forNumber(uploadCursor.getInt(uploadCursor.getColumnIndex("page_version")));
          String docId = uploadCursor.getString(uploadCursor.getColumnIndex("doc_id"));
          Checks.checkNotNull(docId);
          if (!versionsByDoc.containsKey(docId)) {
            versionsByDoc.put(docId, new HashMap<>());
          }
          Map versionsByPage = (Map) versionsByDoc.get(docId);
          if (!versionsByPage.containsKey(pageId)) {
            versionsByPage.put(pageId, new ArrayList<>());
          }
          ((List) versionsByPage.get(pageId)).add(version);
          uploadCursor.moveToNext();
        }
        // This loop runs only when the upload query returned at least one row. In that case every
        // document in the batch gets its upload list rebuilt, and documents without rows end with
        // an empty list.
        for (String docId : (Set<String>) builders.keySet())
        {
          ProtoBuilder docBuilder = (ProtoBuilder) builders.get(docId);
          GeneratedMessageLite uploadState = ((Document) docBuilder.instance).cropSettings;
          if (uploadState == null) {
            uploadState = CropSettings.defaultInstance;
          }
          ProtoBuilder uploadBuilder = (ProtoBuilder) uploadState.dispatch(5);
          uploadBuilder.mergeFrom(uploadState);
          if (uploadBuilder.isBuilt)
          {
            uploadBuilder.copyOnWrite();
            uploadBuilder.isBuilt = false;
          }
          ((CropSettings) uploadBuilder.instance).values = GeneratedMessageLite.emptyList();
          if (versionsByDoc.containsKey(docId))
          {
            Map versionsByPage = (Map) versionsByDoc.get(docId);
            // Each page id is mapped through DispatchFunction over versionsByPage, and the results
            // replace the cleared upload list.
            uploadBuilder.addAllPageUploads((Iterable) versionsByPage.keySet().stream().map(new DispatchFunction(versionsByPage, 15)).collect(Collectors.toCollection(CollectionSupplier.NEW_ARRAY_LIST)));
            for (Map.Entry entry : (Set<Map.Entry>) versionsByPage.entrySet())
            {
              String pageId = (String) entry.getKey();
              // The page must already have been loaded by the page query, since its file map is
              // read next.
              ScanPageProto page = docBuilder.getPage(pageId);
              for (ImageType version : (List<ImageType>) entry.getValue())
              {
                int versionNumber = version.number();
                // Every uploaded page version needs a file entry; create a missing one.
                if (!page.flags.containsKey(versionNumber))
                {
                  // A new UUID is written to page_files_table, and the builder's page is replaced
                  // by a copy holding the same entry, so the database and the returned document
                  // agree.
                  String fileUuid = UUID.randomUUID().toString();
                  PageFilesTable.insertPageFile(paramComponentHolder, pageId, versionNumber, fileUuid);
                  ProtoBuilder pageBuilder = (ProtoBuilder) page.dispatch(5);
                  pageBuilder.mergeFrom(page);
                  pageBuilder.putPageFile(versionNumber, fileUuid);
                  docBuilder.putPage(pageId, (ScanPageProto) pageBuilder.build());
                }
              }
            }
          }
          GeneratedMessageLite rebuiltState = (CropSettings) uploadBuilder.build();
          CropSettings currentState = ((Document) docBuilder.instance).cropSettings;
          if (currentState == null) {
            currentState = CropSettings.defaultInstance;
          }
          // The crop settings and bit 8 of flags are set only when the rebuilt state differs from
          // what the builder already holds.
          if (!rebuiltState.equals(currentState))
          {
            if (docBuilder.isBuilt)
            {
              docBuilder.copyOnWrite();
              docBuilder.isBuilt = false;
            }
            Document instance = (Document) docBuilder.instance;
            CropSettings newState = (CropSettings) uploadBuilder.build();
            newState.getClass();
            instance.cropSettings = newState;
            instance.flags |= 8;
          }
        }
      }
    }
    catch (Throwable e)
    {
      if (uploadCursor != null) {
        try
        {
          uploadCursor.close();
        }
        catch (Throwable e1)
        {
          ThrowableUtils.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (uploadCursor != null) {
      uploadCursor.close();
    }
    // kv rows become label entries appended to each document's labels list.
    KvTableMigrations kvTable = this.extensionRegistry;
    ComponentHolder kvQuery = new ComponentHolder((char[]) null);
    kvQuery.append("SELECT doc_id, key, value, value_type, location, timestamp, deleted FROM kv_table WHERE doc_id IN");
    DocsCursorHelper.appendInList(kvQuery, builders.keySet());
    Cursor kvCursor = paramComponentHolder.query(kvQuery.build());
    try
    {
      if (kvCursor.moveToFirst())
      {
        while (!kvCursor.isAfterLast())
        {
          ProtoBuilder kvBuilder = PageInfoProto.DEFAULT_INSTANCE.newBuilder();
          String key = kvCursor.getString(kvCursor.getColumnIndex("key"));
          Checks.checkNotNull(key);
          if (kvBuilder.isBuilt)
          {
            kvBuilder.copyOnWrite();
            kvBuilder.isBuilt = false;
          }
          PageInfoProto entry = (PageInfoProto) kvBuilder.instance;
          entry.bitField0_ |= 1;
          entry.label = key;
          String value = kvCursor.getString(kvCursor.getColumnIndex("value"));
          Checks.checkNotNull(value);
          if (kvBuilder.isBuilt)
          {
            kvBuilder.copyOnWrite();
            kvBuilder.isBuilt = false;
          }
          PageInfoProto entry1 = (PageInfoProto) kvBuilder.instance;
          entry1.bitField0_ |= 2;
          entry1.path = value;
          // Only a value_type of exactly 1 reads as true, matching the 1 or 0 that writeDocument
          // stores.
          boolean valueType = kvCursor.getInt(kvCursor.getColumnIndex("value_type")) == 1;
          if (kvBuilder.isBuilt)
          {
            kvBuilder.copyOnWrite();
            kvBuilder.isBuilt = false;
          }
          PageInfoProto entry2 = (PageInfoProto) kvBuilder.instance;
          entry2.bitField0_ |= 4;
          entry2.flagOne = valueType;
          boolean deleted = DocsCursorHelper.readBooleanColumn(kvCursor, "deleted");
          if (kvBuilder.isBuilt)
          {
            kvBuilder.copyOnWrite();
            kvBuilder.isBuilt = false;
          }
          PageInfoProto entry3 = (PageInfoProto) kvBuilder.instance;
          entry3.bitField0_ |= 0x20;
          entry3.flagTwo = deleted;
          // A null result leaves detail unset and its presence bit 8 clear; timestamp below
          // follows the same rule with bit 0x10.
          EntryRecord location = (EntryRecord) DocsCursorHelper.readProtoColumn(kvCursor, "location", EntryRecord.DEFAULT_INSTANCE, kvTable.extensionRegistry);
          if (location != null)
          {
            if (kvBuilder.isBuilt)
            {
              kvBuilder.copyOnWrite();
              kvBuilder.isBuilt = false;
            }
            PageInfoProto entry4 = (PageInfoProto) kvBuilder.instance;
            entry4.detail = location;
            entry4.bitField0_ |= 8;
          }
          ParentRange timestamp = (ParentRange) DocsCursorHelper.readProtoColumn(kvCursor, "timestamp", ParentRange.DEFAULT_INSTANCE, kvTable.extensionRegistry);
          if (timestamp != null)
          {
            if (kvBuilder.isBuilt)
            {
              kvBuilder.copyOnWrite();
              kvBuilder.isBuilt = false;
            }
            PageInfoProto entry4 = (PageInfoProto) kvBuilder.instance;
            entry4.extra = timestamp;
            entry4.bitField0_ |= 0x10;
          }
          ProtoBuilder docBuilder = (ProtoBuilder) builders.get(kvCursor.getString(kvCursor.getColumnIndex("doc_id")));
          Checks.checkNotNull(docBuilder);
          if (docBuilder.isBuilt)
          {
            docBuilder.copyOnWrite();
            docBuilder.isBuilt = false;
          }
          Document instance = (Document) docBuilder.instance;
          PageInfoProto builtEntry = (PageInfoProto) kvBuilder.build();
          Document defaultDocument = Document.defaultInstance;
          builtEntry.getClass();
          instance.ensureLabelsIsMutable();
          instance.labels.add(builtEntry);
          kvCursor.moveToNext();
        }
      }
    }
    catch (Throwable e1)
    {
      if (kvCursor != null) {
        try
        {
          kvCursor.close();
        }
        catch (Throwable e2)
        {
          try
          {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e1, e2);
          }
          catch (Exception e3) {}
        }
      }
      throw e1;
    }
    if (kvCursor != null) {
      kvCursor.close();
    }
    // Upload metadata is read into the builders by UploadsTable.loadUploadMetadata before the name
    // suggestion tables are read.
    UploadsTable.loadUploadMetadata(paramComponentHolder, builders);
    Set docIds = builders.keySet();
    // Builds a map from doc id to suggestion text to data items. The suggestions query below uses
    // it to attach items to each suggestion.
    ComponentHolder dataQuery = new ComponentHolder((char[]) null);
    dataQuery.append("SELECT doc_id, name_suggestion, type, value, entity_id FROM name_suggestion_data_table WHERE doc_id IN");
    DocsCursorHelper.appendInList(dataQuery, docIds);
    Map dataByDoc = new HashMap<>();
    Cursor dataCursor = paramComponentHolder.query(dataQuery.build());
    try
    {
      if (dataCursor.moveToFirst())
      {
        while (!dataCursor.isAfterLast())
        {
          String docId = dataCursor.getString(dataCursor.getColumnIndex("doc_id"));
          String suggestion = dataCursor.getString(dataCursor.getColumnIndex("name_suggestion"));
          // A row with an empty doc id or suggestion is skipped on its own by the moveToNext after
          // this block.
          if (!Strings.isNullOrEmpty(docId) && !Strings.isNullOrEmpty(suggestion))
          {
            List dataList = new ArrayList<>();
            // Rows of one suggestion follow each other; collect them as a group.
            while (!dataCursor.isAfterLast() && docId.equals(dataCursor.getString(dataCursor.getColumnIndex("doc_id"))) && suggestion.equals(dataCursor.getString(dataCursor.getColumnIndex("name_suggestion"))))
            {
              String type = dataCursor.getString(dataCursor.getColumnIndex("type"));
              String value = dataCursor.getString(dataCursor.getColumnIndex("value"));
              // Items with an empty type or value are dropped, but the cursor still advances past
              // them.
              if (!Strings.isNullOrEmpty(type) && !Strings.isNullOrEmpty(value))
              {
                ProtoBuilder dataBuilder = ThreeStringProto.DEFAULT_INSTANCE.newBuilder();
                if (dataBuilder.isBuilt)
                {
                  dataBuilder.copyOnWrite();
                  dataBuilder.isBuilt = false;
                }
                ThreeStringProto data = (ThreeStringProto) dataBuilder.instance;
                type.getClass();
                int bits = data.bitField0_ |= 1;
                data.first = type;
                value.getClass();
                data.bitField0_ = bits | 2;
                data.second = value;
                String entityId = dataCursor.getString(dataCursor.getColumnIndex("entity_id"));
                // entity_id is nullable in its table. It is set, with presence bit 4, only when
                // non-empty, matching how writeDocument wrote it.
                if (!Strings.isNullOrEmpty(entityId))
                {
                  if (dataBuilder.isBuilt)
                  {
                    dataBuilder.copyOnWrite();
                    dataBuilder.isBuilt = false;
                  }
                  ThreeStringProto data1 = (ThreeStringProto) dataBuilder.instance;
                  entityId.getClass();
                  data1.bitField0_ |= 4;
                  data1.third = entityId;
                }
                dataList.add((ThreeStringProto) dataBuilder.build());
              }
              dataCursor.moveToNext();
            }
            // Groups with no valid items are not recorded, so their suggestions get no data
            // attached. FUNCTION_13 creates the inner map on the first group of each document.
            if (!dataList.isEmpty())
            {
              dataByDoc.computeIfAbsent(docId, FilingFunctions.FUNCTION_13);
              Map dataBySuggestion = (Map) dataByDoc.get(docId);
              Checks.checkNotNull(dataBySuggestion);
              dataBySuggestion.put(suggestion, dataList);
            }
            // No moveToNext here: the inner loop already stopped on the first row of the next
            // group.
            continue;
          }
          dataCursor.moveToNext();
        }
      }
    }
    catch (Throwable e1)
    {
      if (dataCursor != null) {
        try
        {
          dataCursor.close();
        }
        catch (Throwable e2)
        {
          try
          {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e1, e2);
          }
          catch (Exception e3) {}
        }
      }
      throw e1;
    }
    if (dataCursor != null) {
      dataCursor.close();
    }
    // Ordering by document and index returns each document's suggestions as one run in saved
    // order, which the inner loop consumes as a group.
    ComponentHolder suggestionQuery = new ComponentHolder((char[]) null);
    suggestionQuery.append("SELECT doc_id, name_suggestion, name_suggestion_index, name_strategy FROM name_suggestions_table WHERE doc_id IN");
    DocsCursorHelper.appendInList(suggestionQuery, builders.keySet());
    suggestionQuery.append(" ORDER BY name_suggestions_table.doc_id, name_suggestions_table.name_suggestion_index ASC");
    Cursor suggestionCursor = paramComponentHolder.query(suggestionQuery.build());
    try
    {
      if (suggestionCursor.moveToFirst())
      {
        while (!suggestionCursor.isAfterLast())
        {
          String docId = suggestionCursor.getString(suggestionCursor.getColumnIndex("doc_id"));
          if (!Strings.isNullOrEmpty(docId))
          {
            while (!suggestionCursor.isAfterLast() && docId.equals(suggestionCursor.getString(suggestionCursor.getColumnIndex("doc_id"))))
            {
              String suggestion = suggestionCursor.getString(suggestionCursor.getColumnIndex("name_suggestion"));
              if (!Strings.isNullOrEmpty(suggestion))
              {
                int strategy = suggestionCursor.getInt(suggestionCursor.getColumnIndex("name_strategy"));
                ProtoBuilder suggestionBuilder = NamedEntryListProto.DEFAULT_INSTANCE.newBuilder();
                if (suggestionBuilder.isBuilt)
                {
                  suggestionBuilder.copyOnWrite();
                  suggestionBuilder.isBuilt = false;
                }
                NamedEntryListProto entry = (NamedEntryListProto) suggestionBuilder.instance;
                suggestion.getClass();
                // Presence bits 1 and 2 mark the name and the kind, which is read from
                // name_strategy.
                int bits = entry.bitField0 |= 1;
                entry.name = suggestion;
                entry.bitField0 = bits | 2;
                entry.kind = strategy;
                // Data items are attached only when the earlier pass recorded a group for this
                // document and suggestion text.
                if (dataByDoc.containsKey(docId) && ((Map) dataByDoc.get(docId)).containsKey(suggestion)) {
                  suggestionBuilder.addAllData((Iterable) ((Map) dataByDoc.get(docId)).get(suggestion));
                }
                ProtoBuilder docBuilder = (ProtoBuilder) builders.get(docId);
                Checks.checkNotNull(docBuilder);
                docBuilder.addNameSuggestion((NamedEntryListProto) suggestionBuilder.build());
              }
              suggestionCursor.moveToNext();
            }
            continue;
          }
          suggestionCursor.moveToNext();
        }
      }
    }
    catch (Throwable e1)
    {
      if (suggestionCursor != null) {
        try
        {
          suggestionCursor.close();
        }
        catch (Throwable e2)
        {
          try
          {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e1, e2);
          }
          catch (Exception e3) {}
        }
      }
      throw e1;
    }
    if (suggestionCursor != null) {
      suggestionCursor.close();
    }
    // Rows are ordered by document and entity, so each entity's names arrive as one run.
    ComponentHolder businessQuery = new ComponentHolder((char[]) null);
    businessQuery.append("SELECT doc_id, entity_id, business_name_index, business_name FROM business_names_table WHERE doc_id IN");
    DocsCursorHelper.appendInList(businessQuery, builders.keySet());
    businessQuery.append(" ORDER BY business_names_table.doc_id, business_names_table.entity_id ASC");
    Cursor businessCursor = paramComponentHolder.query(businessQuery.build());
    try
    {
      if (businessCursor.moveToFirst())
      {
        while (!businessCursor.isAfterLast())
        {
          String docId = businessCursor.getString(businessCursor.getColumnIndex("doc_id"));
          String entityId = businessCursor.getString(businessCursor.getColumnIndex("entity_id"));
          // Consumes every row of one document and entity pair and keeps the non-empty names. One
          // BusinessNameList per pair goes into the document's extras under the entity id, even if
          // all its names were empty.
          if (!Strings.isNullOrEmpty(docId) && !Strings.isNullOrEmpty(entityId))
          {
            List names = new ArrayList<>();
            while (!businessCursor.isAfterLast() && docId.equals(businessCursor.getString(businessCursor.getColumnIndex("doc_id"))) && entityId.equals(businessCursor.getString(businessCursor.getColumnIndex("entity_id"))))
            {
              String businessName = businessCursor.getString(businessCursor.getColumnIndex("business_name"));
              if (!Strings.isNullOrEmpty(businessName)) {
                names.add(businessName);
              }
              businessCursor.moveToNext();
            }
            ProtoBuilder docBuilder = (ProtoBuilder) builders.get(docId);
            Checks.checkNotNull(docBuilder);
            ProtoBuilder namesBuilder = BusinessNameList.DEFAULT_INSTANCE.newBuilder();
            namesBuilder.addAllNames(names);
            BusinessNameList nameList = (BusinessNameList) namesBuilder.build();
            entityId.getClass();
            nameList.getClass();
            if (docBuilder.isBuilt)
            {
              docBuilder.copyOnWrite();
              docBuilder.isBuilt = false;
            }
            Document instance = (Document) docBuilder.instance;
            Document defaultDocument = Document.defaultInstance;
            instance.getExtras().put(entityId, nameList);
            continue;
          }
          businessCursor.moveToNext();
        }
      }
    }
    catch (Throwable e1)
    {
      if (businessCursor != null) {
        try
        {
          businessCursor.close();
        }
        catch (Throwable e2)
        {
          try
          {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e1, e2);
          }
          catch (Exception e3) {}
        }
      }
      throw e1;
    }
    if (businessCursor != null) {
      businessCursor.close();
    }
    // DispatchFunction over builders turns each input entry into its document. The result keeps
    // the order of paramList.
    return (List) paramList.stream().map(new DispatchFunction(builders, 16)).collect(Collectors.toCollection(CollectionSupplier.NEW_DOCUMENT_LIST));
  }
  
  /**
   * Runs populateDocuments with this builder as the only input, then builds and returns it. The
   * list populateDocuments returns is not used here.
   */
  public final Document buildDocument(ComponentHolder paramComponentHolder, ProtoBuilder paramProtoBuilder)
  {
    populateDocuments(paramComponentHolder, ImmutableList.of(paramProtoBuilder));
    return (Document) paramProtoBuilder.build();
  }
}
