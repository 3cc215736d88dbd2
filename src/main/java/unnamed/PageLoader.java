/*
 * Turns one upload status entry into a TagSyncResult that can later run the page upload. It reads
 * the page id from the entry's key triple, requires that page in the document's metadata, and
 * looks up which image type was requested for that key. It then picks the image source: the full
 * image is read from the page image manager, and any other type comes from the file named in the
 * page metadata.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Map;
import java.util.function.Function;

public final class PageLoader implements Function {
    public final PageUploadManager uploadManager;
    public final Document document;
    public final Map imageTypesByPage;

    @Override
    public final Object apply(Object obj) {
        PageUploadManager pageUploadManager = this.uploadManager;
        Document document = this.document;
        Map imageTypes = this.imageTypesByPage;
        NestedMessage nestedMessage = (NestedMessage) obj;
        String author = document.author;
        TripleStringMessage child = nestedMessage.child;
        String pageId = (child == null ? TripleStringMessage.DEFAULT_INSTANCE : child).second;
        TripleStringMessage keyChild = nestedMessage.child;
        String pageKey = (keyChild == null ? TripleStringMessage.DEFAULT_INSTANCE : keyChild).second;
        pageKey.getClass();
        Map pageMetadata = document.metadata;
        if (!pageMetadata.containsKey(pageKey)) {
            // A page key with no metadata entry makes the whole mapping throw
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
        ScanPageProto metadata = (ScanPageProto) pageMetadata.get(pageKey);
        TripleStringMessage typeChild = nestedMessage.child;
        ImageType imageType = (ImageType) imageTypes.get(typeChild == null ? TripleStringMessage.DEFAULT_INSTANCE : typeChild);
        // The type map must contain this exact key triple; a key with no entry throws
        // NullPointerException here.
        Preconditions.checkNotNull(imageType);
        ListenableFuture imageFile = imageType == ImageType.FULL ? pageUploadManager.uploadClient.readPageImage(pageId) : Futures.immediateFuture(new File(metadata.fileName));
        return new TagSyncResult(pageUploadManager, author, pageId, imageFile, imageType, metadata);
    }

    public PageLoader(PageUploadManager uploadManager, Document document, Map imageTypesByPage) {
        this.uploadManager = uploadManager;
        this.document = document;
        this.imageTypesByPage = imageTypesByPage;
    }
}
