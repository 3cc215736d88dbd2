/*
 * An EditText that, while pendingImeRestart is set, posts imeRestartTask to its message queue each
 * time the input method opens a new connection.
 */
package com.google.bionics.scanner.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import unnamed.PostRunnable;

public class ImeAwareEditText extends EditText {
    /**
     * Nothing in this class sets this flag; while it is false, new connections schedule nothing.
     */
    public boolean pendingImeRestart;
    public final Runnable imeRestartTask = new PostRunnable(this, 12);

    public ImeAwareEditText(Context context) {
        super(context, null);
    }

    public ImeAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeAwareEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImeAwareEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override // android.widget.TextView
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Removing any queued copy before posting leaves at most one imeRestartTask pending across
        // repeated connections, and the connection itself is returned unchanged.
        if (this.pendingImeRestart) {
            removeCallbacks(this.imeRestartTask);
            post(this.imeRestartTask);
        }
        return ic;
    }
}
