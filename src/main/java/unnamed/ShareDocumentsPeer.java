/*
 * Holds what the share fragment needs: the URI helper, the host fragment, a futures mixin and a
 * document peer, plus one ShareCallback bound to this peer. shareFiles starts the work for a list
 * of file ids and routes its result to that callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShareDocumentsPeer {
    public final void shareFiles(List<String> fileIds) {
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        // The document peer's future is wrapped and handed to the mixin with shareCallback;
        // ShareDocumentsFragment.onCreate registers the same callback with this mixin.
        this.futures.listen(FutureWrapper.wrap(this.fileDocuments.deleteDocuments(fileIds)), this.shareCallback);
    }

    public ShareDocumentsPeer(FileShareHelper fileShareHelper, ShareDocumentsFragment shareDocumentsFragment, FuturesMixin futuresMixin, DeleteDocumentsPeer deleteDocumentsPeer, byte[] unused) {
        Intrinsics.checkNotNullParameter(futuresMixin, "futuresMixin");
        this.uriHelper = fileShareHelper;
        this.fragment = shareDocumentsFragment;
        this.futures = futuresMixin;
        this.fileDocuments = deleteDocumentsPeer;
        // Built last so the callback sees a peer whose fields are already set.
        this.shareCallback = new ShareCallback(this);
    }

    public final FileShareHelper uriHelper;

    public final ShareDocumentsFragment fragment;

    public final FuturesMixin futures;

    private final DeleteDocumentsPeer fileDocuments;

    public final ShareCallback shareCallback;

    public static final Logger5 logger = Logger5.create();
}
