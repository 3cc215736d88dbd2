/*
 * Creates controller objects for several custom views from three dependency scopes held in fields:
 * a root component, an activity-level entry point and a fragment-level entry point. Each typed
 * getter checks that the one stored view has the single view class it supports. If it does not,
 * the getter throws IllegalStateException naming the actual class; if it does, the view goes with
 * provider values into a new controller. Providers are queried again on every call, so one getter
 * may fetch the app helper several times. The lifecycle and refresh callbacks are empty.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.View;

import com.google.area120.paperwork.android.edit.EditModeView;
import com.google.area120.paperwork.android.edit.crop.QuadEditorView;
import com.google.area120.paperwork.android.stacks.detail.OrganizationsView;
import com.google.area120.paperwork.android.stacks.detail.SelectedStacksView;
import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;
import com.google.area120.paperwork.android.stacks.file.FilingStackSelectionView;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;

public final class ViewPeerFactory
    implements AccountViewHolderProvider,
        ViewLifecycle,
        ModeControllerProvider,
        Refreshable,
        HasCropView,
        Initializable,
        ViewStateProvider,
        Resettable,
        SyncTokenStoreProvider,
        Refreshable2,
        NameEditHolder,
        NameEditViewCallback,
        BufferHolderSource,
        StackSelectionViewCallback,
        StackListHost,
        Refreshable3,
        GeneratedMarker {
  /**
   * Root scope, used here for flag readers, rating data and nothing else.
   */
  private ComponentRoot rootComponent;

  /**
   * Activity scope, used here only through appHelperProvider.
   */
  private ComponentEntryPoint activityComponent;

  /**
   * Fragment scope, which supplies the image loader, name formatter, recorder, stack data, rating,
   * suggestion and element-binder services.
   */
  private ComponentEntryPoint fragmentComponent;

  /**
   * The one view that every typed getter checks and casts; each getter accepts only its own view
   * class.
   */
  private View view;

  public ViewPeerFactory() {}

  /**
   * Unlike the other getters, this one applies no type check. The view only feeds
   * ExecutorFactory.fromView, alongside the image loader and a view-holder factory built from the
   * app helper.
   */
  @Override
  public final AccountViewHolder getViewHolder() {
    return ExecutorFactory.create(
        ExecutorFactory.fromView(view),
        (RequestManager) fragmentComponent.imageLoaderProvider.get(),
        ViewHolderFactories.create(
            (AppHelper) activityComponent.appHelperProvider.get()));
  }

  @Override
  public final EditModeController getModeController() {
    AppHelper helper = (AppHelper) activityComponent.appHelperProvider.get();
    View view = this.view;
    // The instanceof guard turns a wrong wrapper into a descriptive error rather than a
    // ClassCastException. A null view also fails the check, and building the message then throws
    // NullPointerException from view.getClass().
    if (!(view instanceof EditModeView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + EditModeController.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    EditModeView editModeView = (EditModeView) view;
    Validation.requireNonNull(editModeView);
    return new EditModeController(helper, editModeView);
  }

  @Override
  public final CropEditorController getCropView() {
    View view = this.view;
    // Only a QuadEditorView is accepted, and the controller needs nothing but that view.
    if (!(view instanceof QuadEditorView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + CropEditorController.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    QuadEditorView quadEditorView = (QuadEditorView) view;
    Validation.requireNonNull(quadEditorView);
    return new CropEditorController(quadEditorView);
  }

  @Override
  public final StackDetailAdapterFactory getViewState() {
    RequestManager accountSource = (RequestManager) fragmentComponent.imageLoaderProvider.get();
    NameFormatter tracker = fragmentComponent.nameFormatter();
    AvatarLoader recorder = fragmentComponent.recorder();
    AppHelper appHelper = (AppHelper) activityComponent.appHelperProvider.get();
    View view = this.view;
    // All four dependencies are fetched before this check, so a wrong view still triggers every
    // provider call first.
    if (!(view instanceof OrganizationsView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + StackDetailAdapterFactory.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    OrganizationsView organizationsView = (OrganizationsView) view;
    Validation.requireNonNull(organizationsView);
    // A new DeviceInfo is built from the app helper for each adapter factory.
    return new StackDetailAdapterFactory(
        accountSource,
        tracker,
        recorder,
        new DeviceInfo(appHelper),
        organizationsView);
  }

  @Override
  public final void onResume() {}

  @Override
  public final SyncTokenStore getSyncTokenStore() {
    View view = this.view;
    // Here the type check runs before any provider is touched, because the app helper is fetched
    // only inside the constructor call.
    if (!(view instanceof SelectedStacksView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + SyncTokenStore.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    SelectedStacksView selectedStacksView = (SelectedStacksView) view;
    Validation.requireNonNull(selectedStacksView);
    // The controller gets the fragment's stack data service and a fresh DeviceInfo, and its last
    // argument is passed as null.
    return new SyncTokenStore(
        selectedStacksView,
        fragmentComponent.stackDataService(),
        new DeviceInfo((AppHelper) activityComponent.appHelperProvider.get()),
        null);
  }

  @Override
  public final void refresh() {}

  @Override
  public final void onInflate2() {}

  @Override
  public final NameEditController getNameEdit() {
    AppHelper appHelper = (AppHelper) activityComponent.appHelperProvider.get();
    View view = this.view;
    if (!(view instanceof FilingNameEditView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + NameEditController.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    FilingNameEditView filingNameEditView = (FilingNameEditView) view;
    Validation.requireNonNull(filingNameEditView);
    // Each of the two booleans comes from its own device flag, looked up through a separate
    // flagReaderProvider.get() on every call.
    return new NameEditController(
        appHelper,
        filingNameEditView,
        ((FlagReader) rootComponent.flagReaderProvider.get()).get("paperwork_android.device 45363039").asBoolean(),
        ((FlagReader) rootComponent.flagReaderProvider.get()).get("paperwork_android.device 45365408").asBoolean());
  }

  @Override
  public final void onInflate() {}

  @Override
  public final BufferHolder getBufferHolder() {
    // The stack data service and app helper are fetched before the type check, as in the other
    // getters that take dependencies.
    ThumbnailLoader stackDataService = fragmentComponent.stackDataService();
    AppHelper appHelper = (AppHelper) activityComponent.appHelperProvider.get();
    View view = this.view;
    if (!(view instanceof FilingStackSelectionView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + BufferHolder.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    FilingStackSelectionView filingStackSelectionView = (FilingStackSelectionView) view;
    Validation.requireNonNull(filingStackSelectionView);
    return new BufferHolder(
        stackDataService,
        appHelper,
        filingStackSelectionView,
        null);
  }

  @Override
  public final StackListController getController() {
    // Builds one new binder per list element kind, then passes them with the view to
    // StackListController in a fixed order that must match that constructor's parameters.
    AppHelper appHelper = (AppHelper) activityComponent.appHelperProvider.get();
    BiometricPromptViewBinder biometricPromptViewBinder = new BiometricPromptViewBinder(appHelper);
    DateHeadingBinder dateHeadingBinder = new DateHeadingBinder((AppHelper) activityComponent.appHelperProvider.get());
    DismissableBinder dismissableBinder = new DismissableBinder();
    DocumentBinder documentBinder = new DocumentBinder(
        (RequestManager) fragmentComponent.imageLoaderProvider.get(),
        (AppHelper) activityComponent.appHelperProvider.get());
    ExpandCollapseBinder expandCollapseBinder = new ExpandCollapseBinder();
    // The shared AbsentOptional.INSTANCE is passed in; no new future is created.
    AbsentOptional absentFuture = AbsentOptional.INSTANCE;
    LabelAndButtonBinder labelAndButtonBinder = new LabelAndButtonBinder();
    NewStackBinder newStackBinder = new NewStackBinder((AppHelper) activityComponent.appHelperProvider.get());
    StarRatingBinder starRatingBinder = new StarRatingBinder(rootComponent.ratingSource(), fragmentComponent.ratingService(), (AppHelper) activityComponent.appHelperProvider.get(), null);
    StackElementBinder stackElementBinder = fragmentComponent.stackElementBinder();
    SuggestedDocBinder suggestedDocBinder = new SuggestedDocBinder(fragmentComponent.suggestionService(), null, null);
    // The three survey strings come from separate flag lookups, and each lookup unwraps the
    // delegate of the root's flag reader factory again.
    SurveyBinder surveyBinder = new SurveyBinder(((FlagReader) ((DelegateProvider) rootComponent.flagReaderFactory().delegate).get()).get("paperwork_android.device 45357398").asString(), ((FlagReader) ((DelegateProvider) rootComponent.flagReaderFactory().delegate).get()).get("paperwork_android.device 45357400").asString(), ((FlagReader) ((DelegateProvider) rootComponent.flagReaderFactory().delegate).get()).get("paperwork_android.device 45357399").asString(), (AppHelper) activityComponent.appHelperProvider.get());
    ToFileBinder toFileBinder = new ToFileBinder((AppHelper) activityComponent.appHelperProvider.get());
    View view = this.view;
    if (!(view instanceof StackElementsView))
      throw new IllegalStateException("Attempt to inject a View wrapper of type "
            + StackListController.class.toString()
            + ", but the wrapper available is of type: "
            + view.getClass()
            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    StackElementsView stackElementsView = (StackElementsView) view;
    Validation.requireNonNull(stackElementsView);
    return new StackListController(
        biometricPromptViewBinder,
        dateHeadingBinder,
        dismissableBinder,
        documentBinder,
        expandCollapseBinder,
        absentFuture,
        labelAndButtonBinder,
        newStackBinder,
        starRatingBinder,
        stackElementBinder,
        suggestedDocBinder,
        surveyBinder,
        toFileBinder,
        stackElementsView);
  }

  @Override
  public final void reset() {}

  @Override
  public final void onUpdate() {}

  @Override
  public final void initialize() {}

  @Override
  public final void onRefresh() {}

  /**
   * All four fields are stored as given with no null checks, and the getters dereference them.
   */
  public ViewPeerFactory(ComponentRoot rootComponent, ComponentEntryPoint activityComponent, ComponentEntryPoint fragmentComponent, View view)
  {
    this.rootComponent = rootComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
    this.view = view;
  }
}
