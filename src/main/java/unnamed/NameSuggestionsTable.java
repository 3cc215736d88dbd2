/*
 * Deletes a document's rows from name_suggestion_data_table and then from name_suggestions_table,
 * each matched on a bound doc_id; MIGRATION_V5 aliases the step that adds name_strategy to the
 * latter.
 */
package unnamed;

final class NameSuggestionsTable {
    static final Migration MIGRATION_V5 = DocsMigration.MIGRATION_V5;

    static void deleteByDocId(ComponentHolder holder, String docId) {
        FlagManager query = FlagManager.forTable("name_suggestion_data_table");
        query.append("doc_id");
        query.append(" = ?");
        query.addArg(docId);
        holder.delete(query.build2());
        FlagManager query2 = FlagManager.forTable("name_suggestions_table");
        query2.append("doc_id");
        query2.append(" = ?");
        query2.addArg(docId);
        holder.delete(query2.build2());
    }
}
