package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.util.concurrent.AsyncCallable;

/**
 * What the share screens work with: the context (cache directories, strings), the saved documents
 * (fileStore), the writer that packs several documents into one archive, the image loader of the
 * shared image's preview, and the list of documents that can be picked for sharing.
 */
public final class ShareService {
    public final Context context;
    public final DocumentRepository2 fileStore;
    public final Object archiveWriter;

    public ShareService(Context context, DocumentRepository2 fileStore, Object archiveWriter) {
        this.context = context;
        this.fileStore = fileStore;
        this.archiveWriter = archiveWriter;
    }

    public final RequestManager imageLoader() {
        return Glide.with(context);
    }

    /** The stacks the documents are filed in, loaded again whenever the documents change. */
    public final DataSource shareSource() {
        return new DataSource((AsyncCallable) fileStore::closeDocuments, "GET_SAVED_DOCUMENTS");
    }
}
