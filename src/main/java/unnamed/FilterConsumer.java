/*
 * Text-change consumer for the key/value editor. On each new text it refreshes the suggestions and
 * turns date mode on whenever the text mentions "date", ignoring case.
 */
package unnamed;

import android.widget.EditText;

import java.util.Locale;
import java.util.function.Consumer;

public final class FilterConsumer implements Consumer
{
    public final KeyValueEditPeer presenter;
    public final EditText firstField;
    public final EditText secondField;

    @Override
    public final void accept(final Object o) {
        final KeyValueEditPeer presenter = this.presenter;
        final EditText firstField = this.firstField;
        final EditText secondField = this.secondField;
        final CharSequence text = (CharSequence)o;
        presenter.showSuggestions(firstField, secondField);
        // Lowercasing with Locale.US keeps the match independent of the device locale. For
        // example, "Due DATE" becomes "due date", which contains "date", so date mode is turned
        // on.
        presenter.setDateMode(text.toString().toLowerCase(Locale.US).contains("date"));
    }

    public FilterConsumer(final KeyValueEditPeer presenter, final EditText firstField, final EditText secondField) {
        this.presenter = presenter;
        this.firstField = firstField;
        this.secondField = secondField;
    }
}
