package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * Click listener of a row, by kind. Kind 5 copies a document's key-value (the value, under its
 * key as the clip label) to the clipboard and logs VALUE_COPIED.
 */
public final class ViewClickAction implements View.OnClickListener {
    private final Object item;
    private final View view;
    private final AnalyticsLogger logger;
    private final int kind;

    public ViewClickAction(PageInfoProto item, View view, AnalyticsLogger logger, int kind) {
        this.item = item;
        this.view = view;
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 5: {
                PageInfoProto keyValue = (PageInfoProto) item;
                ClipboardManager clipboard =
                        (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(keyValue.label, keyValue.path));
                }
                logger.logEvent(AnalyticsEvent.VALUE_COPIED);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
