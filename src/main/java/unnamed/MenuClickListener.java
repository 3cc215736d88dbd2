/*
 * A single click handler shared by several screens. kind picks the action and also fixes which
 * peer type target must be, because each branch casts target to that type. The actions cover
 * navigation, page and document delete dialogs, deleting selected items, sharing, PDF export,
 * rename and editing. Every branch reports the click as handled.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.DialogFragment;

import com.google.area120.paperwork.android.R;

import android.view.MenuItem;

import com.google.common.collect.ImmutableList;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Kinds 0 and 1 expect an OverviewFragmentPeer, 2 an EditDocumentPeer, 3 a DialogHolder, 4 a
     * GetContentPeer, 5 a GetContentStackFragmentPeer, 6 a HomeSearchPeer, and 7 and above a
     * DetailFragmentPeer. The constructors do not check this pairing, so a mismatch throws
     * ClassCastException at click time.
     */
    private final int kind;
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                OverviewFragmentPeer peer = (OverviewFragmentPeer) this.target;
                peer.host.bindFragment(peer.fragment).show(R.id.CAMERA_FRAGMENT);
                return true;
            case 1:
                OverviewFragmentPeer peer2 = (OverviewFragmentPeer) this.target;
                // getCurrentCapture requires the peer's document to be loaded.
                peer2.repository.removePage(peer2.getCurrentCapture());
                return true;
            case 2:
                EditDocumentPeer peer3 = (EditDocumentPeer) this.target;
                AccountProcessor account = peer3.accountStore;
                String page = peer3.getCurrentPage();
                DialogFragment dialog = new DeletePageDialogFragment();
                ComponentManager.inject(dialog);
                ComponentManager.attachAccount(dialog, account);
                // The page id is placed in the dialog's arguments before show is called.
                PageArguments.put(dialog, page);
                dialog.show(peer3.fragment.getChildFragmentManager(), "DELETE_PAGE_DIALOG");
                return true;
            case 3:
                ((DialogHolder) this.target).setContentLoading(true);
                return true;
            case 4:
                // With nothing selected the activity simply closes. Otherwise an immutable copy of
                // the selected ids goes to deleteDocuments, so later changes to the selection do
                // not change the request, and viewHolder receives the result.
                if (!((GetContentPeer) this.target).selectedIds.isEmpty()) {
                    GetContentPeer contentPeer = (GetContentPeer) this.target;
                    contentPeer.futuresMixin.addCallback(
                            FutureSources.of(contentPeer.fileStore.deleteDocuments(ImmutableList.copyOf(contentPeer.selectedIds))),
                            ((GetContentPeer) this.target).viewHolder);
                    ((GetContentPeer) this.target).presenter.logEvent(AnalyticsEvent.GET_CONTENT_DONE);
                } else {
                    ((GetContentPeer) this.target).activity.finish();
                }
                return true;
            case 5:
                // Same flow as kind 4 for the stack screen, with pickCallback receiving the
                // result.
                if (!((GetContentStackFragmentPeer) this.target).selectedIds.isEmpty()) {
                    GetContentStackFragmentPeer stackPeer = (GetContentStackFragmentPeer) this.target;
                    stackPeer.futuresMixin.addCallback(
                            FutureSources.of(stackPeer.deleteDocumentsPeer.deleteDocuments(ImmutableList.copyOf(stackPeer.selectedIds))),
                            ((GetContentStackFragmentPeer) this.target).pickCallback);
                    ((GetContentStackFragmentPeer) this.target).analyticsLogger.logEvent(AnalyticsEvent.GET_CONTENT_DONE);
                } else {
                    ((GetContentStackFragmentPeer) this.target).activity.finish();
                }
                return true;
            case 6:
                HomeSearchPeer peer4 = (HomeSearchPeer) this.target;
                peer4.flagManager.bindFragment(peer4.fragment).show(R.id.SETTINGS_FRAGMENT_ID);
                return true;
            case 7:
                DetailFragmentPeer peer5 = (DetailFragmentPeer) this.target;
                // Does nothing until the detail has loaded.
                if (peer5.detail != null) {
                    peer5.preferences.logEvent(AnalyticsEvent.SHARE_BUTTON);
                    ShareDocumentsFragment documentsFragment =
                            ShareDocumentsFragments.newInstance(peer5.account);
                    FragmentTransaction shareFragmentTransaction =
                            peer5.fragment.getChildFragmentManager().beginTransaction();
                    shareFragmentTransaction.add(documentsFragment, "SHARE_FRAGMENT");
                    // commitNow attaches the share fragment synchronously, so shareFiles can run
                    // on it right away.
                    shareFragmentTransaction.commitNow();
                    documentsFragment.getValue().shareFiles(ListFactory.of(peer5.documentId));
                }
                return true;
            case 8:
                DetailFragmentPeer peer6 = (DetailFragmentPeer) this.target;
                Document document2 = peer6.detail;
                if (document2 != null) {
                    // The suggested file name is the document key followed by .pdf; for example,
                    // key 42 gives 42.pdf.
                    peer6.pickerLauncher.launch(String.valueOf(document2.documentKey).concat(".pdf"));
                }
                return true;
            case 9:
                DetailFragmentPeer peer7 = (DetailFragmentPeer) this.target;
                AccountProcessor account2 = peer7.account;
                ProtoBuilder newBuilder = DeleteDocumentsArgs.DEFAULT_INSTANCE.newBuilder();
                String str = peer7.documentId;
                // A builder that has already been built is copied first, so the message it built
                // stays unchanged.
                if (newBuilder.isBuilt) {
                    newBuilder.copyOnWrite();
                    newBuilder.isBuilt = false;
                }
                DeleteDocumentsArgs args = (DeleteDocumentsArgs) newBuilder.instance;
                // A null document id throws before anything is added to items.
                if (str == null) {
                    throw new NullPointerException();
                }
                args.ensureItemsMutable();
                args.items.add(str);
                DeleteDialogFragments.newDeleteDialog(account2, (DeleteDocumentsArgs) newBuilder.build())
                        .show(peer7.fragment.getChildFragmentManager(), "DELETE_DIALOG_TAG");
                return true;
            case 10:
                ((DetailFragmentPeer) this.target).showRenameDialog();
                return true;
            // Any kind value outside 0 to 10 lands here and opens the edit screen for the
            // document.
            default:
                DetailFragmentPeer peer8 = (DetailFragmentPeer) this.target;
                peer8.actions.bindFragment(peer8.fragment).navigate(R.id.editDocumentFragment,
                        BundleHolder.forDocument(peer8.documentId).toBundle());
                return true;
        }
    }

    /**
     * Each overload stores kind and target without validating them.
     */
    public MenuClickListener(OverviewFragmentPeer overviewFragmentPeer, int i) {
        this.kind = i;
        this.target = overviewFragmentPeer;
    }

    public MenuClickListener(EditDocumentPeer editDocumentPeer, int i) {
        this.kind = i;
        this.target = editDocumentPeer;
    }

    public MenuClickListener(DialogHolder dialogHolder, int i) {
        this.kind = i;
        this.target = dialogHolder;
    }

    public MenuClickListener(GetContentPeer getContentPeer, int i) {
        this.kind = i;
        this.target = getContentPeer;
    }

    public MenuClickListener(GetContentStackFragmentPeer getContentStackFragmentPeer, int i) {
        this.kind = i;
        this.target = getContentStackFragmentPeer;
    }

    public MenuClickListener(HomeSearchPeer homeSearchPeer, int i) {
        this.kind = i;
        this.target = homeSearchPeer;
    }

    public MenuClickListener(DetailFragmentPeer detailFragmentPeer, int i) {
        this.kind = i;
        this.target = detailFragmentPeer;
    }
}
