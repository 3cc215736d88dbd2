/*
 * Per-fragment controller for editing a document. It reads the document id, the starting page and
 * the show-last-page flag from a PageListProto. It enables the fragment's options menu and owns a
 * DocumentCallback that fills in the document field when a load finishes. The preview child
 * fragment is found or created on demand, its position maps to a page id, and page selections are
 * sent as PageSelectionProto messages through the FlagManager.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import com.google.area120.paperwork.android.edit.EditDocumentFragment;

public final class EditDocumentPeer {

	public final DocumentPreviewFragment getPreviewFragment() {
		final FragmentManager manager = this.fragment.getChildFragmentManager();
		DocumentPreviewFragment documentPreviewFragment;
		// The tag lookup keeps a single preview child. When none exists, one is created and
		// commitNow adds it synchronously, so the next lookup finds it.
		if((documentPreviewFragment = (DocumentPreviewFragment)manager.findFragmentByTag("PREVIEW_FRAGMENT_TAG")) == null) {
			documentPreviewFragment = DocumentPreviewPeer.newInstance(this.accountStore, this.fragment.getResources().getDimensionPixelSize(2131165405));
			final FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(2131428090, documentPreviewFragment, "PREVIEW_FRAGMENT_TAG");
			transaction.commitNow();
		}
		return documentPreviewFragment;
	}
	
	public final String getCurrentPage() {
		final Document document = this.document;
		// Needs the document to be loaded. The preview position indexes documentIds directly, so
		// it must be within that list.
		NullChecks.checkNotNull(document);
		final int position = this.getPreviewFragment().getValue().getCurrentPosition();
		return (String) document.documentIds.get(position);
	}
	
	public EditDocumentPeer(final AccountProcessor accountStore, final FlagManager flagManager, final AnalyticsLogger appContext, final PageListProto pageListProto, final EditDocumentFragment fragment, final LocalDocumentStore documentService, final FileStore2 fileStore, final AppHelper clickHandler, final byte[] bytes, final byte[] bytes2, final byte[] bytes3) {
		this.documentCallback = new DocumentCallback(this);
		this.accountStore = accountStore;
		this.flagManager = flagManager;
		this.appContext = appContext;
		this.documentId = pageListProto.name;
		this.fragment = fragment;
		this.initialPage = pageListProto.number;
		this.showLastPage = pageListProto.enabled;
		this.documentService = documentService;
		this.fileStore = fileStore;
		this.clickHandler = clickHandler;
		// The menu is enabled here; DocumentCallback invalidates it once the document arrives.
		fragment.setHasOptionsMenu(true);
	}
	
	public static final Logger5 LOGGER;
	
	static {
		LOGGER = Logger5.forClassName("com/google/area120/paperwork/android/edit/EditDocumentFragmentPeer");
	}
	
	public final void publishPageSelection(final String pageTitle, final int i) {
		final ProtoBuilder builder = PageSelectionProto.DEFAULT_INSTANCE.newBuilder();
		final String documentId = this.documentId;
		if(builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		final PageSelectionProto pageSelectionProto = (PageSelectionProto)builder.instance;
		documentId.getClass();
		pageSelectionProto.bitField0 |= 0x1;
		pageSelectionProto.documentId = documentId;
		pageTitle.getClass();
		pageSelectionProto.bitField0 |= 0x2;
		pageSelectionProto.pageTitle = pageTitle;
		// The page number is taken as 1-based and stored 0-based: i = 1 gives pageIndex 0.
		pageSelectionProto.pageIndex = i - 1;
		pageSelectionProto.bitField0 |= 0x4;
		final BundleHolder event = BundleHolder.forProto(builder.build());
		// The built message is wrapped in a BundleHolder and submitted through the FlagManager
		// bound to this fragment.
		this.flagManager.bindFragment(this.fragment).submit(2131427408, event.value());
	}
	
	public final AccountProcessor accountStore;
	public final FlagManager flagManager;
	public final AnalyticsLogger appContext;
	public final String documentId;
	public final EditDocumentFragment fragment;
	public final int initialPage;
	public final boolean showLastPage;
	public final LocalDocumentStore documentService;
	public final FileStore2 fileStore;
	public final AppHelper clickHandler;
	/**
	 * Null until DocumentCallback.onSuccess sets it; getCurrentPage requires it to be set.
	 */
	public Document document;
	public final FutureCallback2 documentCallback;
}
