/*
 * Handles the result of loading a document for an EditDocumentPeer. On success it stores the
 * document on the peer. If the fragment has a root view, it also clears the title, refreshes the
 * options menu and shows one JpegPreview per page id. Failures are logged at severe level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class DocumentCallback implements FutureCallback2<Document> {
	@Override
	public final void onSuccess(final Object o) {
		final Document document = (Document) o;
		final EditDocumentPeer peer = this.peer;
		peer.document = document;
		if(peer.fragment.rootView != null && peer.document != null) {
			EventBus.dispatch(EventFactory.withTitle(""), peer.fragment);
			peer.fragment.requireActivity().invalidateOptionsMenu();
			DocumentPreviewPeer previewPeer = peer.getPreviewFragment().getValue();
			final Document document2 = peer.document;
			final List previews = new ArrayList<>(document2.documentIds.size());
			for(int i = 0; i < document2.documentIds.size(); ++i) {
				final String value = (String) document2.documentIds.get(i);
				// Forces a NullPointerException if a page id is null.
				value.getClass();
				final Map metadata = document2.metadata;
				// Every page id needs a metadata entry. A missing one throws
				// IllegalArgumentException before any preview is shown.
				if(!metadata.containsKey(value)) {
					throw new IllegalArgumentException();
				}
				final ScanPageProto scanPageProto = (ScanPageProto)metadata.get(value);
				previews.add(new JpegPreview(scanPageProto.fileName, i));
			}
			// With three pages and showLastPage set, the start index is 2; otherwise it is
			// initialPage.
			previewPeer.showPages(previews, peer.showLastPage ? (peer.document.documentIds.size() - 1) : peer.initialPage, true, true);
		}
	}
	
	@Override
	public final void onFailure(final Throwable t) {
		LogHelper.logError(EditDocumentPeer.LOGGER.atSevere(), "Error getting document", "", "onError", 'T', "EditDocumentFragmentPeer.java", t);
	}
	
	@Override
	public final void onFinished() {
	}
	
	public DocumentCallback(final EditDocumentPeer peer) {
		this.peer = peer;
	}
	
	final EditDocumentPeer peer;
}
