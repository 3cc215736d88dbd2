/*
 * Checked exception carrying the page id and image type of a page image, with no message text.
 */
package unnamed;

public final class PageImageException extends Exception {
    public final String pageId;
    public final ImageType imageType;

    public PageImageException(String pageId, ImageType imageType) {
        this.pageId = pageId;
        this.imageType = imageType;
    }
}
