package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * Builds a CaptureList, the document being captured. Starts empty (new DocumentBuilder()) or from
 * a document's values (CaptureList.toBuilder()); build() gives a new CaptureList. The fields keep
 * the names the callers use:
 * <ul>
 *   <li>documentKey: the document's uuid (CaptureList docUuid, documentId and id);
 *   <li>subject: its name (name, and the title once it is set); fileName: the name suggestion
 *       used; displayName: the uuid of the naming annotation; author: the stack it was started
 *       from;
 *   <li>fileType: the naming status; setDocType: the naming strategy; entryPoint: where it was
 *       created;
 *   <li>pages, or pagesBuilder when pages are added one by one (it takes precedence);
 *   <li>setSourceFiles / setAttachments: tags and suggested tags; setAnnotations: key-values;
 *       setLabels: name suggestions; setMetadata: business names per entity id;
 *   <li>setNewDocument / setReprocess: whether the document still needs annotating.
 * </ul>
 * The list and map setters take any Iterable or Map (the callers' streams collect to Object).
 */
public final class DocumentBuilder {
    public String documentKey;
    public String subject;
    public String fileName;
    public String displayName;
    public String author;
    public int fileType;
    public EntryPoint entryPoint;
    public ImmutableList pages;
    public ImmutableList.Builder pagesBuilder;
    private String title = "";
    private ImmutableList tags = ImmutableList.of();
    private ImmutableList suggestedTags = ImmutableList.of();
    private ImmutableList keyValues = ImmutableList.of();
    private ImmutableList nameSuggestions = ImmutableList.of();
    private MapFactory businessNames = MapFactory.of();
    private boolean needsAnnotating;
    private int nameStrategy;

    public DocumentBuilder() {}

    /** A builder holding document's values. */
    public DocumentBuilder(CaptureList document) {
        this.documentKey = document.docUuid;
        this.pages = document.pages;
        this.subject = document.name;
        this.title = document.title;
        this.tags = document.tags;
        this.suggestedTags = document.suggestedTags;
        this.keyValues = document.keyValues;
        this.needsAnnotating = document.needsAnnotating;
        this.author = document.stackId;
        this.entryPoint = document.creationEntryPoint;
        this.nameStrategy = document.nameStrategy;
        this.fileType = document.nameStatus;
        this.displayName = document.nameAnnotateUuid;
        this.nameSuggestions = document.nameSuggestions;
        this.fileName = document.usedNameSuggestion;
        this.businessNames = document.businessNamesPerEntityId;
    }

    public DocumentBuilder setPages(Object pages) {
        this.pages = ImmutableList.copyOf((Iterable) pages);
        this.pagesBuilder = null;
        return this;
    }

    public DocumentBuilder setNewDocument(boolean newDocument) {
        this.needsAnnotating = newDocument;
        return this;
    }

    /** A replaced first page makes the document need annotating again. */
    public DocumentBuilder setReprocess(boolean reprocess) {
        this.needsAnnotating = reprocess;
        return this;
    }

    public DocumentBuilder setSourceFiles(Object tags) {
        this.tags = ImmutableList.copyOf((Iterable) tags);
        return this;
    }

    public DocumentBuilder setAttachments(Object suggestedTags) {
        this.suggestedTags = ImmutableList.copyOf((Iterable) suggestedTags);
        return this;
    }

    public DocumentBuilder setAnnotations(Object keyValues) {
        this.keyValues = ImmutableList.copyOf((Iterable) keyValues);
        return this;
    }

    public DocumentBuilder setLabels(Object nameSuggestions) {
        this.nameSuggestions = ImmutableList.copyOf((Iterable) nameSuggestions);
        return this;
    }

    public DocumentBuilder setMetadata(Object businessNames) {
        this.businessNames = MapFactory.copyOf((Map) businessNames);
        return this;
    }

    public DocumentBuilder setDocType(int nameStrategy) {
        this.nameStrategy = nameStrategy;
        return this;
    }

    /** A new CaptureList with the values set; the uuid and entry point are required. */
    public CaptureList build() {
        if (documentKey == null) {
            throw new IllegalStateException("Missing required property: docUuid");
        }
        if (entryPoint == null) {
            throw new IllegalStateException("Missing required property: creationEntryPoint");
        }
        CaptureList list = new CaptureList();
        list.docUuid = documentKey;
        list.documentId = documentKey;
        list.id = documentKey;
        list.pages = pagesBuilder != null ? pagesBuilder.build() : pages != null ? pages : ImmutableList.of();
        list.name = subject;
        list.title = subject != null && !subject.isEmpty() ? subject : title == null ? "" : title;
        list.tags = tags;
        list.suggestedTags = suggestedTags;
        list.keyValues = keyValues;
        list.needsAnnotating = needsAnnotating;
        list.stackId = author;
        list.creationEntryPoint = entryPoint;
        list.nameStrategy = nameStrategy;
        list.nameStatus = fileType;
        list.nameAnnotateUuid = displayName;
        list.nameSuggestions = nameSuggestions;
        list.usedNameSuggestion = fileName;
        list.businessNamesPerEntityId = businessNames;
        return list;
    }
}
