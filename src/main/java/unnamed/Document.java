/*
 * Holds a scanned document as a message: a key and names, two string-keyed maps, several lists,
 * crop settings, a watermark and a flags field. Each ensure method and the two map getters assign
 * a replacement when the current value fails its check. CropPageFunction and
 * UpdateDocumentInfoFunction edit instances through a ProtoBuilder rather than directly.
 */
package unnamed;

public final class Document extends GeneratedMessageLite<Document, ProtoBuilder> implements MessageLiteOrBuilder
{
    private static volatile ParserType parser;
    public static final Document defaultInstance = new Document();
    /**
     * Bits written by the functions in this package: 1 with documentKey, 8 with cropSettings, 0x40
     * cleared with watermark, 0x400 with pageCount, 0x800 with status and 0x2000 with displayName.
     */
    public int flags;
    public EmptyMessage2 fileType;
    public BodyMessage timestamps;
    public String documentKey = "";
    public MapField metadata = MapField.a;
    public ProtobufList labels;
    public ProtobufList documentIds;
    public TypedValueProto watermark;
    public MapField extras = MapField.a;
    public ProtobufList pages;
    public CropSettings cropSettings;
    public String displayName;
    public boolean rotated;
    public String author = "";
    public String subject = "";
    public ProtobufList annotations;
    public ProtobufList attachments;
    public boolean locked;
    public String mimeType;
    public String fileName;
    public ProtobufList sourceFiles;
    public int version;
    public int status;
    public int pageCount;

    static
    {
        GeneratedMessageLite.I(Document.class, defaultInstance);
    }

    private Document()
    {
        // One list object is assigned to all six list fields, so these fields stay the same object
        // until an ensure method assigns one of them a new list.
        ProtobufList empty = ProtobufArrayList.b;
        this.labels = empty;
        this.documentIds = empty;
        this.pages = empty;
        this.annotations = empty;
        this.attachments = empty;
        this.mimeType = "";
        this.fileName = "";
        this.sourceFiles = empty;
        this.displayName = "";
    }

    @Override
    protected final Object a(int method, Object arg)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", PageInfoProto.class, "", "", PageEntry.class, "", PageEntry.class, "", "", PageFieldSchema.fieldSpecs, "", "", "", PageEntry.class, "", "", "", "", "", "", NumberValidator.VALIDATOR_3, "", "", NamedEntryListProto.class, "", "", ThumbnailFieldSchema.fieldSpecs, "", EntryPoint.getEnumVerifier()};
                return GeneratedMessageLite.H(defaultInstance, "", objects);
            case 3:
                return new Document();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parser = Document.parser;
                if (parser == null)
                {
                    synchronized (Document.class)
                    {
                        parser = Document.parser;
                        if (parser == null)
                        {
                            parser = new LazyParser(defaultInstance);
                            Document.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    /**
     * Each ensure method may leave its field pointing to a new list, so callers must read the
     * field again after the call rather than reuse an earlier reference.
     */
    public final void ensureLabelsIsMutable()
    {
        ProtobufList labels = this.labels;
        if (!labels.c())
        {
            this.labels = GeneratedMessageLite.E(labels);
        }
    }

    public final void ensureDocumentIdsIsMutable()
    {
        ProtobufList documentIds = this.documentIds;
        if (!documentIds.c())
        {
            this.documentIds = GeneratedMessageLite.E(documentIds);
        }
    }

    public final void ensurePagesIsMutable()
    {
        ProtobufList pages = this.pages;
        if (!pages.c())
        {
            this.pages = GeneratedMessageLite.E(pages);
        }
    }

    public final void ensureAnnotationsIsMutable()
    {
        ProtobufList annotations = this.annotations;
        if (!annotations.c())
        {
            this.annotations = GeneratedMessageLite.E(annotations);
        }
    }

    public final void ensureAttachmentsIsMutable()
    {
        ProtobufList attachments = this.attachments;
        if (!attachments.c())
        {
            this.attachments = GeneratedMessageLite.E(attachments);
        }
    }

    public final void ensureSourceFilesIsMutable()
    {
        ProtobufList sourceFiles = this.sourceFiles;
        if (!sourceFiles.c())
        {
            this.sourceFiles = GeneratedMessageLite.E(sourceFiles);
        }
    }

    /**
     * When the map is not mutable, it is replaced by its mutable copy. The field, not the local,
     * is returned so that the caller edits the map that is actually stored.
     */
    public final MapField getMetadata()
    {
        MapField metadata = this.metadata;
        if (!metadata.isMutable)
        {
            this.metadata = metadata.mutableCopy();
        }
        return this.metadata;
    }

    /**
     * Unlike getMetadata, this reads the map without copying it; a null key throws
     * NullPointerException from getClass().
     */
    public final boolean hasMetadata(String key)
    {
        key.getClass();
        return metadata.containsKey(key);
    }

    /**
     * Applies the same replace-when-not-mutable rule as getMetadata, but to extras.
     */
    public final MapField getExtras()
    {
        MapField extras = this.extras;
        if (!extras.isMutable)
        {
            this.extras = extras.mutableCopy();
        }
        return this.extras;
    }
}
