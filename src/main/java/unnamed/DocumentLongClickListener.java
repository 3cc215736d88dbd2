package unnamed;

import android.view.View;

/**
 * Requests selection of the document on long click.
 */
public final class DocumentLongClickListener implements View.OnLongClickListener {

    public final Document document;

    public final DocumentElement element;

    public DocumentLongClickListener(Document document, DocumentElement element) {
        this.document = document;
        this.element = element;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The event carries both the uuid and the list element it came from.
        EventBus.post(new SelectDocEvent(document.author, element), v);

        // mark the event as handled
        return true;
    }
}
