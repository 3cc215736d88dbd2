/*
 * Migration that sets cropped to true in the upload settings of every document flagged
 * need_to_file. It reads those documents and indexes their builders by the Document's author
 * field. It then lets UploadsTable fill in any stored upload settings, and rewrites each
 * document's upload row with cropped set.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

public final class PendingUploadSync implements Migration {
    public final DocsRowReader docs;

    public PendingUploadSync(DocsRowReader docs) {
        this.docs = docs;
    }

    @Override
    public final void migrate(ComponentHolder holder) {
        DocsRowReader docs = this.docs;
        ComponentHolder queryBuilder = new ComponentHolder((char[]) null);
        queryBuilder.append("SELECT docs_table.doc_id, doc_name, doc_scan_date, doc_proto_version, file_path, doc_uploaded, file_id, file_type, need_to_file, note, name_strategy, name_status, name_annotate_id FROM docs_table WHERE need_to_file = 1");
        // Keys come from Document.author; when two rows share a key, IndexedBinaryOperator.MERGE
        // decides which builder stays.
        Map documents = (Map) docs.queryDocs(holder, queryBuilder.build()).stream().collect(Collectors.toMap(builder -> ((Document) ((ProtoBuilder) builder).instance).author, java.util.function.Function.identity(), IndexedBinaryOperator.MERGE, CollectionSupplier.HASH_MAP_10));
        // This must run before the loop so each builder carries its stored upload settings.
        // Documents without an upload row keep their own settings or the default ones.
        UploadsTable.loadUploadMetadata(holder, documents);
        for (ProtoBuilder builder : (Collection<ProtoBuilder>) documents.values()) {
            CropSettings settings;
            if (((Document) builder.instance).cropSettings == null) {
                settings = CropSettings.defaultInstance;
            } else {
                settings = ((Document) builder.instance).cropSettings;
            }
            ProtoBuilder cropBuilder = (ProtoBuilder) settings.dispatch(5);
            cropBuilder.mergeFrom(settings);
            if (cropBuilder.isBuilt) {
                cropBuilder.copyOnWrite();
                cropBuilder.isBuilt = false;
            }
            CropSettings cropSettings = (CropSettings) cropBuilder.instance;
            // Bit 2 marks cropped as set, and the other settings copied by mergeFrom are kept.
            cropSettings.flags |= 2;
            cropSettings.cropped = true;
            CropSettings updatedCropSettings = (CropSettings) cropBuilder.build();
            UploadsTable.saveUpload(holder, ((Document) builder.instance).author, OptionalValue.of(updatedCropSettings));
        }
    }
}
