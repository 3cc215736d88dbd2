package unnamed;

import com.google.common.base.Preconditions;

/**
 * Builder of a protobuf-lite message, copy on write. The builder writes straight into instance.
 * build() hands instance out and sets isBuilt; before the next write the caller copies it
 * (if (isBuilt) { copyOnWrite(); isBuilt = false; }), so a message once built never changes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ProtoBuilder<MessageType extends GeneratedMessageLite, BuilderType extends ProtoBuilder> {
    protected final MessageType defaultInstance;
    /** The message being built. */
    public MessageType instance;

    /** Whether the message being built has the extension set (false for a message that takes none). */
    public boolean hasExtension(GeneratedExtension extension) {
        return instance instanceof ExtendableMessage && ((ExtendableMessage) instance).hasExtension(extension);
    }
    /** Whether instance has been handed out by build() and must be copied before writing. */
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    public ProtoBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    /** Replaces instance with a writable copy of it. */
    @SuppressWarnings("unchecked")
    public final void copyOnWriteInternal() {
        MessageType copy = (MessageType) defaultInstance.newMutableInstance();
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(copy);
        schema.mergeFrom(copy, instance);
        instance = copy;
        isBuilt = false;
    }

    public final void copyOnWrite() {
        copyOnWriteInternal();
    }

    public final void q() {
        copyOnWriteInternal();
    }

    /** The message built so far; later writes go to a copy. */
    public MessageType buildPartial() {
        if (isBuilt) {
            return instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(instance).makeImmutable(instance);
        isBuilt = true;
        return instance;
    }

    public final MessageType build() {
        return buildPartial();
    }

    public final MessageType n() {
        return buildPartial();
    }

    /**
     * Merges other into the message: set scalar fields replace, message fields merge, repeated
     * fields and maps are appended to.
     */
    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(MessageType other) {
        if (isBuilt) {
            copyOnWriteInternal();
        }
        SchemaRegistry.INSTANCE.schemaFor(instance).mergeFrom(instance, other);
        return (BuilderType) this;
    }

    public final BuilderType t(MessageType other) {
        return mergeFrom(other);
    }

    /**
     * Merges the message bytes holds into this builder (a proto flag's configured value); bytes
     * that do not parse fail with IllegalArgumentException.
     */
    public final BuilderType setValue(ByteBlob bytes) {
        try {
            return mergeFrom(bytes.toByteArray());
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException("Invalid proto flag value", e);
        }
    }

    /** Parses data and merges it in. */
    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(byte[] data) throws InvalidProtoException {
        return mergeFrom((MessageType) SchemaRegistry.INSTANCE.schemaFor(defaultInstance).parse(data));
    }

    /** Back to an empty message. */
    @SuppressWarnings("unchecked")
    public final BuilderType clear() {
        instance = (MessageType) defaultInstance.newMutableInstance();
        isBuilt = false;
        return (BuilderType) this;
    }

    public final MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** A new builder holding a copy of the message built so far. */
    @SuppressWarnings("unchecked")
    @Override
    public BuilderType clone() {
        ProtoBuilder builder = defaultInstance.newBuilder();
        builder.mergeFrom(buildPartial());
        return (BuilderType) builder;
    }

    // Typed accessors of particular messages, under the names their callers use. Each casts
    // instance to its message; writes copy a built message first, as every write must.

    /** The message to write to, copied first when build() has handed it out. */
    private GeneratedMessageLite writable() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        return instance;
    }

    /** list itself when it may be written to, else a writable copy to store in its place. */
    private static ProtobufList writableList(ProtobufList list) {
        return list.isModifiable() ? list : GeneratedMessageLite.mutableCopy(list);
    }

    /**
     * Appends values (an Iterable; callers often pass a raw stream collect()) to a list field:
     * the list as it then stands.
     */
    @SuppressWarnings("unchecked")
    private static ProtobufList appendAll(ProtobufList list, Object values) {
        ProtobufList target = writableList(list);
        for (Object value : (Iterable) values) {
            target.add(Preconditions.checkNotNull(value));
        }
        return target;
    }

    // NamedEntryListProto

    public final BuilderType addAllItems(Object values) {
        NamedEntryListProto message = (NamedEntryListProto) writable();
        message.items = appendAll(message.items, values);
        return (BuilderType) this;
    }

    // CategoryListProto

    public final BuilderType addAllCategories(Object values) {
        CategoryListProto message = (CategoryListProto) writable();
        message.categories = appendAll(message.categories, values);
        return (BuilderType) this;
    }

    // PageIndexList

    public final BuilderType addAllEntries(Object values) {
        PageIndexList message = (PageIndexList) writable();
        message.entries = appendAll(message.entries, values);
        return (BuilderType) this;
    }

    // Document

    public final BuilderType addAttachment(Object value) {
        Document message = (Document) writable();
        message.attachments = appendAll(message.attachments, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    public final BuilderType addAllAttachments(Object values) {
        Document message = (Document) writable();
        message.attachments = appendAll(message.attachments, values);
        return (BuilderType) this;
    }

    public final BuilderType addPage(Object value) {
        Document message = (Document) writable();
        message.pages = appendAll(message.pages, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    public final BuilderType addAllPages(Object values) {
        Document message = (Document) writable();
        message.pages = appendAll(message.pages, values);
        return (BuilderType) this;
    }

    public final BuilderType addAllLabels(Object values) {
        Document message = (Document) writable();
        message.labels = appendAll(message.labels, values);
        return (BuilderType) this;
    }

    public final BuilderType addAllAnnotations(Object values) {
        Document message = (Document) writable();
        message.annotations = appendAll(message.annotations, values);
        return (BuilderType) this;
    }

    /** Appends name entries (NamedEntryListProto) to a Document's sourceFiles. */
    public final BuilderType addAllSourceFiles(Object values) {
        Document message = (Document) writable();
        message.sourceFiles = appendAll(message.sourceFiles, values);
        return (BuilderType) this;
    }

    /** Appends one name entry (NamedEntryListProto) to a Document's sourceFiles. */
    public final BuilderType addNameEntry(Object value) {
        Document message = (Document) writable();
        message.sourceFiles = appendAll(message.sourceFiles, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    /** Appends a page id to a Document's documentIds (the page ids in order). */
    public final BuilderType addDocumentId(String value) {
        Document message = (Document) writable();
        message.documentIds = appendAll(message.documentIds, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    /** Puts every entry of values into a Document's extras. */
    public final BuilderType putAllExtras(java.util.Map values) {
        Document message = (Document) writable();
        message.extras = writableMap(message.extras);
        for (Object o : values.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            message.extras.put(Preconditions.checkNotNull(entry.getKey()), Preconditions.checkNotNull(entry.getValue()));
        }
        return (BuilderType) this;
    }

    /** Appends a stack tag (PageEntry) to a Document's pages (its stack tags). */
    public final BuilderType addStack(Object value) {
        Document message = (Document) writable();
        message.pages = appendAll(message.pages, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    /** Appends stack tags (PageEntry) to a Document's pages. */
    public final BuilderType addAllStacks(Object values) {
        return addAllPages(values);
    }

    /** Appends a page id to a Document's documentIds (addDocumentId). */
    public final BuilderType addPageId(String value) {
        return addDocumentId(value);
    }

    /** Puts a page (ScanPageProto) under its id in a Document's metadata (putMetadata). */
    public final BuilderType putPage(String pageId, ScanPageProto page) {
        return putMetadata(pageId, page);
    }

    /** The page (ScanPageProto) with this id in a Document's metadata (getMetadataOrThrow). */
    public final ScanPageProto getPage(String pageId) {
        return getMetadataOrThrow(pageId);
    }

    /** Appends name suggestions (NamedEntryListProto) to a Document's sourceFiles (addNameEntry). */
    public final BuilderType addNameSuggestion(NamedEntryListProto suggestion) {
        return addNameEntry(suggestion);
    }

    /** Puts a page's file id under its version (ImageType number) in a ScanPageProto's flags. */
    public final BuilderType putPageFile(int version, String fileId) {
        return putEntry(version, fileId);
    }

    // NamedEntryListProto: a name suggestion's data (ThreeStringProto)

    public final BuilderType addAllData(Object values) {
        return addAllItems(values);
    }

    // BusinessNameList

    public final BuilderType addAllNames(Object values) {
        BusinessNameList message = (BusinessNameList) writable();
        message.names = appendAll(message.names, values);
        return (BuilderType) this;
    }

    // CropSettings

    /** Appends page uploads (CropOperation: page id and uploaded versions) to a CropSettings' values. */
    public final BuilderType addAllPageUploads(Object values) {
        return addAllValues(values);
    }


    public final BuilderType addAllValues(Object values) {
        CropSettings message = (CropSettings) writable();
        message.values = appendAll(message.values, values);
        return (BuilderType) this;
    }

    // CropOperation

    /** Appends the numbers of image types (ImageType values), as CropOperation.converter reads them back. */
    public final BuilderType addAllEffects(Object values) {
        CropOperation message = (CropOperation) writable();
        message.ensureEffectsIsMutable();
        for (Object value : (Iterable) values) {
            message.effects.addInt(((ImageType) Preconditions.checkNotNull(value)).getNumber());
        }
        return (BuilderType) this;
    }

    /** map itself when it may be written to, else a writable copy to store in its place. */
    private static MapField writableMap(MapField map) {
        return map.isMutable() ? map : map.mutableCopy();
    }

    /** The page (ScanPageProto) under key in a Document's metadata; IllegalArgumentException when absent. */
    public final ScanPageProto getMetadataOrThrow(String key) {
        java.util.Map pages = ((Document) instance).metadata;
        if (!pages.containsKey(Preconditions.checkNotNull(key))) {
            throw new IllegalArgumentException();
        }
        return (ScanPageProto) pages.get(key);
    }

    /** Puts a page (ScanPageProto) under key in a Document's metadata. */
    public final BuilderType putMetadata(String key, Object page) {
        Document message = (Document) writable();
        message.metadata = writableMap(message.metadata);
        message.metadata.put(Preconditions.checkNotNull(key), Preconditions.checkNotNull(page));
        return (BuilderType) this;
    }

    /**
     * Puts value under key in the message's int-keyed map: a ScanPageProto's image ids (flags,
     * keyed by ImageType number) or a CacheConfig's statuses (items, keyed by index).
     */
    public final BuilderType putEntry(int key, Object value) {
        GeneratedMessageLite message = writable();
        Preconditions.checkNotNull(value);
        if (message instanceof ScanPageProto) {
            ((ScanPageProto) message).getMutableFlags().put(key, value);
        } else {
            CacheConfig config = (CacheConfig) message;
            config.getItems().put(key, value);
        }
        return (BuilderType) this;
    }

    /** Puts an image id under its ImageType number in a ScanPageProto's flags (putEntry). */
    public final BuilderType putFlags(int key, Object value) {
        return putEntry(key, value);
    }

    /** Removes key from a ScanPageProto's image ids. */
    public final BuilderType removeEntry(int key) {
        ((ScanPageProto) writable()).getMutableFlags().remove(key);
        return (BuilderType) this;
    }

    // CropOperation / CropSettings

    /** Appends an image kind to a CropOperation's effects. */
    public final BuilderType addImageType(ImageType type) {
        CropOperation message = (CropOperation) writable();
        message.ensureEffectsIsMutable();
        message.effects.addInt(type.getNumber());
        return (BuilderType) this;
    }

    /** Appends the operation an operation builder builds to a CropSettings' values. */
    public final BuilderType addCropOperation(ProtoBuilder operation) {
        CropSettings message = (CropSettings) writable();
        message.values = appendAll(message.values, java.util.Collections.singletonList(operation.build()));
        return (BuilderType) this;
    }

    // DocumentList

    public final BuilderType addAllDocuments(Object values) {
        DocumentList message = (DocumentList) writable();
        message.documents = appendAll(message.documents, values);
        return (BuilderType) this;
    }

    // FlagValue / FlagMapMessage

    public final BuilderType addValues(String value) {
        FlagValue message = (FlagValue) writable();
        message.values = appendAll(message.values, java.util.Collections.singletonList(value));
        return (BuilderType) this;
    }

    /** Puts a FlagValue under key in a FlagMapMessage's entries. */
    public final BuilderType putEntries(String key, Object value) {
        FlagMapMessage message = (FlagMapMessage) writable();
        message.entries = writableMap(message.entries);
        message.entries.put(Preconditions.checkNotNull(key), Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    // ProcessStats: int readings (no presence bit) and in-place rewrites of its entry lists.

    public final BuilderType setStat10005(int value) {
        ((ProcessStats) writable()).stat10005 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10006(int value) {
        ((ProcessStats) writable()).stat10006 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10007(int value) {
        ((ProcessStats) writable()).stat10007 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10008(int value) {
        ((ProcessStats) writable()).stat10008 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10009(int value) {
        ((ProcessStats) writable()).stat10009 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10010(int value) {
        ((ProcessStats) writable()).stat10010 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10012(int value) {
        ((ProcessStats) writable()).stat10012 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10014(int value) {
        ((ProcessStats) writable()).stat10014 = value;
        return (BuilderType) this;
    }

    public final BuilderType setStat10015(int value) {
        ((ProcessStats) writable()).stat10015 = value;
        return (BuilderType) this;
    }

    public final Object getWakelockA(int index) {
        return ((ProcessStats) instance).wakelockA.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setWakelockA(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.wakelockA = writableList(message.wakelockA);
        message.wakelockA.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getWakelockB(int index) {
        return ((ProcessStats) instance).wakelockB.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setWakelockB(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.wakelockB = writableList(message.wakelockB);
        message.wakelockB.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getWakelockC(int index) {
        return ((ProcessStats) instance).wakelockC.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setWakelockC(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.wakelockC = writableList(message.wakelockC);
        message.wakelockC.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getWakelockD(int index) {
        return ((ProcessStats) instance).wakelockD.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setWakelockD(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.wakelockD = writableList(message.wakelockD);
        message.wakelockD.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getSync(int index) {
        return ((ProcessStats) instance).sync.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setSync(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.sync = writableList(message.sync);
        message.sync.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getJob(int index) {
        return ((ProcessStats) instance).job.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setJob(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.job = writableList(message.job);
        message.job.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }

    public final Object getSensor(int index) {
        return ((ProcessStats) instance).sensor.get(index);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setSensor(int index, Object value) {
        ProcessStats message = (ProcessStats) writable();
        message.sensor = writableList(message.sensor);
        message.sensor.set(index, Preconditions.checkNotNull(value));
        return (BuilderType) this;
    }
}
