package unnamed;

import com.google.common.collect.ImmutableList;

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
    public ImmutableList pages = ImmutableList.of();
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

    /** A builder holding this document's values; building it gives a new CaptureList. */
    public DocumentBuilder toBuilder() {
        return new DocumentBuilder(this);
    }
}
