package unnamed;

import android.content.Context;

/**
 * The capture module that merges captured pages into the document being captured; both of its
 * collaborators are built lazily, on first use.
 */
public final class CaptureModuleMerge {
    public final Object pagesSource;
    public final Object documentSource;
    public final Context context;

    public CaptureModuleMerge(Object pagesSource, Object documentSource, Context context) {
        this.pagesSource = pagesSource;
        this.documentSource = documentSource;
        this.context = context;
    }
}
