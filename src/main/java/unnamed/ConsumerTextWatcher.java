/*
 * Adapts a Consumer to Android's TextWatcher: only onTextChanged forwards anything, passing the
 * current text to the consumer, while the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.function.Consumer;

public final class ConsumerTextWatcher implements TextWatcher {
    private final Consumer listener;

    public ConsumerTextWatcher(Consumer consumer) {
        this.listener = consumer;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The change offset and counts are dropped; the listener receives the whole text on every
        // edit.
        this.listener.accept(charSequence);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
