/*
 * Applies one schema change per instance to the document database, chosen by the version given at
 * construction. Most steps alter docs_table, kv_table or name_suggestions_table with SQL; step 6
 * deletes stacks matched against the secondary categories, and step 7 seeds stacks_table and tags
 * from the primary categories. Other classes expose these constants under their own names, such as
 * DocsRowReader for versions 0 to 2 and KvTableMigrations for 3 and 4.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class DocsMigration implements Migration {
    /**
     * No constant for version 6 is defined here; V8 runs the default branch, as would any version
     * outside 0 to 7.
     */
    public static final DocsMigration MIGRATION_V8 = new DocsMigration(8);
    public static final DocsMigration MIGRATION_V7 = new DocsMigration(7);
    public static final DocsMigration MIGRATION_V5 = new DocsMigration(5);
    public static final DocsMigration MIGRATION_V4 = new DocsMigration(4);
    public static final DocsMigration MIGRATION_V3 = new DocsMigration(3);
    public static final DocsMigration MIGRATION_V2 = new DocsMigration(2);
    public static final DocsMigration MIGRATION_V1 = new DocsMigration(1);
    public static final DocsMigration MIGRATION_V0 = new DocsMigration(0);
    private final int version;

    @Override
    public final void migrate(ComponentHolder holder) {
        switch (this.version) {
            case 0:
                // NOT NULL columns added to a table that already has rows need a default, which
                // existing rows receive.
                holder.execSql("ALTER TABLE docs_table ADD COLUMN need_to_file INTEGER NOT NULL DEFAULT 0");
                return;
            case 1:
                holder.execSql("ALTER TABLE docs_table ADD COLUMN file_id TEXT NOT NULL DEFAULT ''");
                holder.execSql("ALTER TABLE docs_table ADD COLUMN file_type INTEGER NOT NULL DEFAULT 0");
                return;
            case 2:
                holder.execSql("ALTER TABLE docs_table ADD COLUMN name_strategy INTEGER NOT NULL DEFAULT 0");
                holder.execSql("ALTER TABLE docs_table ADD COLUMN name_status INTEGER NOT NULL DEFAULT 0");
                return;
            case 3:
                // kv_table is rebuilt through a temporary copy; INSERT ... SELECT * needs the old
                // table to have exactly these four columns in this order.
                holder.execSql("ALTER TABLE kv_table RENAME TO temp_kv_table");
                holder.execSql("CREATE TABLE kv_table(doc_id TEXT NOT NULL, key TEXT NOT NULL,value TEXT NOT NULL,value_type INTEGER NOT NULL)");
                holder.execSql("INSERT INTO kv_table SELECT * FROM temp_kv_table");
                holder.execSql("DROP TABLE temp_kv_table");
                return;
            case 4:
                // Existing rows get NULL in location and timestamp and 0 in deleted.
                holder.execSql("ALTER TABLE kv_table ADD location BLOB");
                holder.execSql("ALTER TABLE kv_table ADD timestamp BLOB");
                holder.execSql("ALTER TABLE kv_table ADD deleted INTEGER NOT NULL DEFAULT 0");
                return;
            case 5:
                holder.execSql("ALTER TABLE name_suggestions_table ADD COLUMN name_strategy INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                // Collects the values of loaded stacks that pass Filter12, mapped by FUNCTION_15,
                // into a hash set.
                Set set = (Set) StackQueries.loadStacks(holder).items.stream().filter(FilterPredicate.Filter12).map(FilingFunctions.FUNCTION_15).collect(Collectors.toCollection(CollectionSupplier.HASH_SET_6));
                // Keeps the secondary categories, mapped by FUNCTION_16, that a DispatchPredicate
                // built from that set accepts; deleteStacks runs only when that list is not empty.
                List list = (List) PaperworkCategories.secondaryCategories.stream().map(FilingFunctions.FUNCTION_16).filter(new DispatchPredicate(set, 15)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_7));
                if (!list.isEmpty()) {
                    StackQueries.deleteStacks(holder, list);
                    return;
                }
                return;
            case 7:
                // Adds each primary category as a stack shown on home, then stores their tags.
                ArrayList arrayList = new ArrayList();
                List categories = PaperworkCategories.primaryCategories;
                int size = categories.size();
                for (int i = 0; i < size; i++) {
                    PageEntry pageEntry = (PageEntry) categories.get(i);
                    arrayList.add(pageEntry);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("stack_id", pageEntry.pageId);
                    contentValues.put("color", Integer.valueOf(StackQueries.colorOf(pageEntry).value));
                    contentValues.put("show_on_home", Integer.valueOf(1));
                    holder.insert("stacks_table", contentValues, 4);
                }
                // Tags are written once every stack row is in, from the same list in category
                // order.
                TagTable.insertTagsDefault(holder, arrayList);
                return;
            default:
                // Creates the table and column that PageFilesTable and DocsRowReader use;
                // page_files_table is keyed on page_id plus page_version, so each page version has
                // one file_uuid.
                holder.execSql("CREATE TABLE sync_token(sync_token BLOB NOT NULL)");
                holder.execSql("CREATE TABLE page_files_table(page_id TEXT NOT NULL, page_version INTEGER NOT NULL, file_uuid TEXT NOT NULL,  PRIMARY KEY(page_id, page_version))");
                holder.execSql("ALTER TABLE docs_table ADD COLUMN doc_proto_version BLOB");
                return;
        }
    }

    public DocsMigration(int version) {
        this.version = version;
    }
}
