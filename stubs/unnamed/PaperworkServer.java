// Stands in for the app's server (the gRPC service paperwork.v1.PaperworkService and its upload and download URLs): a small working replacement, in process behind Channel and the upload stand-ins, keeping its data in the folder the system property app.server.dir names.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the app's server calls from what it holds in its folder (the system property
 * app.server.dir; with no such folder there is no server, and every call fails as an unreachable
 * server's would). The calls carry no credentials in process: the folder holds the data of the
 * device's one account, which every call is taken to come from.
 *
 * <p>The folder:
 * <ul>
 *   <li>{@code documents/<docId>/metadata.pb}: a document's metadata (DocumentMetadataProto, as
 *       SaveDocumentMetadataV2 got it; docId is its author field, the app's document id);
 *   <li>{@code documents/<docId>/files/<fileUuid>}: a file of it, as the upload URL
 *       {@code /upload/v1/documentsV2/<docId>?file_uuid=<fileUuid>...} got it (one with no file
 *       uuid, as a new document's PDF is sent, under its file_type: {@code files/PDF}); the
 *       download URL {@code /download/v1/documents/<docId>?...&file_uuid=<fileUuid>...} gives it
 *       back;
 *   <li>{@code documents/<docId>/version}, {@code deleted/<docId>} and {@code version}: the change
 *       number of each document's last save and of each deletion, and the last one given, as text;
 *       ListDocumentVersionsV2 answers the changes after the sync token (a change number);
 *   <li>{@code takeout/<n>/}: what each DriveTakeout exported (a copy of every document's folder),
 *       standing in for the account's Drive folder;
 *   <li>{@code client_status}: the account's status, as ClientStatusCheck answers it (2 account not
 *       supported, 3 app must be updated; absent or anything else: fine).
 * </ul>
 *
 * <p>BatchGetFileUploadStatus tells which of a document's files it holds;
 * BatchGetDocumentMetadataV2 gives the documents' metadata back, as the records the app reads
 * (ItemRecord), and ListTags the stacks its documents are in.
 *
 * <p>What no program here can compute is answered in the plainest form its callers accept:
 * StreamAnnotateDocument (text recognition) finds nothing. GetSuggestedKeyValues suggests the
 * keys of the key values its documents hold.
 */
public final class PaperworkServer {
    /** The setting: the folder the server keeps its data in. */
    public static final String FOLDER_PROPERTY = "app.server.dir";

    private static final Object LOCK = new Object();
    private final File root;

    public PaperworkServer(File root) {
        this.root = root;
    }

    /** The server the setting names; fails when it names no folder. */
    public static PaperworkServer fromSetting() throws IOException {
        String folder = System.getProperty(FOLDER_PROPERTY, "");
        if (folder.isEmpty() || !new File(folder).isDirectory()) {
            throw new IOException("UNAVAILABLE: no server at '" + folder + "' (" + FOLDER_PROPERTY + ")");
        }
        return new PaperworkServer(new File(folder));
    }

    /** Answers method (its name in the service) for request; both go as their bytes. */
    public GeneratedMessageLite call(String method, GeneratedMessageLite request) throws IOException {
        GeneratedMessageLite answer;
        synchronized (LOCK) {
            answer = answer(method, request.toByteArray());
        }
        return ProtoParser.parseFrom(answer.toByteArray(), (GeneratedMessageLite) answer.getDefaultInstanceForType(),
                ExtensionRegistry.getEmptyRegistry());
    }

    private GeneratedMessageLite answer(String method, byte[] body) throws IOException {
        switch (method) {
            case "SaveDocumentMetadataV2": {
                DocumentMetadataProto document = (DocumentMetadataProto) parse(body, DocumentMetadataProto.DEFAULT_INSTANCE);
                if (document.author.isEmpty()) {
                    throw new IOException("INVALID_ARGUMENT: a document without id");
                }
                File folder = documentFolder(document.author);
                folder.mkdirs();
                Files.write(new File(folder, "metadata.pb").toPath(), body);
                writeNumber(new File(folder, "version"), nextVersion());
                new File(root, "deleted/" + document.author).delete();
                return SaveDocumentResponse.DEFAULT_INSTANCE;
            }
            case "DeleteDocument":
                delete(((StringMessage) parse(body, StringMessage.DEFAULT_INSTANCE)).text);
                return EmptyMessageU.DEFAULT_INSTANCE;
            case "ListDocumentVersionsV2":
                return versions((DelayConfig) parse(body, DelayConfig.DEFAULT_INSTANCE));
            case "SearchDocuments":
                return search((SearchDocumentsRequest) parse(body, SearchDocumentsRequest.DEFAULT_INSTANCE));
            case "ClientStatusCheck": {
                ProtoBuilder builder = CounterMessage.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                ((CounterMessage) builder.instance).count = (int) readNumber(new File(root, "client_status"), 1);
                return builder.build();
            }
            case "Wipeout":
                for (String id : documentIds()) {
                    delete(id);
                }
                return EmptyMessage.DEFAULT_INSTANCE;
            case "DriveTakeout": {
                File export = new File(root, "takeout/" + (list(new File(root, "takeout")).size() + 1));
                for (String id : documentIds()) {
                    copy(documentFolder(id), new File(export, id));
                }
                export.mkdirs();
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case "BatchGetDocumentMetadataV2":
                return metadataOf((BatchMetadataRequest) parse(body, BatchMetadataRequest.DEFAULT_INSTANCE));
            case "ListTags":
                return tags();
            case "BatchGetFileUploadStatus":
                return uploadStatus((ChildListMessage) parse(body, ChildListMessage.DEFAULT_INSTANCE));
            case "StreamAnnotateDocument":
                return SettingsMessage.DEFAULT_INSTANCE;
            case "GetSuggestedKeyValues":
                return suggestedKeys();
            default:
                break;
        }
        throw new IOException("UNIMPLEMENTED: " + method);
    }

    /** Stores body as the file the upload URL names; gives the stored file. */
    public File upload(String url, byte[] body) throws IOException {
        synchronized (LOCK) {
            File file = fileOf(url, "/upload/v1/documentsV2/");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body);
            return file;
        }
    }

    /** The bytes of the file the download URL names. */
    public byte[] download(String url) throws IOException {
        synchronized (LOCK) {
            File file = fileOf(url, "/download/v1/documents/");
            if (!file.isFile()) {
                throw new FileNotFoundException("NOT_FOUND: " + url);
            }
            return Files.readAllBytes(file.toPath());
        }
    }

    /** The stored file of a document the URL under path names (its file_uuid parameter). */
    private File fileOf(String url, String path) throws IOException {
        URI uri = URI.create(url);
        String fileUuid = "";
        String fileType = "";
        for (String parameter : String.valueOf(uri.getQuery()).split("&")) {
            if (parameter.startsWith("file_uuid=")) {
                fileUuid = parameter.substring("file_uuid=".length());
            } else if (parameter.startsWith("file_type=")) {
                fileType = parameter.substring("file_type=".length());
            }
        }
        // A document's PDF is uploaded before it has a file uuid: it is kept under its type.
        if (fileUuid.isEmpty()) {
            fileUuid = fileType;
        }
        if (!uri.getPath().startsWith(path) || fileUuid.isEmpty()) {
            throw new IOException("NOT_FOUND: " + url);
        }
        return new File(documentFolder(uri.getPath().substring(path.length())), "files/" + new File(fileUuid).getName());
    }

    /**
     * The record of each asked-for document it holds, by id: its metadata as the app reads a
     * server document (ItemRecord), made from the metadata SaveDocumentMetadataV2 got.
     */
    private GeneratedMessageLite metadataOf(BatchMetadataRequest request) throws IOException {
        ProtoBuilder response = FieldWrapperMessage.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        FieldWrapperMessage records = (FieldWrapperMessage) response.instance;
        records.settings = records.settings.mutableCopy();
        for (Object id : request.documentIds) {
            if (!new File(documentFolder((String) id), "metadata.pb").isFile()) {
                continue;
            }
            DocumentMetadataProto document = metadata((String) id);
            ProtoBuilder builder = ItemRecord.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ItemRecord record = (ItemRecord) builder.instance;
            record.name = document.author;
            record.label = document.documentKey;
            record.header = document.fileType;
            record.payload = document.timestamps;
            record.description = document.fileName;
            record.code = document.displayName;
            record.enabled = document.locked;
            record.priority = document.entryPoint;
            record.tags = GeneratedMessageLite.mutableCopy(record.tags);
            record.tags.addAll(document.documentIds);
            record.flags = record.flags.mutableCopy();
            record.flags.putAll(document.files);
            record.rows = tagsOf(document.pages);
            record.columns = tagsOf(document.annotations);
            record.cells = tagsOf(document.attachments);
            record.notes = GeneratedMessageLite.mutableCopy(record.notes);
            record.notes.addAll(document.labels);
            records.settings.put(id, builder.build());
        }
        return response.build();
    }

    /** The app's tags (PageEntry) as a server record lists them (ChildSpec). */
    private static ProtobufList tagsOf(List tags) {
        ProtobufList specs = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
        for (Object tag : tags) {
            PageEntry entry = (PageEntry) tag;
            ProtoBuilder spec = ChildSpec.DEFAULT_INSTANCE.createBuilder();
            spec.copyOnWrite();
            ((ChildSpec) spec.instance).pageId = entry.pageId;
            ((ChildSpec) spec.instance).imagePath = entry.imagePath;
            ((ChildSpec) spec.instance).thumbnailPath = entry.thumbnailPath;
            ((ChildSpec) spec.instance).rotation = entry.rotation;
            specs.add(spec.build());
        }
        return specs;
    }

    /** The keys of the key values of the documents it holds, each once, the most used first. */
    private GeneratedMessageLite suggestedKeys() throws IOException {
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (String id : documentIds()) {
            for (Object label : metadata(id).labels) {
                uses.merge(((ShortcutRecord) label).label, 1, Integer::sum);
            }
        }
        uses.remove("");
        ProtoBuilder response = ItemListContainer.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        ItemListContainer keys = (ItemListContainer) response.instance;
        keys.entries = GeneratedMessageLite.mutableCopy(keys.entries);
        uses.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(use -> {
            ProtoBuilder key = ItemMessage.DEFAULT_INSTANCE.createBuilder();
            key.copyOnWrite();
            ((ItemMessage) key.instance).key = use.getKey();
            keys.entries.add(key.build());
        });
        return response.build();
    }

    /** The tags (stacks) of the documents it holds, each once, in one page. */
    private GeneratedMessageLite tags() throws IOException {
        Map<String, Object> tags = new java.util.LinkedHashMap<>();
        for (String id : documentIds()) {
            for (Object tag : metadata(id).pages) {
                tags.putIfAbsent(((PageEntry) tag).pageId, tag);
            }
        }
        ProtoBuilder response = GroupMessage.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        GroupMessage page = (GroupMessage) response.instance;
        page.groups = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyProtobufList());
        page.groups.addAll(tags.values());
        page.blob = ByteBlob.b;
        return response.build();
    }

    /**
     * Whether each file (named by its document, page and file uuid: first, second and third) is
     * held: 1 when it is, 2 when it is not.
     */
    private GeneratedMessageLite uploadStatus(ChildListMessage request) {
        ProtoBuilder response = ParentListMessage.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        ParentListMessage statuses = (ParentListMessage) response.instance;
        statuses.nested = GeneratedMessageLite.mutableCopy(statuses.nested);
        for (Object child : request.children) {
            TripleStringMessage file = (TripleStringMessage) child;
            ProtoBuilder status = NestedMessage.DEFAULT_INSTANCE.createBuilder();
            status.copyOnWrite();
            ((NestedMessage) status.instance).child = file;
            ((NestedMessage) status.instance).intValue1 =
                    new File(documentFolder(file.first), "files/" + new File(file.third).getName()).isFile() ? 1 : 2;
            statuses.nested.add(status.build());
        }
        return response.build();
    }

    /** The documents whose text has every word of the query (or its terms) as the start of one of its words. */
    private GeneratedMessageLite search(SearchDocumentsRequest request) throws IOException {
        List<String> words = new ArrayList<>(Arrays.asList(request.query.toLowerCase(Locale.ROOT).split("\\W+")));
        for (Object term : request.terms) {
            words.addAll(Arrays.asList(term.toString().toLowerCase(Locale.ROOT).split("\\W+")));
        }
        words.remove("");
        ProtoBuilder response = SearchDocumentsResponse.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        SearchDocumentsResponse found = (SearchDocumentsResponse) response.instance;
        found.results = GeneratedMessageLite.mutableCopy(found.results);
        for (String id : documentIds()) {
            DocumentMetadataProto document = metadata(id);
            StringBuilder text = new StringBuilder();
            // Its name, its note, the name suggestion used, its stacks, key values and attachments.
            collectText(Arrays.asList(document.documentKey, document.mimeType, document.displayName, document.labels,
                    document.annotations, document.attachments), text);
            List<String> documentWords = Arrays.asList(text.toString().toLowerCase(Locale.ROOT).split("\\W+"));
            boolean matches = !words.isEmpty();
            for (String word : words) {
                matches &= documentWords.stream().anyMatch(documentWord -> documentWord.startsWith(word));
            }
            if (!matches || (request.pageSize > 0 && found.results.size() >= request.pageSize)) {
                continue;
            }
            ProtoBuilder tag = TagRecord.DEFAULT_INSTANCE.createBuilder();
            tag.copyOnWrite();
            ((TagRecord) tag.instance).name = id;
            ((TagRecord) tag.instance).label = android.text.TextUtils.htmlEncode(document.documentKey);
            ProtoBuilder entry = TagEntry.DEFAULT_INSTANCE.createBuilder();
            entry.copyOnWrite();
            ((TagEntry) entry.instance).tag = (TagRecord) tag.build();
            found.results.add(entry.build());
        }
        return response.build();
    }

    /** The documents changed (sources) and deleted (targets) after the request's sync token, in one page. */
    private GeneratedMessageLite versions(DelayConfig request) throws IOException {
        long since = 0;
        if (request.config != null && request.config.token != null && !request.config.token.isEmpty()) {
            since = Long.parseLong(request.config.token.toStringUtf8());
        }
        ProtoBuilder response = MappingRecord.DEFAULT_INSTANCE.createBuilder();
        response.copyOnWrite();
        MappingRecord page = (MappingRecord) response.instance;
        page.sources = GeneratedMessageLite.mutableCopy(page.sources);
        page.targets = GeneratedMessageLite.mutableCopy(page.targets);
        for (String id : documentIds()) {
            if (readNumber(new File(documentFolder(id), "version"), 0) > since) {
                ProtoBuilder version = WrappedEmpty.DEFAULT_INSTANCE.createBuilder();
                version.copyOnWrite();
                ((WrappedEmpty) version.instance).text = id;
                ((WrappedEmpty) version.instance).empty = metadata(id).fileType;
                page.sources.add(version.build());
            }
        }
        for (String id : list(new File(root, "deleted"))) {
            if (readNumber(new File(root, "deleted/" + id), 0) > since) {
                page.targets.add(id);
            }
        }
        ProtoBuilder token = ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        token.copyOnWrite();
        ((ConfigMessage) token.instance).token = ByteBlob.copyFromUtf8(Long.toString(readNumber(new File(root, "version"), 0)));
        page.source = (ConfigMessage) token.build();
        return response.build();
    }

    /** Removes a document and its files, noting the deletion for the documents' versions. */
    private void delete(String id) throws IOException {
        File folder = documentFolder(id);
        if (folder.exists()) {
            // Noted first, so whoever sees the folder gone sees the deletion noted.
            new File(root, "deleted").mkdirs();
            writeNumber(new File(root, "deleted/" + id), nextVersion());
            deleteAll(folder);
        }
    }

    /** Every string in value (a string, a list, a map's values or a message's fields), one a line. */
    private static void collectText(Object value, StringBuilder text) {
        if (value instanceof String) {
            text.append(value).append('\n');
        } else if (value instanceof Iterable) {
            for (Object element : (Iterable) value) {
                collectText(element, text);
            }
        } else if (value instanceof Map) {
            collectText(((Map) value).values(), text);
        } else if (value instanceof GeneratedMessageLite) {
            for (Class<?> type = value.getClass(); type != GeneratedMessageLite.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        try {
                            collectText(field.get(value), text);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }

    private DocumentMetadataProto metadata(String id) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(documentFolder(id), "metadata.pb").toPath());
        return (DocumentMetadataProto) parse(bytes, DocumentMetadataProto.DEFAULT_INSTANCE);
    }

    private List<String> documentIds() {
        List<String> ids = list(new File(root, "documents"));
        ids.removeIf(id -> !new File(documentFolder(id), "metadata.pb").isFile());
        return ids;
    }

    private File documentFolder(String id) {
        return new File(root, "documents/" + new File(id).getName());
    }

    private long nextVersion() throws IOException {
        long version = readNumber(new File(root, "version"), 0) + 1;
        writeNumber(new File(root, "version"), version);
        return version;
    }

    private static GeneratedMessageLite parse(byte[] bytes, GeneratedMessageLite defaultInstance) {
        return ProtoParser.parseFrom(bytes, defaultInstance, ExtensionRegistry.getEmptyRegistry());
    }

    private static List<String> list(File folder) {
        String[] names = folder.list();
        List<String> sorted = new ArrayList<>(names == null ? Arrays.asList() : Arrays.asList(names));
        sorted.sort(null);
        return sorted;
    }

    private static long readNumber(File file, long otherwise) throws IOException {
        if (!file.isFile()) {
            return otherwise;
        }
        try {
            return Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static void writeNumber(File file, long number) throws IOException {
        Files.write(file.toPath(), Long.toString(number).getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (String name : list(from)) {
                copy(new File(from, name), new File(to, name));
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }

    private static void deleteAll(File file) {
        for (String name : list(file)) {
            deleteAll(new File(file, name));
        }
        file.delete();
    }
}
