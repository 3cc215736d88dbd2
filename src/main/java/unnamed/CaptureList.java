package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * The document being captured: its pages so far and the naming, filing and annotation state that
 * becomes a CompletedDocument when it is saved. Instances are filled by DocumentBuilder.build()
 * and not changed afterwards; toBuilder() starts a builder from a copy of these values.
 */
public final class CaptureList {
    /** The document's uuid; documentId and id are the same value. */
    public String docUuid;
    public String documentId;
    public String id;
    public ImmutableList<DraftPage> pages = ImmutableList.of();
    /** The display title; empty until the document has been named. */
    public String title = "";
    public String name;
    public ImmutableList tags = ImmutableList.of();
    public ImmutableList suggestedTags = ImmutableList.of();
    public ImmutableList keyValues = ImmutableList.of();
    public boolean needsAnnotating;
    public String stackId;
    public EntryPoint creationEntryPoint;
    public int nameStrategy;
    public int nameStatus;
    public String nameAnnotateUuid;
    public ImmutableList nameSuggestions = ImmutableList.of();
    public String usedNameSuggestion;
    public MapFactory businessNamesPerEntityId;

    public CaptureList() {}

    /**
     * A document with every value given (the title stays empty): uuid, pages, name, tags,
     * suggested tags, key-values, whether it needs annotating, stack, entry point, naming strategy
     * and status, the annotate uuid, name suggestions, the suggestion used and the business names.
     */
    public CaptureList(String docUuid, ImmutableList pages, String name, ImmutableList tags,
            ImmutableList suggestedTags, ImmutableList keyValues, boolean needsAnnotating,
            String stackId, EntryPoint creationEntryPoint, int nameStrategy, int nameStatus,
            String nameAnnotateUuid, ImmutableList nameSuggestions, String usedNameSuggestion,
            Map businessNamesPerEntityId) {
        this.docUuid = docUuid;
        this.documentId = docUuid;
        this.id = docUuid;
        this.pages = pages;
        this.name = name;
        this.tags = tags;
        this.suggestedTags = suggestedTags;
        this.keyValues = keyValues;
        this.needsAnnotating = needsAnnotating;
        this.stackId = stackId;
        this.creationEntryPoint = creationEntryPoint;
        this.nameStrategy = nameStrategy;
        this.nameStatus = nameStatus;
        this.nameAnnotateUuid = nameAnnotateUuid;
        this.nameSuggestions = nameSuggestions;
        this.usedNameSuggestion = usedNameSuggestion;
        this.businessNamesPerEntityId = MapFactory.copyOf(businessNamesPerEntityId);
    }

    /** A builder holding this document's values; building it gives a new CaptureList. */
    public DocumentBuilder toBuilder() {
        return new DocumentBuilder(this);
    }
}
