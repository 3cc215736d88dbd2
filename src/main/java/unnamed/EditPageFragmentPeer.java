/*
 * Drives page editing for an EditPageFragment: the constructor builds an EditPageRepository for
 * the selected page plus an edit callback, onEditModeSelected shows the child fragment for the
 * current mode and feeds it the page state, and applyEdits reads that child's result and hands it
 * to the repository. The crop and color adjust children share one layout container and are found
 * by tag, so entering one mode removes the other's fragment. Both methods read the shared
 * editState, which this class never assigns itself.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.area120.paperwork.android.edit.EditModeView;
import com.google.area120.paperwork.android.edit.EditPageFragment;
import com.google.area120.paperwork.android.edit.crop.QuadEditorView;

/**
 * Holds the edit logic of an {@link EditPageFragment}: switching between edit modes and applying
 * the edits of the current mode.
 *
 * <p>Edit modes: 2 is crop and rotate, 3 is color adjust (see {@link #fragmentTag}).
 */
public final class EditPageFragmentPeer {
  public static final Logger5 logger = Logger5.forClassName(
      "com/google/area120/paperwork/android/edit/EditPageFragmentPeer");

  /**
   * Passed to each child fragment this peer creates and to the edit callback.
   */
  private final AccountProcessor accountComponent;
  public final FlagManager peerComponent;
  private final AnalyticsLogger eventLogger;

  public final AppHelper clickHandlerFactory;
  /**
   * Current page state; onEditModeSelected does nothing while it is null, and applyEdits reads its
   * mode to pick which result to save.
   */
  public EditPage editState;
  public final EditPageRepository controller;
  public final FutureCallback2 editSession;
  public final EditPageFragment fragment;
  public final FileStore2 taskRunner;
  public final StoreHolder uploadTracker;

  public EditPageFragmentPeer(AccountProcessor accountComponent, FlagManager peerComponent,
                       AnalyticsLogger eventLogger, PageSelectionProto pageSelection, 
                       EditPageDependencies deps, EditPageFragment fragment, StoreHolder uploadTracker, 
                       FileStore2 hermes, AppHelper clickHandlerFactory, byte[] unused1, byte[] unused2, byte[] unused3) {
    this.accountComponent = accountComponent;
    this.peerComponent = peerComponent;
    this.eventLogger = eventLogger;
    this.fragment = fragment;
    this.uploadTracker = uploadTracker;
    this.taskRunner = hermes;
    this.clickHandlerFactory = clickHandlerFactory;

    String documentId = pageSelection.documentId;
    int selectedIndex = ProtoUtil.enumToNumber(pageSelection.pageIndex);
    // A selection index of 0 is treated as 1; any other number passes through, so 0 gives 1 and 4
    // gives 4.
    int pageIndex = (selectedIndex == 0) ? 1 : selectedIndex;
    String pageUuid = pageSelection.pageTitle;
    // Resolved although the repository does not take it.
    deps.extraDependencyProvider.get();
    // The repository is built from the current values of the dependency providers together with
    // the document id, page index and page uuid taken from the selection.
    this.controller = new EditPageRepository(
        deps.executorProvider.get(),
        deps.imageEnhancerFactoryProvider.get(),
        deps.capturePagesProvider.get(),
        deps.executor1Provider.get(),
        deps.documentRepositoryProvider.get(),
        deps.imageProcessorProvider.get(),
        deps.pageImageManagerFactoryProvider.get(),
        deps.uploadTrackerProvider.get(),
        deps.sessionStoreProvider.get(),
        documentId, pageIndex, pageUuid,
        null);

    this.editSession = new EditPageFragmentCallback(this, fragment, pageSelection, accountComponent);
  }

  /**
   * Returns the peer of the loading dialog, showing the dialog first if it is not added yet.
   */
  public static FlagManager getOrCreateLoadingDialog(FragmentManager fm,
      AccountProcessor accountModule) {
    ImageLoadingDialogFragment dialog =
        (ImageLoadingDialogFragment) fm.findFragmentByTag("LOADING_DIALOG");
    // Looking the dialog up by its LOADING_DIALOG tag lets repeated calls reuse the dialog already
    // shown instead of adding a second one.
    if (dialog == null) {
      dialog = new ImageLoadingDialogFragment();
      // The component and account are attached before showNow(), so they are in place when the
      // dialog attaches and builds its peer.
      ComponentManager.initialize(dialog);
      ComponentManager.attachAccount(dialog, accountModule);
      // showNow commits synchronously, so the dialog has attached and built its peer before
      // getValue below, which throws while the peer is unset.
      dialog.showNow(fm, "LOADING_DIALOG");
    }
    return dialog.getValue();
  }

  /**
   * Finds the fragment for the color adjust mode, adding it to the edit layout if it is missing.
   */
  private ColorEnhancePreviewFragment getColorAdjustFragment() {
    FragmentManager fragmentManager = fragment.getChildFragmentManager();

    // This local shadows the field of the same name, so from here on the host fragment is reached
    // only through fragmentManager.
    ColorEnhancePreviewFragment fragment =
        (ColorEnhancePreviewFragment) fragmentManager.findFragmentByTag(
            fragmentTag(3));
    if (fragment == null) {
      AccountProcessor accountModule = accountComponent;
      fragment = new ColorEnhancePreviewFragment();
      ComponentManager.initialize(fragment);
      ComponentManager.attachAccount(fragment, accountModule);

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(R.id.edit_layout, fragment, fragmentTag(3));
      // commitNow adds the child synchronously, so it is attached by the time the caller uses it;
      // a plain commit would leave that to a later pass.
      transaction.commitNow();
    }
    return fragment;
  }

  /**
   * Finds the fragment for the crop and rotate mode, adding it to the edit layout if it is
   * missing.
   */
  private ColorEnhanceControlsFragment getCropAndRotateFragment() {
    FragmentManager fragmentManager = fragment.getChildFragmentManager();

    // The local again shadows the host fragment field, as in getColorAdjustFragment.
    ColorEnhanceControlsFragment fragment =
        (ColorEnhanceControlsFragment) fragmentManager.findFragmentByTag(
            fragmentTag(2));

    if (fragment == null) {
      AccountProcessor accountModule = accountComponent;
      fragment = new ColorEnhanceControlsFragment();
      ComponentManager.initialize(fragment);
      ComponentManager.attachAccount(fragment, accountModule);

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(R.id.edit_layout, fragment, fragmentTag(2));
      transaction.commitNow();
    }
    return fragment;
  }

  /**
   * Removes the child fragment for the given mode if one is present and does nothing when the tag
   * is not found; because commit is asynchronous, the removal may still be pending when this
   * returns.
   */
  private void removeFragment(int fragmentModeValue) {
    FragmentManager fragmentManager = fragment.getChildFragmentManager();

    Fragment fragmentFromManager = fragmentManager.findFragmentByTag(fragmentTag(fragmentModeValue));
    if (fragmentFromManager != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(fragmentFromManager);
      transaction.commit();
    }
  }

  /**
   * Shows the editor for editState's current mode and then passes that mode to the EditModeView,
   * also for mode 1 and for values with no case.
   */
  public void onEditModeSelected(View rootView) {
    if (rootView == null || editState == null) {
      return;
    }

    int mode = editState.editMode;
    switch (mode) {
      case 1:
        peerComponent.bindFragment(this.fragment).start();
        break;
      case 2:
        // Both children are added to the edit layout container, so the color adjust child is
        // removed before the crop child is found or added.
        removeFragment(3);

        CropViewBinder cropAndRotatePresenter =
            getCropAndRotateFragment().getValue();
        EditPage state = this.editState;
        CropInput input = CropInput.create(state.original, state.crop, state.rotation);
        CropQuad quad = input.crop;

        Bitmap image = input.image;
        // Each stored corner goes through CropViewBinder.clampPoint against the image the
        // CropInput holds, and the quad is rebuilt in top-left, top-right, bottom-right,
        // bottom-left order.
        PointF corner1 = CropViewBinder.clampPoint(quad.topLeft, image);
        PointF corner2 = CropViewBinder.clampPoint(quad.topRight, image);
        PointF corner3 = CropViewBinder.clampPoint(quad.bottomRight, image);
        PointF corner4 = CropViewBinder.clampPoint(quad.bottomLeft, image);

        CropQuad crop = CropQuad.create(corner1, corner2, corner3, corner4);
        CropInput newInput = CropInput.create(image, crop, input.rotationCw);
        cropAndRotatePresenter.cropInput = newInput;
        // The buttons are bound against the crop fragment's own view, reached through the
        // presenter's host.
        cropAndRotatePresenter.bindButtons(((Fragment) cropAndRotatePresenter.host).getView());
        break;
      case 3:
        removeFragment(2);

        ColorEnhancePreviewPeer presenter = getColorAdjustFragment().getValue();
        EditPage state2 = this.editState;
        Bitmap originalImage = state2.original;
        Bitmap pageImage = state2.pageImage;
        EnhancementType colorEnhancement = state2.colorEnhancement;
        CropQuad crop2 = state2.crop;
        int rotation = state2.rotation;
        ColorAdjustInput input2 = new ColorAdjustInput(originalImage, pageImage, colorEnhancement, crop2, rotation);
        presenter.input = input2;
        // The selected version starts as the input's currentColorCorrection, which is the value
        // applyEdits later saves unless it changes in between.
        presenter.selectedVersion = input2.currentColorCorrection;
        
        View presenterView = presenter.fragment.getView();
        // The child's view is null until it has been created; in that case the image is not set
        // here.
        if (presenterView != null) {
          ImageView imageView = (ImageView) presenterView.findViewById(R.id.edit_image);
          imageView.setImageBitmap(input2.currentImage);
        }
        
        FileStore2 executor = presenter.eventLogger;
        AppHelper imageLoader = presenter.imageLoader;
        // The preview task runs asynchronously, and its result goes to a ColorAdjustDataCallback
        // bound to this presenter.
        executor.listen(ErrorUtils.runAsync(new ColorPreviewTask(imageLoader, input2, 0, null), input2),
            new ColorAdjustDataCallback(presenter));
        break;
      default:
    }

    ((EditModeView) rootView.findViewById(R.id.edit_mode_view)).getValue().setMode(mode);
  }

  /**
   * Switches the edit UI to its progress state, then saves the edit made in the current mode;
   * selectedMode is the mode the saved page moves to, not the mode whose edit is read.
   */
  public void applyEdits(int selectedMode) {
    View rootView = fragment.rootView;
    if (rootView != null) {
      EditModeView editModeView =
          (EditModeView) rootView.findViewById(R.id.edit_mode_view);
      EditModeController presenter = editModeView.getValue();
      ((EditModeView) presenter.holder).findViewById(R.id.edit_mode_page_apply).setVisibility(View.GONE);
      ((EditModeView) presenter.holder).findViewById(R.id.bottom_sheet).setVisibility(View.GONE);
      ((EditModeView) presenter.holder).findViewById(R.id.edit_mode_apply_progress_bar).setVisibility(View.VISIBLE);
    }

    // The edit to save is chosen by editState's mode; modes other than 2 and 3 only leave the
    // progress UI shown.
    int editMode = editState.editMode;
    switch (editMode) {
      case 2:
        eventLogger.logEvent(AnalyticsEvent.CROP_EDITED);
        
        // This local shadows the host fragment field for the rest of the switch block.
        ColorEnhanceControlsFragment fragment = getCropAndRotateFragment();
        CropViewBinder presenter2 = fragment.getValue();
        View view = ((Fragment) presenter2.host).getView();
        Checks.checkNotNull(view);
        QuadEditorView quadView = view.findViewById(R.id.crop_image_view);
        CropEditorController editorController = quadView.peer();
        Quadrilateral2 quad = editorController.quad;
        Checks.checkNotNull(quad);

        // Corners are taken in getCorners index order 0 to 3 and passed to CropQuad.create in that
        // same order.
        PointF[] corners = quad.getCorners();
        CropQuad crop = CropQuad.create(corners[0], corners[1], corners[2], corners[3]);
        
        int rotation = editorController.rotation;
        CropResult result = new QuadSelection(crop, rotation);

        // When neither crop nor rotation changed, no new crop is saved: the repository's current
        // page is rebuilt with the existing image, crop, rotation and enhancement plus the new
        // mode. Example: the same quad with rotation 90 on both sides takes this branch, while
        // rotation 90 against 180 goes to saveEdits.
        if (result.crop.equals(editState.crop) &&
            result.rotationCw == editState.rotation) {
          EditPageRepository ctrl = controller;
          Bitmap pageImage = editState.pageImage;
          CropQuad currentCrop = editState.crop;
          int currentRotation = editState.rotation;
          EnhancementType enhancement = editState.colorEnhancement;
          
          EditPage page = ctrl.currentPage;
          Checks.checkNotNull(page);
          EditPageBuilder builder = page.toBuilder();
          builder.setPageImage(pageImage);
          builder.setCrop(currentCrop);
          builder.setRotation(currentRotation);
          builder.setColorEnhancement(enhancement);
          builder.editMode = selectedMode;
          
          ctrl.currentPage = builder.build();
          
          // Only a move to mode 1 applies the page edits; any other target mode tracks an already
          // completed future.
          ListenableFuture editFuture = selectedMode == 1
              ? ctrl.applyEdits(ctrl.currentPage) 
              : Futures.immediateFuture(null);
              
          // The future is handed to the repository's saver together with the repository's
          // description.
          ctrl.saver.track(editFuture, ctrl.describe());
        } else {
          // A changed crop or rotation is saved with the color enhancement left as it was.
          controller.saveEdits(result.crop, result.rotationCw, 
              editState.colorEnhancement, selectedMode);
        }
        break;
      case 3:
        // Color adjust keeps the stored crop and rotation and saves the version picked in the
        // color fragment, creating that fragment if it is absent.
        controller.saveEdits(editState.crop, editState.rotation, 
            this.getColorAdjustFragment().getValue().selectedVersion, selectedMode);
        break;
      default:
    }
  }

  /**
   * Mode 2 maps to CROP_AND_ROTATE_FRAGMENT_TAG and every other value maps to
   * COLOR_ADJUST_FRAGMENT_TAG; for example, 3 gives COLOR_ADJUST_FRAGMENT_TAG.
   */
  private static String fragmentTag(int modeValue) {
    String modeName = modeValue == 2 ? "CROP_AND_ROTATE" : "COLOR_ADJUST";
    return String.format("%s_FRAGMENT_TAG", modeName);
  }
}
