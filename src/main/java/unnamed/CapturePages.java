/*
 * Declares draft-page operations for capture: look up by string, get the session as a future, add
 * with optional entry point or URLs, remove and update.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CapturePages extends PageItem {
    DraftPage findPage(String str);

    ListenableFuture getSession();

    void addPage(DraftPage page);

    void addPageWithSource(DraftPage page, EntryPoint entryPoint);

    void addPageWithUrls(DraftPage page, String url, String secondUrl, EntryPoint entryPoint);

    void removePage(DraftPage page);

    void updatePage(DraftPage page);
}
