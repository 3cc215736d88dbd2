/*
 * Turns rows of docs_table into Document builders. findDoc selects one row by doc_id and queryDocs
 * walks every row of a caller's query; both hand each row to readDoc, which copies the columns
 * into a Document builder field by field, setting one flags bit per field, parses doc_scan_date,
 * and nests file_id and file_type in a TypedValueProto. readDoc throws instead of returning a
 * partial builder when the scan date does not parse or the mapped file type is 0. The extension
 * registry is used only to parse the doc_proto_version blob.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

final class DocsRowReader {
    /**
     * These aliases name the DocsMigration steps that add need_to_file, file_id with file_type,
     * and name_strategy with name_status to docs_table, all columns that readDoc reads.
     */
    static final Migration MIGRATION_V1 = DocsMigration.MIGRATION_V1;
    static final Migration MIGRATION_V0 = DocsMigration.MIGRATION_V0;
    static final Migration MIGRATION_V2 = DocsMigration.MIGRATION_V2;
    private final ExtensionRegistry extensionRegistry;

    /**
     * Reads the cursor's current row without moving it, so the caller must position it first.
     * Every string column except doc_scan_date is null-checked with getClass(), so a NULL value
     * there throws NullPointerException instead of being stored.
     */
    final ProtoBuilder readDoc(Cursor cursor) {
        ProtoBuilder builder = Document.defaultInstance.createBuilder();
        String docId = cursor.getString(cursor.getColumnIndex("doc_id"));
        // This guard precedes every write to builder.instance in this method: if the builder has
        // already been built, copyOnWrite runs and isBuilt is cleared before any field changes,
        // and a new field needs the same guard.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Document document = (Document) builder.instance;
        docId.getClass();
        // Bit 2 marks author as set; each later field sets its own bit alongside its value (1, 4,
        // 16, 32, 128, 512, 1024, 2048, 4096, 8192, 64, 16384, 256).
        document.flags |= 2;
        document.author = docId;
        String docName = cursor.getString(cursor.getColumnIndex("doc_name"));
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Document document2 = (Document) builder.instance;
        docName.getClass();
        document2.flags |= 1;
        document2.documentKey = docName;
        String filePath = cursor.getString(cursor.getColumnIndex("file_path"));
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Document document3 = (Document) builder.instance;
        filePath.getClass();
        document3.flags |= 4;
        document3.subject = filePath;
        boolean uploaded = DocsCursorHelper.readBooleanColumn(cursor, "doc_uploaded");
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Document document4 = (Document) builder.instance;
        document4.flags |= 16;
        document4.rotated = uploaded;
        String scanDate = cursor.getString(cursor.getColumnIndex("doc_scan_date"));
        // The scan date is stored as text in the form yyyy-MM-dd HH:mm:ss and is parsed from index
        // 0 into a bucket.
        DateTimeFormatter formatter = DateFormats.forPattern("yyyy-MM-dd HH:mm:ss");
        DateParser parser = formatter.getParser();
        Chronology chronology = formatter.withChronology(null).getChronology();
        DateTimeParserBucket dateParseBucket = new DateTimeParserBucket(chronology);
        int position = parser.parseInto(dateParseBucket, scanDate, 0);
        // There are three outcomes: a failure, a parse that consumed the whole string, or one that
        // stopped early; for example, a 19-character value parsed only up to index 10 skips both
        // branches and throws with position 10, and a return of -6 becomes position 5.
        if (position < 0) {
            // A failed parse returns the complement of the failing position.
            position = position ^ -1;
        } else if (position >= scanDate.length()) {
            long millis = dateParseBucket.computeMillis(scanDate);
            Integer parsedOffset = dateParseBucket.offset;
            // A parsed numeric offset takes precedence over a parsed zone; with neither, the
            // formatter's chronology is kept.
            if (parsedOffset != null) {
                chronology = chronology.withZone(DateTimeZone.forOffset(parsedOffset));
            } else {
                DateTimeZone zoneOffsetValue = dateParseBucket.zone;
                if (zoneOffsetValue != null) {
                    chronology = chronology.withZone(zoneOffsetValue);
                }
            }
            BodyMessage body = ProtoConverters.toProto(new DateInstant(millis, chronology));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document5 = (Document) builder.instance;
            body.getClass();
            document5.timestamps = body;
            document5.flags |= 32;
            // locked is true only when need_to_file is exactly 1.
            boolean needToFile = DocsCursorHelper.readBooleanColumn(cursor, "need_to_file");
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document6 = (Document) builder.instance;
            document6.flags |= 128;
            document6.locked = needToFile;
            String note = cursor.getString(cursor.getColumnIndex("note"));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document7 = (Document) builder.instance;
            note.getClass();
            document7.flags |= 512;
            document7.mimeType = note;
            // name_strategy is stored unchanged as pageCount.
            int nameStrategy = cursor.getInt(cursor.getColumnIndex("name_strategy"));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document8 = (Document) builder.instance;
            document8.flags |= 1024;
            document8.pageCount = nameStrategy;
            // name_status passes through fromDbValue and then toProtoValue before it is stored in
            // status.
            int nameStatus = NameStatusConverter.fromDbValue(cursor.getInt(cursor.getColumnIndex("name_status")));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document9 = (Document) builder.instance;
            document9.status = NameStatusConverter.toProtoValue(nameStatus);
            document9.flags |= 2048;
            String nameAnnotateId = cursor.getString(cursor.getColumnIndex("name_annotate_id"));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document10 = (Document) builder.instance;
            nameAnnotateId.getClass();
            document10.flags |= 4096;
            document10.fileName = nameAnnotateId;
            String usedNameSuggestion = cursor.getString(cursor.getColumnIndex("used_name_suggestion"));
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            Document document11 = (Document) builder.instance;
            usedNameSuggestion.getClass();
            document11.flags |= 8192;
            document11.displayName = usedNameSuggestion;
            // file_id and file_type go into a separate TypedValueProto builder, which becomes the
            // document's watermark only when the mapped file type is not 0.
            ProtoBuilder fileBuilder = TypedValueProto.DEFAULT_INSTANCE.createBuilder();
            String fileId = cursor.getString(cursor.getColumnIndex("file_id"));
            if (fileBuilder.isBuilt) {
                fileBuilder.copyOnWrite();
                fileBuilder.isBuilt = false;
            }
            TypedValueProto typedValueProto = (TypedValueProto) fileBuilder.instance;
            fileId.getClass();
            typedValueProto.bitField0_ |= 1;
            typedValueProto.value = fileId;
            int fileType = MiscProtoUtils.mapEnumValue(cursor.getInt(cursor.getColumnIndex("file_type")));
            if (fileBuilder.isBuilt) {
                fileBuilder.copyOnWrite();
                fileBuilder.isBuilt = false;
            }
            TypedValueProto typedValueProto2 = (TypedValueProto) fileBuilder.instance;
            // The stored type is one less than the mapped value, so a mapped 3 is stored as 2.
            int fileTypeValue = fileType - 1;
            // A file type of 0 has no stored value.
            if (fileType != 0) {
                typedValueProto2.type = fileTypeValue;
                typedValueProto2.bitField0_ |= 2;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                Document document12 = (Document) builder.instance;
                TypedValueProto fileInfo = (TypedValueProto) fileBuilder.build();
                fileInfo.getClass();
                document12.watermark = fileInfo;
                document12.flags |= 64;
                // entry_point goes through EntryPoint.forNumber and back through getNumber into
                // version.
                EntryPoint entryPoint = EntryPoint.forNumber(cursor.getInt(cursor.getColumnIndex("entry_point")));
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                Document document13 = (Document) builder.instance;
                document13.version = entryPoint.getNumber();
                document13.flags |= 16384;
                // doc_proto_version is optional: a NULL blob leaves fileType and bit 256 unset,
                // otherwise it is parsed with this reader's extension registry.
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("doc_proto_version"));
                if (blob != null) {
                    EmptyMessage2 emptyMessage2 = (EmptyMessage2) ProtoParser.parseFrom(blob, EmptyMessage2.DEFAULT_INSTANCE, this.extensionRegistry);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    Document document14 = (Document) builder.instance;
                    emptyMessage2.getClass();
                    document14.fileType = emptyMessage2;
                    document14.flags |= 256;
                }
                return builder;
            }
            // throw null raises a NullPointerException, so a row whose mapped file type is 0 gives
            // no builder at all.
            throw null;
        }
        // Reached after a failed parse or one that stopped before the end; the message is built
        // from the value and the stop position.
        String message = FormatUtils.createErrorMessage(scanDate, position);
        throw new IllegalArgumentException(message);
    }

    /**
     * docId is bound to the placeholder rather than written into the SQL text; only the first
     * matching row is read, null is returned when none matches, and the cursor closes on return or
     * when readDoc throws.
     */
    final ProtoBuilder findDoc(ComponentHolder holder, String docId) {
        ComponentHolder componentHolder = new ComponentHolder((char[]) null);
        // This column list must cover every column readDoc reads.
        componentHolder.append("SELECT docs_table.doc_id, doc_name, doc_scan_date, doc_proto_version, file_path, doc_uploaded, file_id, file_type, need_to_file, note, name_strategy, name_status, name_annotate_id, used_name_suggestion, entry_point FROM docs_table WHERE doc_id = ?");
        componentHolder.addArg(docId);
        try (Cursor cursor = holder.query(componentHolder.build())) {
            if (cursor.moveToFirst()) {
                return readDoc(cursor);
            }
            return null;
        }
    }

    /**
     * The query must select every column readDoc reads. Rows are read from first to last and an
     * empty result gives an empty list; if readDoc throws, the cursor closes and the rows already
     * read are discarded.
     */
    public final List<ProtoBuilder> queryDocs(ComponentHolder holder, ComponentHolder query) {
        ArrayList arrayList = new ArrayList();
        try (Cursor cursor = holder.query(query)) {
            if (cursor.moveToFirst()) {
                while (true) {
                    if (cursor.isAfterLast()) {
                        break;
                    }
                    arrayList.add(readDoc(cursor));
                    // readDoc does not move the cursor, so this call is what advances the loop.
                    cursor.moveToNext();
                }
            }
        }
        return arrayList;
    }

    public DocsRowReader(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
