package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Operations on the pages collected during capture. A page is looked up by a string key.
 */
public interface CapturePages extends fiu {
    BitmapParcelOwner findPage(String str);

    ListenableFuture getSession();

    void addPage(BitmapParcelOwner page);

    void addPageWithSource(BitmapParcelOwner page, EntryPoint entryPoint);

    void addPageWithUrls(BitmapParcelOwner page, String url, String secondUrl, EntryPoint entryPoint);

    void removePage(BitmapParcelOwner page);

    void updatePage(BitmapParcelOwner page);
}
