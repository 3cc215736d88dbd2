package unnamed;

/**
 * Posted from a document's page previews to ask for an edit of the document being shown (the
 * add-page tile of the preview strip); EditDocumentFragment hands it to PeerAction 5. Carries no
 * data, so instances compare by identity.
 */
public final class DocumentEditEvent implements Event {
}
