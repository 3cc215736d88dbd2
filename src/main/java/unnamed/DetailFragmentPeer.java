/*
 * Holds the state and collaborators of the saved-document detail screen for one DetailFragment and
 * one document id. The constructor builds the label adapter, several future callbacks and an
 * activity-result launcher. Later, DetailCallback stores the loaded document in detail and
 * MetadataCallback stores settings, and the screen code reads both fields. The note and preview
 * child fragments are looked up by tag and created only when missing. The rename dialog opens only
 * after detail has been set.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import com.google.common.base.Function;

import android.view.ViewTreeObserver;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;

public final class DetailFragmentPeer {
   public static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer");
   public final AccountProcessor account;
   public final RecyclerAdapter adapter;
   public final FutureResultCallback backHandler;
   public final FutureResultCallback callback;
   public final FlagManager labels;
   public final FlagManager actions;
   public final LocalDocumentStore loader;
   public final FutureResultCallback observer;
   public final DeleteDocumentsPeer dialogs;
   public final ActivityResultLauncher pickerLauncher;
   public final Function mapper;
   public final AppHelper accessibility;

   public final AnalyticsLogger preferences;
   /**
    * Stays null until DetailCallback delivers a document; showRenameDialog checks it before use.
    */
   public Document detail;
   public final FuturesMixin presenter;
   public final String documentId;
   public final FileStore2 sheet;
   public final DetailFragment fragment;
   /**
    * Set by DetailCallback when it registers the tooltip layout listener on the root view.
    */
   public ViewTreeObserver.OnGlobalLayoutListener tooltipListener;
   /**
    * Written by MetadataCallback and null until metadata loads. DetailCallback treats null as a
    * reason to skip the tooltip.
    */
   public DriveSaveSettings settings;

   public DetailFragmentPeer(AccountProcessor account,
      FlagManager actions,
      AnalyticsLogger preferences,
      Function mapper,
      FlagManager flagManager,
      FileShareHelper fileShareHelper,
      String documentId,
      DetailFragment fragment,
      FuturesMixin presenter,
      DeleteDocumentsPeer dialogs,
      LocalDocumentStore loader,
      FileStore2 fileStore2,
      AppHelper accessibility,
      byte[] bytes,
      byte[] bytes1,
      byte[] bytes2) {
      this.callback = new DeleteCallback(this);
      this.account = account;
      this.actions = actions;
      this.preferences = preferences;
      this.mapper = mapper;
      this.labels = flagManager;
      this.documentId = documentId;
      this.fragment = fragment;
      this.presenter = presenter;
      this.dialogs = dialogs;
      this.loader = loader;
      this.sheet = fileStore2;
      this.accessibility = accessibility;
      // Opts the fragment into contributing to the options menu.
      fragment.setHasOptionsMenu(true);
      // The adapter has a single binder, KeyValueViewBinder, for the label list that
      // DetailCallback submits.
      AdapterBuilder adapterBuilder = RecyclerAdapter.builder();
      adapterBuilder.add(new KeyValueViewBinder(accessibility, preferences));
      this.adapter = adapterBuilder.build();
      this.observer = new CopyFileCallback(this, fragment);
      // Registered during construction because AndroidX requires registerForActivityResult to be
      // called before the fragment is created. Results go to a UriResultCallback that holds the
      // presenter and the loader.
      this.pickerLauncher = fragment.registerForActivityResult(
         new PdfIntentFactory(), new UriResultCallback(this, presenter, loader, 0)
      );
      this.backHandler = new OpenPdfCallback(fragment, fileShareHelper);
   }

   /**
    * Returns the note child fragment found by tag. If none exists, builds one with this account
    * and document id, adds it to the container view and commits with commitNow, so the fragment is
    * attached before return and later calls find the same instance.
    */
   public final RenameDocumentFragment getNoteFragment() {
      FragmentManager manager = this.fragment.getChildFragmentManager();
      RenameDocumentFragment fragment = (RenameDocumentFragment)manager.findFragmentByTag("NOTE_FRAGMENT_TAG");
      if (fragment == null) {
         AccountProcessor account = this.account;
         String documentId = this.documentId;
         RenameDocumentFragment newFragment = new RenameDocumentFragment();
         ComponentManager.initializeArguments(newFragment);
         ComponentManager.setAccount(newFragment, account);
         FragmentArguments.setValue(newFragment, documentId);
         FragmentTransaction transaction = manager.beginTransaction();
         transaction.add(2131427955, newFragment, "NOTE_FRAGMENT_TAG");
         transaction.commitNow();
         return newFragment;
      } else {
         return fragment;
      }
   }

   public final DocumentPreviewFragment getPreviewFragment() {
      FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
      DocumentPreviewFragment fragment = (DocumentPreviewFragment)fragmentManager.findFragmentByTag("PREVIEW_FRAGMENT_TAG");
      if (fragment == null) {
         // The preview fragment's size comes from a dimension resource converted to pixels. It is
         // committed with commitNow, so callers can use it at once.
         fragment =
            DocumentPreviewPeer.newInstance(
               this.account, this.fragment.getResources().getDimensionPixelSize(2131165384));
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(2131428090, fragment, "PREVIEW_FRAGMENT_TAG");
         transaction.commitNow();
      }

      return fragment;
   }

   public final void showRenameDialog() {
      // Does nothing before a document is loaded. After that, shows a RenameFragment carrying the
      // account and the current document under the RENAME_DIALOG tag.
      if (this.detail != null) {
         AccountProcessor account = this.account;
         Document document = this.detail;
         DialogFragment renameDialog = new RenameFragment();
         ComponentManager.initializeArguments(renameDialog);
         ComponentManager.setAccount(renameDialog, account);
         FragmentArguments.setArguments(renameDialog, document);
         renameDialog.show(this.fragment.getChildFragmentManager(), "RENAME_DIALOG");
      }
   }
}
